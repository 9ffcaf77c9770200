/*
 * Shows one Address per row of a multitype list and, when the row is tapped, hands that Address
 * back to the hosting activity under "result_city_data" with RESULT_OK, then finishes the
 * activity. The binder only inflates the view binding and passes each item to the holder's bind
 * method. The holder fills in the name and sets the click behaviour.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.holder

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutAroundCityItemViewBinding
import me.drakeet.multitype.ItemViewBinder

class AroundCityItemViewBinder : ItemViewBinder<Address, AroundCityItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HhSfcLayoutAroundCityItemViewBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Address) {
        holder.bind(item)
    }

    class ViewHolder(private val binding: HhSfcLayoutAroundCityItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Address) {
            binding.tvName.text = data.name
            // The listener is replaced on every bind, so a recycled row reports the Address it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener {
                onItemClick(data, it)
            }
        }

        // Returns the chosen city to the hosting activity and closes it.
        private fun onItemClick(data: Address, view: View) {
            (binding.root.context as? Activity)?.let { activity ->
                val intent = Intent().apply {
                    // CityItemViewHolder writes its result under this same key.
                    putExtra("result_city_data", data)
                }
                // Reached only when the row's context is an Activity; otherwise the tap has no
                // effect.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
