package com.garrilix.walk.home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.walk.SignInDataHomeBean.DailyGold
import com.garrilix.walk.R

/** The sign-in calendar's days; the last day (item type 1) has a layout of its own. */
class SignInTaskNewAdapter : BaseMultiItemQuickAdapter<DailyGold, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_sign_in_day)
        addItemType(1, R.layout.item_sign_in_last_day)
    }

    override fun convert(holder: BaseViewHolder, item: DailyGold) {
        holder.setText(R.id.tv_day, if (item.day == item.today) "今天" else "第${item.day}天")
        holder.setText(R.id.tv_gold, "+${item.gold}")
    }
}
