/*
 * Holds a process-wide splash background color that init must set; reading it before then fails.
 */
package eu.mirivo.client.design

object DesignConfig {
    private var backgroundSplashColor: Int? = null

    // Must be called before any design component reads the config
    fun init( backgroundSplashColor: Int
    ) {
        this.backgroundSplashColor = backgroundSplashColor
    }

    fun getBackgroundSplashColor(): Int {
        val color = backgroundSplashColor
        // Throws IllegalArgumentException if init was never called.
        require(color != null) { "should initialize config before use design component" }
        return color
    }
}
