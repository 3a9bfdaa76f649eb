/*
 * Checks PhoneUtils.isIPv4 against valid dotted quads and malformed strings.
 */
package com.garrilix.common.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneUtilsTest {
    @Test
    fun ipv4IsFourNumbersUpTo255() {
        for (ip in listOf("0.0.0.0", "8.8.8.8", "255.255.255.255", "192.168.1.10")) assertTrue(ip, PhoneUtils.isIPv4(ip))
        // These are rejected: empty, three or five parts, a part above 255, a leading zero,
        // letters and a trailing space.
        for (ip in listOf("", "8.8.8", "256.1.1.1", "1.2.3.4.5", "01.2.3.4", "a.b.c.d", "1.2.3.4 ")) assertFalse(ip, PhoneUtils.isIPv4(ip))
    }
}
