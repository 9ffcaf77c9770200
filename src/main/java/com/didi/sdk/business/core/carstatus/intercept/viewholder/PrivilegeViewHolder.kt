/*
 * Renders HookInfoBoom.PrivilegeInfo items as RecyclerView rows through the multitype
 * ItemViewBinder. onCreateViewHolder inflates the row binding, and the ViewHolder keeps it so that
 * onBindViewHolder can fill in the title, the highlighted content and the tag list.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.StringUtils
import me.drakeet.multitype.ItemViewBinder

class PrivilegeViewHolder : ItemViewBinder<HookInfoBoom.PrivilegeInfo, PrivilegeViewHolder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(HhCarstatusOrderBoomPrivilegeItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HookInfoBoom.PrivilegeInfo) {
        holder.binding.tvTitle.text = item.text
        // The content shows highlightText highlighted in the shared HIGHLIGHT_COLOR, and is set
        // through ResourceUtils.
        ResourceUtils.setText(holder.binding.tvContent, StringUtils.highlight(item.highlightText, 24, HIGHLIGHT_COLOR, true))
        // The safe cast passes null to setTags when tags is not a MutableList.
        holder.binding.tagFlowLayout.setTags(item.tags as? MutableList<TagInfo>)
    }

    class ViewHolder(val binding: HhCarstatusOrderBoomPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * Resolved once, when the companion object is first initialized, and reused for every
         * bound row.
         */
        private val HIGHLIGHT_COLOR = ResourceUtils.getColor(R.color.color_FA6528)
    }
}
