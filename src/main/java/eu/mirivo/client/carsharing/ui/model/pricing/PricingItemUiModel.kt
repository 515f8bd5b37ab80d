/*
 * Carries one pricing row's HTML label and value, each optionally followed by a graphic asset.
 */
package eu.mirivo.client.carsharing.ui.model.pricing

import eu.mirivo.client.carsharing.domain.model.action.backend.PricingItemAction
import eu.mirivo.uikit.asset.BoltGraphicsAsset

/**
 * isNestedItem defaults to false when not given.
 */
data class PricingItemUiModel(
    val textHtml: String,
    val textTrailingAsset: BoltGraphicsAsset?,
    val valueHtml: String,
    val valueTrailingAsset: BoltGraphicsAsset?,
    val hideDotsSeparator: Boolean,
    val spacingAfterPt: Int?,
    val action: PricingItemAction?,
    val isNestedItem: Boolean = false
)
