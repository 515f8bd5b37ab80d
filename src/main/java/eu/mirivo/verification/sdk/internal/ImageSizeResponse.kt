/*
 * Holds a height and width that Gson reads from the matching JSON keys; it is Serializable so the
 * pair can be stored or passed as a whole.
 */
package eu.mirivo.verification.sdk.internal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImageSizeResponse(
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int
) : Serializable
