/*
 * Describes the home screen content reply: its update timestamp, a location refresh distance in
 * meters, the per-section results and an optional draggability flag.
 */
package eu.mirivo.client.core.home.network

import com.google.gson.annotations.SerializedName

/**
 * Only the draggability flag may be missing; the other three fields are non-null in Kotlin.
 */
data class HomeScreenContentResponse(
    /**
     * The timestamp of this home screen update
     */
    @SerializedName(value = "update_timestamp_ms")
    val updatedTimeMs: Long,
    @SerializedName(value = "location_refresh_distance_meters")
    val locationRefreshMeters: Float,
    /**
     * List of sections on home screen, either updated or not updated
     */
    @SerializedName(value = "sections_content")
    val sectionsContent: List<HomeScreenSection>,
    /**
     * A flag to make home screen bottom sheet draggable
     */
    @SerializedName(value = "is_bottom_sheet_draggable")
    val isBottomSheetDraggable: Boolean?
)
