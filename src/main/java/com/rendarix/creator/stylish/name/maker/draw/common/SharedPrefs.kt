package com.rendarix.creator.stylish.name.maker.draw.common

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences file. A key never written reads as 0 (or the given default), which
 * SignatureApplication relies on to seed its limits.
 */
object SharedPrefs {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun getInt(context: Context, key: String): Int = prefs(context).getInt(key, 0)

    fun save(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()

    fun save(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()

    fun savePref(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean = prefs(context).getBoolean(key, defValue)

    fun removeKey(context: Context, key: String) = prefs(context).edit().remove(key).apply()
}
