/*
 * Binds a CityItem row in the city list by showing its address name. When the row is tapped, it
 * returns that address to the hosting activity under "result_city_data" with RESULT_OK and then
 * finishes the activity.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.holder

import android.app.Activity
import android.content.Intent
import android.view.View
import com.didi.sdk.business.core.sfc.selectcity.model.entity.CityItem
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityItemViewBinding

class CityItemViewHolder(private val binding: HhSfcLayoutCityItemViewBinding) : BaseViewHolder(binding.root) {

    override fun bind(itemData: ItemData?, position: Int) {
        // Missing or non-CityItem data makes this null, so the name shows empty while the row can
        // still be clicked.
        val data = itemData?.data as? CityItem
        binding.name.text = data?.address?.name
        binding.root.setOnClickListener {
            onItemClick(data, it)
        }
    }

    // Returns the chosen city to the hosting activity and closes it.
    private fun onItemClick(data: CityItem?, view: View) {
        (binding.root.context as? Activity)?.let { activity ->
            val intent = Intent().apply {
                // A null address is sent too, still with RESULT_OK.
                putExtra("result_city_data", data?.address)
            }
            // Uses the same result key and code as AroundCityItemViewBinder, so both kinds of list
            // report a choice in the same way.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
