/*
 * Holds "default" and "carSharing" style rule lists; because every parameter has a default, Kotlin
 * emits a no-argument constructor, so a missing key leaves an empty list.
 */
package eu.mirivo.client.targeting.experiment.customdata.mapstyle

import com.google.gson.annotations.SerializedName

data class MapStyleConfigV2Data(
    @SerializedName("default")
    val default: List<MapStyle> = listOf(),
    @SerializedName("carSharing")
    val carSharing: List<MapStyle> = listOf(),
)
