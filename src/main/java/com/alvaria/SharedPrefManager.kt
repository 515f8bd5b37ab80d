/*
 * Stores and reads an auth token and a username as strings in one private SharedPreferences file.
 * Each write uses apply, so the save to disk finishes in the background.
 */
package com.alvaria

import android.content.Context
import android.content.SharedPreferences

class SharedPrefManager(context: Context) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun writeAuthToken(authToken: String) {
        val editor = sharedPreferences.edit()
        editor.putString(AUTH_TOKEN_KEY, authToken)
        editor.apply()
    }

    fun writeUsername(username: String) {
        val editor = sharedPreferences.edit()
        editor.putString(AUTH_USERNAME_KEY, username)
        editor.apply()
    }

    fun getAuthToken(): String {
        // An absent key yields the empty default, and the elvis narrows the result to non-null, so
        // callers cannot tell an unset token from a stored empty one.
        return sharedPreferences.getString(AUTH_TOKEN_KEY, DEFAULT_VALUE) ?: DEFAULT_VALUE
    }

    fun getUsername(): String {
        return sharedPreferences.getString(AUTH_USERNAME_KEY, DEFAULT_VALUE) ?: DEFAULT_VALUE
    }

    companion object {
        private const val PREF_NAME = "BoltSharedStorage"
        private const val AUTH_TOKEN_KEY = "authToken"
        private const val AUTH_USERNAME_KEY = "authUsername"
        private const val DEFAULT_VALUE = ""
    }
}
