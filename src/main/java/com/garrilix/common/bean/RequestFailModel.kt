package com.garrilix.common.bean

/** A failed request: the server's (or the network's) message and code. */
class RequestFailModel(val errMsg: String?, val code: Int)
