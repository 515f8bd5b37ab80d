/*
 * Resolves an integer content color id into a UiKitColorName, and map further wraps that value in
 * BoltColor.Semantic for callers that want a BoltColor. mapToUiKitColor checks the integer against
 * each BoltContentColorAttribute xmlId in turn and returns the token with the same name, so the
 * enum and this when must list the same entries. No state is kept, and out-of-range ids never
 * throw; they resolve to the primary content color.
 */
package eu.mirivo.uikit.attribute.mapper

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.attribute.BoltContentColorAttribute

class BoltContentColorAttributeMapper {

    /**
     * Example: map(3) matches CONTENT_ACTION_PRIMARY_INVERTED and returns it wrapped, while
     * map(29) or a negative id returns the wrapped CONTENT_PRIMARY fallback.
     */
    fun map(xmlId: Int): BoltColor {
        return BoltColor.Semantic(mapToUiKitColor(xmlId))
    }

    /**
     * Because when stops at the first equal xmlId, two enum entries sharing an id would make the
     * later branch unreachable. Ids are compared as plain integers, so entry order and ordinals
     * play no part.
     */
    fun mapToUiKitColor(from: Int) = when (from) {
        BoltContentColorAttribute.CONTENT_ACTIVE_ACTION_PRIMARY_INVERTED.xmlId -> UiKitColorName.CONTENT_ACTIVE_ACTION_PRIMARY_INVERTED
        BoltContentColorAttribute.CONTENT_ACTIVE_LINK_PRIMARY.xmlId -> UiKitColorName.CONTENT_ACTIVE_LINK_PRIMARY
        BoltContentColorAttribute.CONTENT_ACTION_PRIMARY.xmlId -> UiKitColorName.CONTENT_ACTION_PRIMARY
        BoltContentColorAttribute.CONTENT_ACTION_PRIMARY_INVERTED.xmlId -> UiKitColorName.CONTENT_ACTION_PRIMARY_INVERTED
        BoltContentColorAttribute.CONTENT_ACTION_SECONDARY.xmlId -> UiKitColorName.CONTENT_ACTION_SECONDARY
        BoltContentColorAttribute.CONTENT_ACTION_SECONDARY_ALTERNATIVE.xmlId -> UiKitColorName.CONTENT_ACTION_SECONDARY_ALTERNATIVE
        BoltContentColorAttribute.CONTENT_DANGER_PRIMARY.xmlId -> UiKitColorName.CONTENT_DANGER_PRIMARY
        BoltContentColorAttribute.CONTENT_DANGER_SECONDARY.xmlId -> UiKitColorName.CONTENT_DANGER_SECONDARY
        BoltContentColorAttribute.CONTENT_LINK_PRIMARY.xmlId -> UiKitColorName.CONTENT_LINK_PRIMARY
        BoltContentColorAttribute.CONTENT_LINK_SECONDARY.xmlId -> UiKitColorName.CONTENT_LINK_SECONDARY
        BoltContentColorAttribute.CONTENT_POSITIVE_PRIMARY.xmlId -> UiKitColorName.CONTENT_POSITIVE_PRIMARY
        BoltContentColorAttribute.CONTENT_POSITIVE_SECONDARY.xmlId -> UiKitColorName.CONTENT_POSITIVE_SECONDARY
        BoltContentColorAttribute.CONTENT_PRIMARY.xmlId -> UiKitColorName.CONTENT_PRIMARY
        BoltContentColorAttribute.CONTENT_PRIMARY_INVERTED.xmlId -> UiKitColorName.CONTENT_PRIMARY_INVERTED
        BoltContentColorAttribute.CONTENT_PROMO_PRIMARY.xmlId -> UiKitColorName.CONTENT_PROMO_PRIMARY
        BoltContentColorAttribute.CONTENT_PROMO_SECONDARY.xmlId -> UiKitColorName.CONTENT_PROMO_SECONDARY
        BoltContentColorAttribute.CONTENT_SECONDARY.xmlId -> UiKitColorName.CONTENT_SECONDARY
        BoltContentColorAttribute.CONTENT_SECONDARY_INVERTED.xmlId -> UiKitColorName.CONTENT_SECONDARY_INVERTED
        BoltContentColorAttribute.CONTENT_TERTIARY.xmlId -> UiKitColorName.CONTENT_TERTIARY
        BoltContentColorAttribute.CONTENT_WARNING_PRIMARY.xmlId -> UiKitColorName.CONTENT_WARNING_PRIMARY
        BoltContentColorAttribute.CONTENT_WARNING_SECONDARY.xmlId -> UiKitColorName.CONTENT_WARNING_SECONDARY
        // The STATIC_ tokens, ids 21 to 28, are matched exactly like the others.
        BoltContentColorAttribute.STATIC_CONTENT_KEY_DARK.xmlId -> UiKitColorName.STATIC_CONTENT_KEY_DARK
        BoltContentColorAttribute.STATIC_CONTENT_KEY_LIGHT.xmlId -> UiKitColorName.STATIC_CONTENT_KEY_LIGHT
        BoltContentColorAttribute.STATIC_CONTENT_PRIMARY_DARK.xmlId -> UiKitColorName.STATIC_CONTENT_PRIMARY_DARK
        BoltContentColorAttribute.STATIC_CONTENT_PRIMARY_LIGHT.xmlId -> UiKitColorName.STATIC_CONTENT_PRIMARY_LIGHT
        BoltContentColorAttribute.STATIC_CONTENT_SECONDARY_DARK.xmlId -> UiKitColorName.STATIC_CONTENT_SECONDARY_DARK
        BoltContentColorAttribute.STATIC_CONTENT_SECONDARY_LIGHT.xmlId -> UiKitColorName.STATIC_CONTENT_SECONDARY_LIGHT
        BoltContentColorAttribute.STATIC_CONTENT_TERTIARY_DARK.xmlId -> UiKitColorName.STATIC_CONTENT_TERTIARY_DARK
        BoltContentColorAttribute.STATIC_CONTENT_TERTIARY_LIGHT.xmlId -> UiKitColorName.STATIC_CONTENT_TERTIARY_LIGHT
        else -> UiKitColorName.CONTENT_PRIMARY
    }
}
