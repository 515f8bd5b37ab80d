/*
 * Stores and reads an auth token and a username in a private SharedPreferences file, and every
 * write is applied asynchronously.
 */
package expo.modules.crossapplogin

import android.content.Context
import android.content.SharedPreferences

class SharedPrefManager(context: Context) {

    companion object {
        private const val PREF_NAME = "BoltSharedStorage"
        private const val AUTH_TOKEN_KEY = "authToken"
        private const val AUTH_USERNAME_KEY = "authUsername"
        /**
         * Getters return this for keys that were never written or were deleted.
         */
        private const val DEFAULT_VALUE = ""
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * apply() queues the disk write in the background, and the new value is readable from these
     * preferences right away.
     */
    fun writeAuthToken(authToken: String) {
        sharedPreferences.edit().apply {
            putString(AUTH_TOKEN_KEY, authToken)
        }.apply()
    }

    fun writeUsername(username: String) {
        sharedPreferences.edit().apply {
            putString(AUTH_USERNAME_KEY, username)
        }.apply()
    }

    fun deleteAuthToken() {
        sharedPreferences.edit().apply {
            remove(AUTH_TOKEN_KEY)
        }.apply()
    }

    fun deleteUsername() {
        sharedPreferences.edit().apply {
            remove(AUTH_USERNAME_KEY)
        }.apply()
    }

    fun getAuthToken(): String {
        // The elvis fallback keeps the return non-null even if getString yields null.
        return sharedPreferences.getString(AUTH_TOKEN_KEY, DEFAULT_VALUE) ?: DEFAULT_VALUE
    }

    fun getUsername(): String {
        return sharedPreferences.getString(AUTH_USERNAME_KEY, DEFAULT_VALUE) ?: DEFAULT_VALUE
    }
}
