/*
 * Describes a serializable badge with a colour, optional HTML text and optional images on either
 * side.
 */
package eu.mirivo.client.carsharing.domain.model.badge

import java.io.Serializable

data class Badge(
    val backgroundColorHex: Int,
    val textHtml: String?,
    val leadingImageUrl: String?,
    val trailingImageUrl: String?,
) : Serializable {
    /**
     * True if either image URL is set; a body property, so it is left out of equals and toString.
     */
    val hasImage = leadingImageUrl != null || trailingImageUrl != null
}
