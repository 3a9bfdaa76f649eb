package com.garrilix.common.event

/** A ping result to show on the home page: the delay in ms. */
class PingEvent(val delay: String)
