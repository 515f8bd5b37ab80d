/*
 * Contract for handling an incoming deeplink Uri with optional extras and navigator, and for
 * clearing handler state.
 */
package eu.mirivo.android.deeplink.core

import android.net.Uri
import android.os.Bundle

interface DeeplinkHandler {

    fun handle(
        uri: Uri,
        isConversion: Boolean,
        extras: Bundle? = null,
        navigator: DeeplinkNavigator? = null,
    )

    fun clear()

    companion object {
        const val CLOSE_CURRENT = "close_current"
    }
}
