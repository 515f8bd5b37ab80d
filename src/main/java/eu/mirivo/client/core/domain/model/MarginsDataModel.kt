/*
 * Holds four side margins as Floats, each zero when omitted.
 */
package eu.mirivo.client.core.domain.model

import java.io.Serializable

data class MarginsDataModel(
    val left: Float = 0F,
    val top: Float = 0F,
    val right: Float = 0F,
    val bottom: Float = 0F,
) : Serializable
