/*
 * Wraps the style rules read from "overrides", empty when the key is absent.
 */
package eu.mirivo.client.targeting.experiment.customdata.mapstyle

import com.google.gson.annotations.SerializedName

data class MapStyleOverride(
    @SerializedName("overrides")
    val overrides: List<MapStyle> = listOf()
)
