/*
 * A singleton over one SharedPreferences file. Every value goes in through putString. All the
 * typed getters go through read: for String it returns the raw text, and for any other class or
 * Type Gson parses the text. tryGet wraps the raw text in a Guava Optional, which is absent when
 * the key is missing.
 */
package de.branemex.scoutrx2.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.common.base.Optional
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * The app's persistent key/value store (keys: see Constant), kept in SharedPreferences so values
 * survive app restarts. Strings are stored as they are, every other value as Gson JSON, so
 * get(key) returns the stored text (e.g. "-1" for a stored Int) and the typed getters parse it.
 * A null value removes the key. [init] must run before first use (ScoutApplication.onCreate).
 */
object Setting {
    private const val PREFS_NAME = "setting"

    private val gson = Gson()
    /**
     * lateinit, so any call before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    operator fun get(key: String): String? = prefs.getString(key, null)

    /**
     * The class comes from the default at run time. So get(key, 0) reads an Integer and get(key,
     * 0L) a Long, and a stored "3" gives 3 for both.
     */
    @JvmStatic
    operator fun <T : Any> get(key: String, default: T): T = get(key, default.javaClass, default)

    @JvmStatic
    fun <T> get(key: String, cls: Class<T>): T? = read(key, cls)

    @JvmStatic
    fun <T> get(key: String, cls: Class<T>, default: T): T = read(key, cls) ?: default

    @JvmStatic
    fun <T> get(key: String, type: Type): T? = read(key, type)

    @JvmStatic
    fun <T> get(key: String, type: Type, default: T): T = read(key, type) ?: default

    @JvmStatic
    fun tryGet(key: String): Optional<String> = Optional.fromNullable(get(key))

    /**
     * Written at once (commit), so a value set just before the process ends is still there on the
     * next start.
     */
    @JvmStatic
    operator fun set(key: String, value: Any?) {
        prefs.edit().putString(key, if (value == null || value is String) value as String? else gson.toJson(value)).commit()
    }

    @JvmStatic
    fun remove(key: String) {
        prefs.edit().remove(key).commit()
    }

    @JvmStatic
    fun contains(key: String): Boolean = prefs.contains(key)

    /**
     * Stores under key the time, in milliseconds, at which it expires: the given number of days
     * from now.
     */
    @JvmStatic
    fun expiresAfter(key: String, days: Int) {
        set(key, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days.toLong()))
    }

    /**
     * True once the time stored by [expiresAfter] has passed, and for a key that was never set.
     */
    @JvmStatic
    fun isExpired(key: String): Boolean = System.currentTimeMillis() >= get(key, Long::class.java, 0L)

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(key: String, type: Type): T? {
        // A missing key gives null before Gson is involved, and the overloads with a default turn
        // that into the default.
        val raw = get(key) ?: return null
        // String is the only type returned unparsed; for Long, expiresAfter(key, 1) stores now
        // plus 86400000, which this parses back.
        return if (type == String::class.java) raw as T else gson.fromJson<T>(raw, type)
    }
}
