/*
 * Turns a "choose on map" analytics bundle into the request that records the selected location:
 * the bundle keeps the address, areas and locations as the JSON text the map search gave, and the
 * request sends them as JSON again.
 */
package ee.peldevel.client.core.interactors.location

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import eu.mirivo.ridehailing.core.data.network.model.RecordLocationRequest
import eu.mirivo.searchaddress.core.domain.model.AnalyticsBundle
import javax.inject.Inject

class RecordLocationMapper @Inject constructor(
    private val gson: Gson,
) {

    /** A missing address or locations text is sent as an empty object or list. */
    fun map(from: AnalyticsBundle.ChooseOnMap): RecordLocationRequest = RecordLocationRequest(
        placeId = from.placeId,
        location = RecordLocationRequest.Location(lat = from.location.lat, lng = from.location.lng),
        address = from.address?.let { gson.fromJson(it, JsonObject::class.java) } ?: JsonObject(),
        areas = gson.fromJson(from.areas, JsonArray::class.java) ?: JsonArray(),
        locations = from.locations?.let { gson.fromJson(it, JsonArray::class.java) } ?: JsonArray(),
    )
}
