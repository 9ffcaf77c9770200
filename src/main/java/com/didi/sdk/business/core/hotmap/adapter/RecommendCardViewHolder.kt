/*
 * Binds one recommendation entry from the hot-map list into a card view. bind casts the item's
 * data to RecommendItem, then fills the title and distance and wires the navigation button to the
 * adapter listener and the tracker. It shows a tag area with a rounded solid background, texts and
 * icons only when the entry carries a card, and hides it otherwise. Labels are filled by the base
 * class's setLabels, and every bind ends with an exposure event.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse
import com.didi.sdk.business.core.hotmap.track.RecommendTracker
import com.didi.sdk.foundation.tools.ToolsUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/**
 * 列表推荐卡片
 */
class RecommendCardViewHolder(itemView: View, private val listener: RecommendListAdapter.OnRecommendListListener?) : BaseViewHolder(itemView) {

    private val tvTitle = itemView.findViewById<KfTextView>(R.id.tv_title)
    private val tvDistanceDesc = itemView.findViewById<KfTextView>(R.id.tv_distance_desc)

    /**
     * 召单率区域
     */
    private val layoutRfTag = itemView.findViewById<LinearLayout>(R.id.layout_rf_tag)
    private val ivRfIcon = itemView.findViewById<NetImageView>(R.id.iv_rf_icon)
    private val tvRfText = itemView.findViewById<KfTextView>(R.id.tv_rf_text)
    private val tvRfHighlightText = itemView.findViewById<KfTextView>(R.id.tv_rf_highlight_text)
    private val ivRfGuideIcon = itemView.findViewById<NetImageView>(R.id.iv_rf_guide_icon)

    /**
     * 标签
     */
    private val llLabels = itemView.findViewById<LinearLayout>(R.id.ll_labels)

    /**
     * 导航按钮
     */
    private val tvNaviBtn = itemView.findViewById<KfTextView>(R.id.tv_navi_btn)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        // A data object of any other type yields null, which sets both texts to null and hides the
        // tag area.
        val itemData = item.data as? RecommendListResponse.RecommendItem
        tvTitle.text = itemData?.title
        tvDistanceDesc.text = itemData?.distanceDesc

        // 导航按钮
        itemData?.let { data ->
            tvNaviBtn.setOnClickListener {
                // The listener is optional, so with none attached a tap only records the click
                // event.
                listener?.onNavi(MapServiceProvider.NaviPoint(data.lat, data.lng, data.title), null)
                RecommendTracker.trackNaviClick(data)
            }
        }

        // 召单率区域
        val card = itemData?.card
        if (card != null) {
            layoutRfTag.visibility = View.VISIBLE
            // Each server color is passed together with a local color resource, which covers a
            // missing value.
            val color = ToolsUtil.getColor(card.color, R.color.color_fff2fa)
            val r = ToolsUtil.getDimension(R.dimen._10_dp)
            layoutRfTag.background =
                ToolsUtil.applyGradient(GradientDrawable(), color, color, GradientDrawable.Orientation.LEFT_RIGHT, r, r, r, r)
            ivRfIcon.load(card.iconUrl)
            tvRfText.text = card.text
            tvRfText.setTextColor(ToolsUtil.getColor(card.textColor, R.color.color_ff40b6))
            tvRfHighlightText.text = card.highlightText
            tvRfHighlightText.setTextColor(ToolsUtil.getColor(card.highlightColor, R.color.color_ff00a0))

            // 处理引导图标
            val guideUrl = card.guideUrl
            // The icon's visibility depends on guideUrl, but the image it shows comes from
            // guideIconUrl.
            if (guideUrl.isNullOrEmpty()) {
                ivRfGuideIcon.visibility = View.GONE
            } else {
                ivRfGuideIcon.visibility = View.VISIBLE
                ivRfGuideIcon.load(card.guideIconUrl)
                ivRfGuideIcon.setOnClickListener {
                    // Uses the local guideUrl, which the else branch has already confirmed is not
                    // null or empty.
                    openGuide(guideUrl, ivRfGuideIcon)
                }
            }
        } else {
            // Hiding the area here keeps a recycled view from still showing the previous entry's
            // tag.
            layoutRfTag.visibility = View.GONE
        }

        // 标签
        setLabels(llLabels, itemData?.labels)

        // 卡片曝光埋点
        RecommendTracker.trackShow(itemData)
    }
}
