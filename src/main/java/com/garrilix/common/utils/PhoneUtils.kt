package com.garrilix.common.utils

object PhoneUtils {
    private val IPV4 = Regex("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)")

    /** Four dot-separated numbers from 0 to 255, without leading zeros. */
    fun isIPv4(text: String): Boolean = IPV4.matches(text)
}
