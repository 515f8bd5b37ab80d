/*
 * Deeplink navigation callbacks; navigate defaults closeCurrent to true when the caller omits it.
 */
package eu.mirivo.android.deeplink.core

interface DeeplinkNavigator {
    fun applySplashTheme()
    fun navigate(closeCurrent: Boolean = true)
}
