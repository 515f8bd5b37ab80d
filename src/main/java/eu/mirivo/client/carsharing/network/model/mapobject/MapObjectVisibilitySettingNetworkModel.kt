/*
 * Zoom range for showing a map object; either bound may be null.
 */
package eu.mirivo.client.carsharing.network.model.mapobject

import com.google.gson.annotations.SerializedName

data class MapObjectVisibilitySettingNetworkModel(
    @SerializedName("min_zoom") val minZoom: Float?,
    @SerializedName("max_zoom") val maxZoom: Float?,
)
