/*
 * Holds the server's ad ids in one nested AidList. Each id is a nullable string that defaults to
 * null, and both classes are Serializable.
 */
package com.garrilix.common.bean

import java.io.Serializable

/** The ad ids the server hands out. */
class AdIdConfigBean(var aid_list: AidList? = null) : Serializable {
    class AidList(
        var splash_id: String? = null,
        var splash_dd_id: String? = null,
        var cqp_id: String? = null,
        var cqp_hj_id: String? = null,
        var reward_id: String? = null,
        var xrhl_reward_id: String? = null,
        var full_screen_id: String? = null,
        var feed_id: String? = null,
    ) : Serializable
}
