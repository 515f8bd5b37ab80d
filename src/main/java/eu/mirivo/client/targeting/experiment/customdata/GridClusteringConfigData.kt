/*
 * Configures grid-based marker clustering: the zoom limit for small markers, a transition
 * animation flag, a default cell count and per-range cell counts. isEnabled requires all three
 * numeric parts to be set.
 */
package eu.mirivo.client.targeting.experiment.customdata

import com.google.gson.annotations.SerializedName

data class GridClusteringConfigData(
    @SerializedName("small_markers_max_zoom")
    val smallMarkersMaxZoom: Float,
    @SerializedName("markers_trasition_animation_enabled")
    val markersTransitionAnimationEnabled: Boolean,
    @SerializedName("grid_default_number_of_cells")
    val defaultNumberOfCells: Long,
    @SerializedName("grid_ranges")
    val ranges: List<Range>
) {

    /**
     * Links a min to max span to a cell count. Nothing here checks ordering or overlap.
     */
    data class Range(
        @SerializedName("min")
        val min: Float,
        @SerializedName("max")
        val max: Float,
        @SerializedName("number_of_cells")
        val numberOfCells: Long
    )

    companion object {
        /**
         * The animation flag stays true, yet isEnabled is false because the zoom, the cell count
         * and the ranges are all empty.
         */
        fun createDisabled(): GridClusteringConfigData = GridClusteringConfigData(
            smallMarkersMaxZoom = 0.0f,
            markersTransitionAnimationEnabled = true,
            defaultNumberOfCells = 0L,
            ranges = listOf()
        )
    }

    /**
     * For example, zoom 12f with 10 cells but no ranges still gives false.
     */
    val isEnabled: Boolean get() = smallMarkersMaxZoom > 0f && defaultNumberOfCells > 0L && ranges.isNotEmpty()
}
