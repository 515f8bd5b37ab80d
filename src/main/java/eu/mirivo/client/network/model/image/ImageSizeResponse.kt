/*
 * Carries an image's height and width read from JSON, and implements Java Serializable.
 */
package eu.mirivo.client.network.model.image

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageSizeResponse(
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int,
) : Serializable
