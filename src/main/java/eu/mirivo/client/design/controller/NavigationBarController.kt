/*
 * Controls the system navigation bar of the screen's window: its colour and icon tint, drawing
 * content behind a transparent bar, and the bottom insets the content has to keep clear. config
 * captures the current state so a screen can restore it later.
 */
package eu.mirivo.client.design.controller

import androidx.annotation.ColorInt
import kotlinx.coroutines.flow.Flow

interface NavigationBarController {

    val config: Config

    val isTransparentNavigationSupported: Boolean

    fun restoreConfig(config: Config)

    fun setNavigationBarColor(@ColorInt color: Int, tintIconsDark: Boolean)

    fun enableTransparentNavigationBar()

    fun disableTransparentNavigationBar()

    fun getNavigationBarHeight(): Int

    /**
     * The bottom space, in px, that content drawn behind a transparent navigation bar keeps
     * clear; 0 while the bar is opaque or the keyboard covers it.
     */
    fun getCurrentBottomInsets(): Int

    fun observeBottomInsetsFlow(): Flow<Int>

    data class Config(
        @ColorInt val color: Int?,
        val tintIconsDark: Boolean,
        val isTransparent: Boolean,
    )
}
