/*
 * Loads a paged message list and turns the results into LiveData for the list screen.
 * requestListWithTabs stores the tab, refresh mode and page, then asks MsgTabRequest for data; the
 * answer comes back through onReceiveResponse or onReceiveError. Good results are cached per tab
 * unless loading more. dealData then tags each message with the tab, updates the tabs and either
 * appends a page or replaces the list. On failure, only refresh type 2 falls back to the cached
 * page; mInfos is the one backing list shared by every page.
 */
package com.didi.sdk.business.core.msg.msgbox.view.msglist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.msg.api.config.MsgApi
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg
import com.didi.sdk.business.core.msg.msgbox.view.msglist.net.params.RequestParams
import com.didi.sdk.business.core.msg.msgbox.view.msglist.net.params.RequestParamsManager
import com.didi.sdk.tools.utils.ThreadUtils

/**
 * 消息列表的ViewModel，负责请求消息列表并分发列表状态
 */
class MsgViewModel : ViewModel(), MsgTabRequest.Callback {

    private val _homeMsgList = MutableLiveData<ArrayList<HomeMsg>>()
    val homeMsgList: LiveData<ArrayList<HomeMsg>> = _homeMsgList

    private val _emptyShowing = MutableLiveData<Boolean>()
    val emptyShowing: LiveData<Boolean> = _emptyShowing

    private val _msgCount = MutableLiveData<UnReadMsgCountChangedMsg>()
    val msgCount: LiveData<UnReadMsgCountChangedMsg> = _msgCount

    private val _loadmoretype = MutableLiveData<String>() // 加载更多的状态
    val moreType: LiveData<String> = _loadmoretype

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    private val _showRefresh = MutableLiveData<Boolean>()
    val showRefresh: LiveData<Boolean> = _showRefresh

    private val _tabs = MutableLiveData<List<PagerInfo.Tab>>()
    val tabs: LiveData<List<PagerInfo.Tab>> = _tabs

    private val _currentType = MutableLiveData<Int>()
    val currentType: LiveData<Int> = _currentType


    var request: MsgTabRequest? = null

    var mTabType = 0

    var mPageNumber = 0

    var mRefreshType = 0

    /**
     * Pages are added to this one list, and the same instance is published each time, so observers
     * always get the same reference.
     */
    private val mInfos = ArrayList<HomeMsg>()

    private var mParamsManager: RequestParamsManager? = null

    companion object {
        const val SHOW_LOAD_MORE = "SHOW_LOAD_MORE"
        const val SHOW_NO_MORE = "SHOW_NO_MORE"
        const val HIDE_MORE = "HIDE_MORE"
    }

    init {
        request = MsgTabRequest()
        // Registers this ViewModel so the request's result comes back through onReceiveResponse or
        // onReceiveError.
        request?.setCallback(this)
    }

    private fun valid(info: PagerInfo?): Boolean {
        // An empty mList counts as invalid just like a null one, so a page with zero messages is
        // treated as no data.
        return info?.data != null && info.data.mList != null && info.data.mList.size > 0
    }

    /**
     * 网络结果回调
     */
    override fun onReceiveResponse(result: PagerInfo?) {
        _currentType.value = mTabType
        //只有在请求成功或者tab类型为-9999时进行UI更新
        if (result?.data != null && result.errno == 0 || mTabType == -9999) {
            ThreadUtils.runOnMain {
                //加载更多以外的请求结果进行缓存
                if (mRefreshType != 1) {
                    MsgApi.getInstance().cacheData(mTabType, result)
                }
                _showLoading.value = false
                dealData(result)
            }
        } else {
            onError()
        }
    }

    /**
     * 网络请求失败回调
     */
    override fun onReceiveError() {
        _currentType.value = mTabType
        onError()
    }

    /**
     * 获取缓存或者无动作
     */
    private fun onError() {
        ThreadUtils.runOnMain {
            _showLoading.value = false
            // Any refresh type other than 2 shows no cached data and just hides load-more and ends
            // the refresh spinner.
            if (mRefreshType == 2) {
                dealData(MsgApi.getInstance().getCachedData(mTabType))
            } else {
                doNothingElse()
            }
        }
    }

    /**
     * 对数据进行更新，同时进行视觉效果的处理
     */
    private fun dealData(info: PagerInfo?) {
        if (info?.data == null) {
            return
        }
        if (info.data.mList != null) {
            for (homeMsg in info.data.mList) {
                homeMsg.msgTabType = mTabType
            }
        }
        // Tabs are replaced only when the response carries a non-empty tab list, so earlier tabs
        // stay otherwise.
        if ((info.data.mTabDatas?.size ?: 0) > 0) {
            //拿到tabData后更新tab列表
            _tabs.value = info.data.mTabDatas
        }
        // For tab -9999 only the tabs are used; its messages are never put into the list.
        if (mTabType == -9999) {
            doNothingElse()
        } else {
            if (mRefreshType == 1) {
                dealMoreData(info, mPageNumber)
            } else {
                dealRefreshData(info)
            }
        }
    }

    /**
     * 更新未读消息数量
     */
    fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg) {
        _msgCount.value = msgCount
    }

    /******消息列表状态改变*******/

    /**
     * 隐藏加载更多并结束刷新
     */
    private fun doNothingElse() {
        _loadmoretype.value = HIDE_MORE
        _showRefresh.value = false
    }

    /**
     * 加载更多时数据更新
     *
     */
    private fun dealMoreData(info: PagerInfo?, currentPage: Int) {
        _emptyShowing.value = false
        if (valid(info)) {
            info?.data?.mList?.let { mInfos.addAll(it) }
            // The requested page is recorded only when it returned messages.
            mParamsManager?.setPageNumber(currentPage)
            // A full page of 10 or more suggests more exist; for example, 7 items gives
            // SHOW_NO_MORE.
            controlMore((info?.data?.mList?.size ?: 0) >= 10)
            _homeMsgList.value = mInfos
        } else {
            _loadmoretype.value = SHOW_NO_MORE
        }
    }


    /**
     * 刷新时数据重置并更新
     */
    private fun dealRefreshData(info: PagerInfo) {
        _showRefresh.value = false
        // A refresh always resets paging to page 1, even when it returns nothing.
        mParamsManager?.setPageNumber(1)
        if (valid(info)) {
            _emptyShowing.value = false
            mInfos.clear()
            mInfos.addAll(info.data.mList)
            // After a refresh the list holds exactly this page, so the check uses the same size of
            // 10.
            controlMore(mInfos.size >= 10)
            _homeMsgList.value = mInfos
        } else {
            // An empty refresh keeps the list already shown rather than switching to the empty
            // view.
            if (mInfos.size > 0) {
                doNothingElse()
            } else {
                _emptyShowing.value = true
            }
        }
    }


    private fun controlMore(showLoadingMore: Boolean) {
        if (showLoadingMore) {
            _loadmoretype.value = SHOW_LOAD_MORE
        } else {
            _loadmoretype.value = SHOW_NO_MORE
        }
    }

    /****消息请求开始***/
    fun requestListWithTabs(paramsManager: RequestParamsManager, params: RequestParams) {
        mParamsManager = paramsManager
        mTabType = params.tabType
        mRefreshType = params.refreshType
        mPageNumber = params.pageNumber
        // The fields are set before the call because the callbacks read them. A newer request
        // overwrites them before an older answer arrives.
        request?.requestList(mTabType, mPageNumber)
    }
}
