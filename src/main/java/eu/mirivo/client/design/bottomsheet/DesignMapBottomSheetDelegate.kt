/*
 * Callbacks through which a bottom sheet passes its container and visible heights to the map, so
 * the map can resize and place its buttons container. The container's Y position can then be read
 * back, and it is null when not available.
 */
package eu.mirivo.client.design.bottomsheet

/**
 * The visible height is at most the container height, because it leaves out translated hidden
 * parts and the invisible draggable bottom part.
 */
interface DesignMapBottomSheetDelegate {
    /**
     * @param bottomContainerHeight is full height of the bottom sheet container
     * @param bottomSheetVisibleHeight is the height of a visible part(excluding translated hidden and invisible draggable bottom part)
     */
    fun resizeMap(
        bottomContainerHeight : Int,
        bottomSheetVisibleHeight : Int,
    )

    /**
     * @param bottomYOfMap is bottom monitoring coordinate in map coords
     * @param bottomSheetVisibleHeight is the height of a visible part(excluding translated hidden and invisible draggable bottom part)
     */
    fun updateButtonsContainer(bottomYOfMap : Int, bottomSheetVisibleHeight : Int)
    /**
     * Y position of map's buttons container, or null if not available
     */
    fun getButtonsContainerY() : Int?
}
