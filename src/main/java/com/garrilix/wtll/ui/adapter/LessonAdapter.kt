/*
 * Shows each list entry, a drawable resource id, as the icon of an item_lesson row.
 */
package com.garrilix.wtll.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.wtll.R
import com.garrilix.wtll.databinding.ItemLessonBinding

class LessonAdapter : BaseQuickAdapter<Int, BaseDataBindingHolder<ItemLessonBinding>>(R.layout.item_lesson) {

    override fun convert(holder: BaseDataBindingHolder<ItemLessonBinding>, item: Int) {
        holder.dataBinding?.also {
            // The Int item must be a valid drawable id, since it goes straight to
            // setImageResource.
            it.ivIcon.setImageResource(item)
        }
    }
}
