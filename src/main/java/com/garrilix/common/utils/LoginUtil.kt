package com.garrilix.common.utils

import unnamed.UserManager

object LoginUtil {
    /** True while a user's token is stored. */
    fun isLogin(): Boolean = UserManager.getUser().token.isNotEmpty()
}
