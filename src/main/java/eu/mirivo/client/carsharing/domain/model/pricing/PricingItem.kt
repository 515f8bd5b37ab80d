/*
 * Models one pricing row: an HTML label and value, each with an optional trailing asset, plus
 * layout flags and an optional action.
 */
package eu.mirivo.client.carsharing.domain.model.pricing

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import eu.mirivo.client.carsharing.domain.model.action.backend.PricingItemAction
import java.io.Serializable

/**
 * isNestedItem defaults to false, so callers may leave it out.
 */
data class PricingItem(
    val textHtml: String,
    val textTrailingAsset: CarsharingAsset?,
    val valueHtml: String,
    val valueTrailingAsset: CarsharingAsset?,
    val hideDotsSeparator: Boolean,
    val spacingAfterPt: Int?,
    val action: PricingItemAction?,
    val isNestedItem: Boolean = false,
) : Serializable
