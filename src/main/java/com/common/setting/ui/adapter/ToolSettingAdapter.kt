/*
 * Binds each settings row to its title and a note on the right. The note is chosen from the title:
 * the cache size in MB, a red cancellation warning, or nothing. The last row hides its divider.
 */
package com.common.setting.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.setting.R
import com.garrilix.common.utils.CacheUtils
import unnamed.SettingBean

class ToolSettingAdapter : BaseQuickAdapter<SettingBean.Item, BaseViewHolder>(R.layout.tool_item_setting) {
    override fun convert(holder: BaseViewHolder, item: SettingBean.Item) {
        holder.setText(R.id.tvUserTitle, item.title)
        // Reset to the default colour first, so a recycled row that was red does not stay red.
        holder.setTextColor(R.id.tv_more, Color.parseColor("#2B2B2B"))
        when {
            item.title.contains("缓存") -> {
                holder.setText(R.id.tv_more, CacheUtils.getCacheSize(holder.itemView.context) + "MB")
            }

            item.title.contains("注销") -> {
                holder.setText(R.id.tv_more, "注销后无法恢复")
                holder.setTextColor(R.id.tv_more, Color.parseColor("#FF0000"))
            }

            else -> {
                holder.setText(R.id.tv_more, "")
            }
        }
        // With 5 items, only the row at position 4 hides its divider line.
        if (holder.bindingAdapterPosition == (holder.bindingAdapter?.itemCount ?: 0) - 1) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }
    }
}
