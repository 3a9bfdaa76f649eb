/*
 * Shows each label/value pair of an IP lookup as an item_ip_query_result row by assigning it to
 * the layout's item variable.
 */
package com.garrilix.wtll.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.wtll.R
import com.garrilix.wtll.databinding.ItemIpQueryResultBinding

class IPQueryResultAdapter : BaseQuickAdapter<Pair<String, String>, BaseDataBindingHolder<ItemIpQueryResultBinding>>(R.layout.item_ip_query_result) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemIpQueryResultBinding>,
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
