/*
 * Gson model of a car's licence plate, model and color, where only color may be null.
 */
package eu.mirivo.ridehailing.core.data.network.model.liveactivity

import com.google.gson.annotations.SerializedName

data class CarDetails(
    @SerializedName("licence_plate")
    val licencePlate: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("color")
    val color: String?,
)
