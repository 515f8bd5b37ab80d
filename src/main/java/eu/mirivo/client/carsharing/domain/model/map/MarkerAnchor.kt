/*
 * The point of a marker's image that sits on the marker's location, as fractions of the image's
 * width (x) and height (y).
 */
package eu.mirivo.client.carsharing.domain.model.map

import java.io.Serializable

data class MarkerAnchor(val x: Float, val y: Float) : Serializable
