/*
 * Binds each label/value pair to an item_device_info row through data binding, where the pair
 * becomes the layout's item variable.
 */
package com.garrilix.wtll.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.wtll.R
import com.garrilix.wtll.databinding.ItemDeviceInfoBinding

class DeviceInfoAdapter : BaseQuickAdapter<Pair<String, String>, BaseDataBindingHolder<ItemDeviceInfoBinding>>(R.layout.item_device_info) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemDeviceInfoBinding>,
        item: Pair<String, String>,
    ) {
        holder.dataBinding?.apply {
            this.item = item
            // Pushes the binding into the views now rather than at the next frame, so a reused
            // holder already shows this pair when drawn.
            executePendingBindings()
        }
    }
}
