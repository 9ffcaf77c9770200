/*
 * Shows a full-width dialog anchored to the bottom of the window, with a header that fades
 * vertically from a tinted color to white, and supplies the views from its own layout to the base
 * dialog's hooks. Views are looked up by id on each call, so the getters return null until the
 * fragment has a view. Refreshing the buttons saves the negative button's label in its tag. Each
 * dismiss-timer tick then rebuilds that button's text from the tag plus a seconds-left suffix, so
 * buttons must be refreshed before ticks arrive.
 */
package com.didi.sdk.business.view.dialog.kf.bottom_new_style

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.DebugConfig
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.kf.base.AbsDialogFragment
import com.didi.sdk.foundation.tools.applyGradient
import com.didi.sdk.foundation.tools.getDimension
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.ColorUtil
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.BarrageNetImageView

open class KfGradientDialogFragment(private val dialogInfo: DialogInfo?) : AbsDialogFragment(dialogInfo) {
    override fun getStyle(): Int = R.style.KfDialog

    override fun getWindowAnimations(): Int {
        return R.style.KFBottomDialogAnimStyle
    }

    override fun getWindowWidthLp(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeightLp(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getCloseBtn(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.kf_layout_gradient_dialog
    }

    override fun getIconView(): ImageView? {
        return view?.findViewById(R.id.iconView)
    }

    override fun getTitleView(): TextView? {
        return view?.findViewById(R.id.titleView)
    }

    override fun getMsgView(): TextView? {
        return view?.findViewById(R.id.contentView)
    }

    override fun getButtonLayout(): ViewGroup? {
        return view?.findViewById(R.id.buttonLayout)
    }

    /**
     * Index 0 is the negative button and 1 the positive one; any other index has no button here.
     */
    override fun getButtonByIndex(index: Int): TextView? {
        when (index) {
            0 -> return view?.findViewById(R.id.negativeButton)
            1 -> return view?.findViewById(R.id.positiveButton)
            else -> return null
        }
    }

    /**
     * Lets long content scroll inside its TextView, and paints the header gradient once the view
     * exists.
     */
    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        val contentView = this.view?.findViewById<TextView>(R.id.contentView)
        contentView?.movementMethod = ScrollingMovementMethod.getInstance()
        refreshGradientHeaderView()
    }

    /**
     * When the title's layout params are LinearLayout params, their gravity is taken from the
     * dialog info's content gravity. It falls back to START if the info or that value is null. The
     * base class's result is passed through unchanged.
     */
    override fun refreshTitleView(title: String?, highlightColor: String?, titleGravity: Int): Boolean {
        val updated = super.refreshTitleView(title, highlightColor, titleGravity)
        getTitleView()?.run {
            this.layoutParams = (this.layoutParams as? LinearLayout.LayoutParams)?.apply {
                gravity = dialogInfo?.contentGravity ?: Gravity.START
            }
        }
        return updated
    }

    // Top-to-bottom gradient background for the header
    private fun refreshGradientHeaderView() {
        // The gradient starts from a 0.15-alpha color given by ColorUtil and ends in white; both
        // radius arguments use the 15dp dimension.
        val color = ColorUtil.getAlphaColor(DebugConfig.getInstance().context, 0.15F)
        val radius = getDimension(R.dimen._15_dp)
        // The non-null assertion depends on the view existing, which holds when this is called
        // from onViewCreatedImpl.
        view!!.findViewById<View>(R.id.gradientHeaderView).background =
            GradientDrawable().applyGradient(
                color,
                Color.WHITE,
                GradientDrawable.Orientation.TOP_BOTTOM,
                radius,
                radius
            )
    }

    /**
     * Replaces the base button styling: highlighted buttons get white text on the highlight shape,
     * all others black text on the normal shape.
     */
    override fun refreshButtonStyle(button: TextView, buttonInfo: DialogInfo.DialogButtonInfo) {
        if (buttonInfo.is_highlight) {
            button.setBackgroundResource(R.drawable.kf_shape_bg_btn_highlight)
            button.setTextColor(Color.WHITE)
        } else {
            button.setBackgroundResource(R.drawable.kf_shape_bg_btn_normal)
            button.setTextColor(Color.BLACK)
        }
    }

    override fun refreshIconView(iconImgUrl: String?): ImageView? {
        // A holder icon id of zero or less, or missing dialog info, means no placeholder. A
        // positive resource id is turned into a resource URI under the app's package name.
        val holderIconId = dialogInfo?.holderIcon ?: 0
        val holderIconUri = if (holderIconId > 0) {
            ImageLoader.getResourceUri(DebugConfig.getInstance().packageName, holderIconId)
        } else null
        view!!.findViewById<BarrageNetImageView>(R.id.iconView).loadImage(
            iconImgUrl,
            holderIconUri?.toString()
        )
        return view?.findViewById(R.id.iconView)
    }

    override fun refreshButtonViews(
        button: List<DialogInfo.DialogButtonInfo>,
        titleViewShown: Boolean,
        msgViewShown: Boolean
    ) {
        // After the base refresh, the negative button's current text is stored in its tag. Each
        // tick then builds the countdown from this label, not from the previous tick's text.
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        view?.findViewById<TextView>(R.id.negativeButton)?.tag =
            requireView().findViewById<TextView>(R.id.negativeButton).text
    }

    override fun onDismissTimerTick(timeLeftInSecond: Int, timeShownInSecond: Int) {
        val negativeButton = view?.findViewById<TextView>(R.id.negativeButton)
        negativeButton?.run {
            val title = tag as? String
            // For example, a label "Cancel" with 5 seconds left becomes "Cancel（5s）", using
            // full-width parentheses.
            val subTitle = "（${timeLeftInSecond}s）"
            val charSequence = SpannableString(title + subTitle)

            // StringUtils.highlightText is given the original label as the part to mark within the
            // combined text.
            text = StringUtils.highlightText(charSequence, title)
        }
    }
}
