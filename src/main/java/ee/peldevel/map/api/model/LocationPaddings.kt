/*
 * Serializable four-sided padding whose sides all default to zero. @SerializedName fixes the Gson
 * JSON keys as top, bottom, left and right.
 */
package ee.peldevel.map.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LocationPaddings(
        @SerializedName("top") val top: Int = 0,
        @SerializedName("bottom") val bottom: Int = 0,
        @SerializedName("left") val left: Int = 0,
        @SerializedName("right") val right: Int = 0,
) : Serializable
