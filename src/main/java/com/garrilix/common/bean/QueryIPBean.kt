package com.garrilix.common.bean

/** Where an IPv4 address is: blank fields are not known. */
class QueryIPBean(
    val ip: String? = null,
    val country: String? = null,
    val province: String? = null,
    val city: String? = null,
    val isp: String? = null,
)
