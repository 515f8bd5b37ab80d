/*
 * Stores the last known location in a form Gson and Java serialization can both handle, and turns
 * it back into a local LatLngModel. The location params are optional, so saved data without them
 * still loads, and the conversion supplies a GPS source in that case.
 */
package eu.mirivo.client.appstate.data.pref.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationPlaceParams
import eu.mirivo.client.locationcore.domain.model.LocationSource
import java.io.Serializable

/**
 * The purpose of this class is providing "default values" for [LocationPlaceParams.source] in [LatLngModel]
 * used for storing lastLocation
 */
public data class AppStateLocation(
    @SerializedName("latitude") val latitude:Double,
    @SerializedName("longitude") val longitude:Double,
    @SerializedName("accuracy") val accuracy:Float?,
    @SerializedName("isPrecise") val isPrecise:Boolean,
    @SerializedName("locationParams") val locationParams: LocationPlaceParams? = null
):Serializable {

    /**
     * Coordinates, accuracy and precision pass through unchanged. A null locationParams becomes
     * LocationPlaceParams(LocationSource.Gps), so the returned model always has a source.
     */
    public fun toLatLngModel(): LatLngModel.Local{
        return LatLngModel.Local(
            latitude,
            longitude,
            locationParams ?: LocationPlaceParams(LocationSource.Gps),
            accuracy,
            isPrecise = isPrecise
        )
    }

}
