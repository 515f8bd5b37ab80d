/*
 * Coordinates the UI drawn over the map: the buttons container and bottom container positions, map
 * resizing, the food delivery and safety button models, my-location mode and visibility, and the
 * live location button with its tooltips. Setters and mutable properties push state in, and the
 * paired observe and flow methods let views react to it. User interactions with the safety and
 * live location buttons are reported through the onUserInteracted calls, and listeners collect
 * them from Unit flows.
 */
package eu.mirivo.client.commondeps.ui

import eu.mirivo.client.commondeps.ui.model.FoodDeliveryButtonUiModel
import eu.mirivo.client.commondeps.ui.model.SafetyButtonUiModel
import kotlinx.coroutines.flow.Flow

interface MapOverlayController {
/**
 * A flow of the bottom position of the container which holds the map buttons.
 */
fun observeButtonsContainerBottom(): Flow<Int>

fun observeBottomContainerHeight(): Flow<Int>

/**
 * Must be called any time the bottom parts of the screen start to overlap the map.
 * @param bottomYOfMap The bottom Y coordinate of the map
 * @param bottomSheetVisibleHeight The currently visible height of the bottom sheet
 */
fun updateButtonsContainer(bottomYOfMap: Int, bottomSheetVisibleHeight: Int)

fun resizeMap(bottomContainerHeight: Int, bottomSheetVisibleHeight: Int)

/**
 * Synchronous read of the container position for callers that cannot collect a flow; it is
 * nullable, so callers must handle a missing value.
 */
val lastButtonsContainerY: Int?

fun observeFoodButtonModel(): Flow<FoodDeliveryButtonUiModel?>

/**
 * Accepts null, which observeFoodButtonModel may then emit, so collectors must handle a missing
 * model.
 */
fun setFoodDeliveryButtonUiModel(model: FoodDeliveryButtonUiModel?)

fun observeSafetyButtonUiModel(): Flow<SafetyButtonUiModel?>

fun setSafetyViewButton(model: SafetyButtonUiModel?)

/**
 * Counterpart of userInteractionsWithSafetyFlow, which carries only Unit, so listeners learn that
 * an interaction happened but not its kind.
 */
fun onUserInteractedWithSafetyButton()

fun userInteractionsWithSafetyFlow(): Flow<Unit>

/**
 * Writable state with observeMyLocationMode as its flow counterpart.
 */
var myLocationMode: MyLocationMode

fun observeMyLocationMode(): Flow<MyLocationMode>

fun observeMyLocationVisibility(): Flow<Boolean>

fun setMyLocationVisibility(isVisible: Boolean)

var liveLocationButtonMode: LiveLocationMode

fun liveLocationButtonModeFlow(): Flow<LiveLocationMode>

fun liveLocationTooltipsFlow(): Flow<LiveLocationTooltipContent>

fun userInteractionsWithLiveButtonFlow(): Flow<Unit>

/**
 * Must be called when user interacts with the live location button.
 */
fun onUserInteractedWithLiveLocationButton()

/**
 * Displays the live location tooltip with specific text
 */
fun showLiveLocationTooltip(tooltipContent: LiveLocationTooltipContent)
}
