/*
 * Holds a sticky banner's HTML text, optional colour and images, and an optional typed action.
 */
package eu.mirivo.client.carsharing.domain.model.banner

import java.io.Serializable

/**
 * ActionT must be Serializable because the banner itself is.
 */
data class BottomSheetStickyBanner<ActionT : Serializable>(
    val textHtml: String,
    val backgroundColor: Int?,
    val leadingImageUrl: String?,
    val trailingImageUrl: String?,
    val action: ActionT?
) : Serializable
