package com.garrilix.common.bean

/** A 1-yuan withdrawal that went through: the amount paid. */
class TargetWithdrawResultBean(val money: String? = null)
