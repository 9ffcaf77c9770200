/*
 * Shows a CityHeader's title; when the item or its data is null or not a CityHeader, the title
 * text is set to null.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.holder

import com.didi.sdk.business.core.sfc.selectcity.model.entity.CityHeader
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityHeaderViewBinding

class CityHeaderViewHolder(private val binding: HhSfcLayoutCityHeaderViewBinding) : BaseViewHolder(binding.root) {

    override fun bind(itemData: ItemData?, position: Int) {
        binding.title.text = (itemData?.data as? CityHeader)?.title
    }
}
