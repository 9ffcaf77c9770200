/*
 * Shows a free-commission tag as an icon and a label, inflated into this LinearLayout. Both child
 * views are looked up once in init, and setFreeCommission then either hides the whole view or
 * fills both children from one TagInfo.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.free

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.didi.sdk.tools.utils.ActivityUtil
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.model.TagInfo

class FlowFreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val mFlowFreeIv: ImageView
    private val mFlowFreeTv: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.hh_main_order_flow_free_layout, this, true)
        mFlowFreeIv = findViewById(R.id.order_flow_free_iv)
        mFlowFreeTv = findViewById(R.id.order_flow_free_tv)
    }

    fun setFreeCommission(freeTagInfo: TagInfo?) {
        // A null tag, or an empty icon or text, hides the view with GONE so it takes no space.
        if (freeTagInfo == null || TextUtil.isEmpty(freeTagInfo.icon) || TextUtil.isEmpty(freeTagInfo.text)) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            with(context) {
                // The cast requires an Activity context; the image load is skipped once that
                // Activity is destroyed.
                if (!ActivityUtil.isDestroyed(context as Activity)) {
                    Glide.with(context as Activity)
                        .load(freeTagInfo.icon)
                        .error(R.drawable.hh_main_icon_person_center_default_menu)
                        .placeholder(R.drawable.hh_main_icon_person_center_default_menu)
                        .into(mFlowFreeIv)
                }
            }
            // The label is set even when the icon load was skipped.
            mFlowFreeTv.text = freeTagInfo.text
        }
    }
}
