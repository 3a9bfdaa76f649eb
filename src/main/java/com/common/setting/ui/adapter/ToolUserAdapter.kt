/*
 * Binds user-center rows. It sets the red dot, takes the title and arrow colours from isHighlight,
 * and shows an optional icon. The right-hand note is picked by title checks that run in order, so
 * a later match overwrites an earlier one. The last row hides its divider.
 */
package com.common.setting.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.setting.R
import com.garrilix.common.utils.AppUtils
import com.garrilix.common.utils.CacheUtils
import unnamed.ImageLoader
import unnamed.SettingBean

class ToolUserAdapter : BaseQuickAdapter<SettingBean.Item, BaseViewHolder>(R.layout.tool_item_user) {
    override fun convert(holder: BaseViewHolder, item: SettingBean.Item) {
        // The dot shows only when redDot has non-blank text, and a null value hides it.
        holder.setVisible(R.id.stv_red_dot, !item.redDot.isNullOrBlank())
        holder.setText(R.id.tvUserTitle, item.title)
        if (item.isHighlight) {
            holder.setTextColor(R.id.tvUserTitle, context.getColor(R.color.white))
            holder.setImageResource(R.id.appCompatImageView3, R.mipmap.icon_arrow_white)
        } else {
            holder.setTextColor(R.id.tvUserTitle, context.getColor(R.color.color_333333))
            holder.setImageResource(R.id.appCompatImageView3, R.mipmap.icon_arrow_black)
        }
        // A blank iconUrl hides the icon view, but loadIcon is still called with that URL.
        holder.setGone(R.id.ivUserSetting, item.iconUrl.isBlank())
        ImageLoader.loadIcon(context, item.iconUrl, holder.getView(R.id.ivUserSetting))
        // Reset on every bind, so a recycled row keeps no stale size, warning or red.
        holder.setText(R.id.tv_more, "").setTextColor(R.id.tv_more, context.getColor(R.color.color_333333))
        // This is an exact title match, unlike the contains checks below.
        if (item.title == "清除缓存")
            holder.setText(R.id.tv_more, CacheUtils.getCacheSize(holder.itemView.context) + "MB")
        // Only this row replaces the grey colour set by the reset above with red.
        if (item.title.contains("注销")) {
            holder.setText(R.id.tv_more, "注销后无法恢复")
            holder.setTextColor(R.id.tv_more, ContextCompat.getColor(context, R.color.red))
        }
        // This check runs last, so a title that contains both this text and the cancellation text
        // shows the version.
        if (item.title.contains("版本")) {
            holder.setText(R.id.tv_more, "v${AppUtils.getVersionName(context)}")
        }
        if (holder.bindingAdapterPosition == (holder.bindingAdapter?.itemCount ?: 0) - 1) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }
    }
}
