package eu.mirivo.client.ribsshared.fullscreenscrollableimage

/**
 * What the full-screen image RIB tells its parent: the user closed it.
 */
interface FullScreenScrollableImageRibListener {

    fun onCloseClick()
}
