package com.garrilix.common.utils

import kotlin.random.Random

object RandomUtils {
    /** A number from [min] up to, not including, [max]. */
    fun randomInt(min: Int, max: Int): Int = Random.nextInt(min, max)
}
