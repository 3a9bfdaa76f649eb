package com.garrilix.flow.bean

/** One day's flow: the day (DateUtil.DAY_FORMAT) and the amount used, as "0.00" text. */
class FlowData(val time: String, var data: String)
