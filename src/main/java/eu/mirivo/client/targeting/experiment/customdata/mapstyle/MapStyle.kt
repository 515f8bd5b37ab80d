/*
 * One map style rule: optional feature and element selectors plus the stylers Gson reads for them.
 */
package eu.mirivo.client.targeting.experiment.customdata.mapstyle

import com.google.gson.annotations.SerializedName

data class MapStyle(
    @SerializedName("featureType")
    val featureType: String?,
    @SerializedName("elementType")
    val elementType: String?,
    @SerializedName("stylers")
    val stylers: List<Styler>
)
