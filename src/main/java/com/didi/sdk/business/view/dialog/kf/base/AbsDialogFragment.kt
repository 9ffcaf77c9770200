/*
 * Base of dialog fragments whose content comes from a DialogInfo: subclasses give the layout, the
 * views to fill, and the window's size, gravity and animations. onCreate sets the style,
 * onCreateView inflates getLayoutId, onViewCreated first lets the subclass find its views and then
 * fills title, message, icon and buttons, and onStart shapes the window. A DismissTimer started in
 * onViewCreated is cancelled and dropped in onDestroyView.
 */
package com.didi.sdk.business.view.dialog.kf.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.view.dialog.hh.base.DismissTimer

/**
 * A dialog built from a [DialogInfo]: subclasses give the layout, its views and their styles. A
 * button closes the dialog; with a showTime the dialog counts down and closes when it runs out.
 */
abstract class AbsDialogFragment(private val dialogInfo: DialogInfo?) : DialogFragment() {

    /**
     * Set only when the info has a positive showTime; null again once the view is destroyed.
     */
    private var dismissTimer: DismissTimer? = null

    abstract fun getStyle(): Int

    abstract fun getWindowAnimations(): Int

    abstract fun getWindowWidthLp(): Int

    abstract fun getWindowHeightLp(): Int

    abstract fun getWindowGravity(): Int

    abstract fun getCloseBtn(): View?

    abstract fun getLayoutId(): Int

    abstract fun getIconView(): ImageView?

    abstract fun getTitleView(): TextView?

    abstract fun getMsgView(): TextView?

    abstract fun getButtonLayout(): ViewGroup?

    abstract fun getButtonByIndex(index: Int): TextView?

    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before the dialog is created, hence onCreate; STYLE_NO_TITLE drops
        // the system title and getStyle gives the theme.
        setStyle(STYLE_NO_TITLE, getStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any getter below, so a subclass can look up its views here and return them
        // from getTitleView and the others.
        onViewCreatedImpl(view, savedInstanceState)
        getCloseBtn()?.setOnClickListener { dismissAllowingStateLoss() }
        // Without a DialogInfo the layout is shown as inflated, with only the close view wired and
        // no timer.
        val info = dialogInfo ?: return
        // highlightColor is always null from here; a missing contentGravity falls back to
        // Gravity.START.
        val titleShown = refreshTitleView(info.title, null, info.contentGravity ?: Gravity.START)
        val msgShown = showText(getMsgView(), info.msg)
        refreshIconView(info.icon)
        // The base refreshButtonViews does not use titleShown or msgShown; overrides receive them.
        refreshButtonViews(info.button ?: emptyList(), titleShown, msgShown)
        // A showTime of 0 or less leaves the dialog open until a button or the close view is
        // pressed; a positive one goes to DismissTimer as a Long together with this fragment.
        if (info.showTime > 0) {
            dismissTimer = DismissTimer(info.showTime.toLong(), this).apply { start() }
        }
    }

    override fun onStart() {
        super.onStart()
        // dialog is null until the fragment has created it, so before then the block is skipped
        // and the window keeps its defaults.
        dialog?.window?.run {
            setLayout(getWindowWidthLp(), getWindowHeightLp())
            setGravity(getWindowGravity())
            setWindowAnimations(getWindowAnimations())
        }
    }

    override fun onDestroyView() {
        // The timer holds this fragment, so it is cancelled and released with the view; a later
        // onViewCreated starts a new one.
        dismissTimer?.cancel()
        dismissTimer = null
        super.onDestroyView()
    }

    /** Shows the title; returns whether it is shown. */
    open fun refreshTitleView(title: String?, highlightColor: String?, titleGravity: Int): Boolean {
        // The gravity is applied even when the title then turns out empty and is hidden.
        getTitleView()?.gravity = titleGravity
        return showText(getTitleView(), title)
    }

    /** Shows the text, hiding the view when there is none; returns whether it is shown. */
    private fun showText(view: TextView?, text: String?): Boolean {
        view ?: return false
        view.text = text
        // Null and empty both hide the view, and the return uses the same test: "" sets empty
        // text, GONE, and returns false.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return !text.isNullOrEmpty()
    }

    open fun refreshIconView(iconImgUrl: String?): ImageView? {
        // Only the visibility follows the URL; the image is not loaded here. With no icon view
        // this returns null.
        return getIconView()?.apply { visibility = if (iconImgUrl.isNullOrEmpty()) View.GONE else View.VISIBLE }
    }

    /** Fills the buttons in index order; a button with no info is hidden. */
    open fun refreshButtonViews(button: List<DialogInfo.DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        // An empty list hides the button bar, but the loop below still runs and hides every button
        // view.
        getButtonLayout()?.visibility = if (button.isEmpty()) View.GONE else View.VISIBLE
        var index = 0
        while (true) {
            // The subclass's views bound the loop, not the list: with 3 views and 2 infos, indexes
            // 0 and 1 are filled, 2 is hidden, and index 3 returns null and ends it; infos past
            // the last view are never shown.
            val buttonView = getButtonByIndex(index) ?: break
            // index is moved on here, before the continue below, so the hide branch goes on to the
            // next view.
            val buttonInfo = button.getOrNull(index++)
            if (buttonInfo == null) {
                buttonView.visibility = View.GONE
                continue
            }
            buttonView.visibility = View.VISIBLE
            buttonView.text = buttonInfo.text
            refreshButtonStyle(buttonView, buttonInfo)
            // Every button only closes the dialog; styling is left to refreshButtonStyle, empty in
            // this class.
            buttonView.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    open fun refreshButtonStyle(button: TextView, buttonInfo: DialogInfo.DialogButtonInfo) {}

    open fun onDismissTimerTick(timeLeftInSecond: Int, timeShownInSecond: Int) {}

    /**
     * The show duration is not used; the end of the countdown always dismisses, state loss
     * allowed.
     */
    fun onDismissTimerFinished(showDurationInSecond: Long) {
        dismissAllowingStateLoss()
    }
}
