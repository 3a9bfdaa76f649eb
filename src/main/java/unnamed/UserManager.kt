package unnamed

import com.google.gson.Gson

/** The logged-in user, kept in SpCache; an empty token means nobody is logged in. */
object UserManager {
    private const val KEY_USER = "KEY_USER"

    class User(val token: String = "", val nickname: String = "")

    fun getUser(): User = SpCache.getString(KEY_USER).let { if (it.isEmpty()) User() else Gson().fromJson(it, User::class.java) }

    fun login(token: String, nickname: String) = SpCache.putString(KEY_USER, Gson().toJson(User(token, nickname)))
}
