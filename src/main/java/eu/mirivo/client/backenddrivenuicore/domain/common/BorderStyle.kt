/*
 * Pairs a border's color, held as an Int, with its Float width.
 */
package eu.mirivo.client.backenddrivenuicore.domain.common

import java.io.Serializable

data class BorderStyle(
    val color: Int,
    val width: Float,
) : Serializable
