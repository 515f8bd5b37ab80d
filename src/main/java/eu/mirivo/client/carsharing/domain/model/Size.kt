/*
 * Holds a width and height in dp, serializable with Java serialization.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

data class Size(
    val widthDp: Float,
    val heightDp: Float,
) : Serializable
