/*
 * Extends the map bottom-sheet delegate with control over my-location visibility and supplies
 * StubDelegate, a no-op implementation.
 */
package eu.mirivo.client.commondeps.ui

import eu.mirivo.client.design.bottomsheet.DesignMapBottomSheetDelegate

interface MainScreenDelegate : DesignMapBottomSheetDelegate {

    /**
     * Ignores every call and reports a null buttons container position, so callers get a valid
     * delegate that changes nothing on screen.
     */
    object StubDelegate : MainScreenDelegate {

        override fun getButtonsContainerY(): Int? = null

        override fun updateButtonsContainer(
            bottomYOfMap: Int,
            bottomSheetVisibleHeight: Int,
        ) {
            // Nothing to do here
        }

        override fun resizeMap(
            bottomContainerHeight: Int,
            bottomSheetVisibleHeight: Int,
        ) {
            // Nothing to do here
        }

        override fun setMyLocationVisibility(isVisible: Boolean) {
            // Nothing to do here
        }
    }

    fun setMyLocationVisibility(isVisible: Boolean)
}
