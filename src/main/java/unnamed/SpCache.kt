/*
 * Wraps one private SharedPreferences file with string, boolean and JSON-list accessors. Lists are
 * stored as Gson JSON strings, so putList and getList must use the same key and element type.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.App
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Key-value settings kept in the app's SharedPreferences. */
object SpCache {
    private val gson = Gson()

    /**
     * Read from App.mApp on every access rather than held in a field.
     */
    private val prefs: SharedPreferences
        get() = App.mApp.getSharedPreferences("sp_cache", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    @JvmStatic
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()


    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** A list stored as JSON; empty when nothing is stored. */
    fun <T> getList(key: String, type: Class<T>): List<T> {
        val json = prefs.getString(key, null) ?: return emptyList()
        // The element class is built into a List<T> type so that Gson returns typed elements
        // instead of generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
    }

    fun <T> putList(key: String, list: List<T>) = putString(key, gson.toJson(list))
}
