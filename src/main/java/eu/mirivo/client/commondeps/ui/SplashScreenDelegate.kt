/*
 * Controls the splash screen. It adds the splash view and can show a remote custom logo with a
 * duration and footer. It then suspends until the logo loads or fails, hides the splash, and
 * notifies a StateListener when hidden.
 */
package eu.mirivo.client.commondeps.ui

import eu.mirivo.client.design.image.ImageUiModel

interface SplashScreenDelegate {
fun showCustomLogo(logoModel: ImageUiModel.WebImage, durationMs: Int, footer: String)

fun addSplashScreenView()

suspend fun awaitSplashEvent(): CustomSplashEvent
fun hideSplash(animate: Boolean)

fun setStateListener(stateListener: StateListener)

sealed class CustomSplashEvent {
    // Holds the display duration in milliseconds.
    class LogoIsLoaded(val durationMs: Int) : CustomSplashEvent()
    data object LogoLoadingFailure : CustomSplashEvent()
}

interface StateListener {
    fun onSplashHidden()
}
}
