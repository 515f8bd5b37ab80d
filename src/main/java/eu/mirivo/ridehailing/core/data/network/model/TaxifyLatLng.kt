/*
 * Mutable coordinate pair read from the lat and lng keys, and Java Serializable.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TaxifyLatLng(
        @SerializedName("lat") var lat: Double,
        @SerializedName("lng") var lng: Double) : Serializable
