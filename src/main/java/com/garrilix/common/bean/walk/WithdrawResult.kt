package com.garrilix.common.bean.walk

/** A finished withdrawal: the amount, how it was paid (2 Alipay, else WeChat), and whether to offer the sign-in reminder. */
class WithdrawResult(val money: String = "", val payType: Int = 0, val isShowCalendarRemind: Boolean = false)
