/*
 * Converts an integer border color id into a UiKitColorName and, through map, into a
 * BoltColor.Semantic that wraps it. mapToUiKitColor matches the integer against every
 * BoltBorderColorAttribute xmlId from 0 to 16 and returns the token of the same name, and the
 * class holds no state.
 */
package eu.mirivo.uikit.attribute.mapper

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.attribute.BoltBorderColorAttribute

class BoltBorderColorAttributeMapper {

    /**
     * Example: map(14) matches BORDER_SEPARATOR, while map(17) matches nothing and returns the
     * wrapped fallback BORDER_NEUTRAL_PRIMARY.
     */
    fun map(xmlId: Int): BoltColor {
        return BoltColor.Semantic(mapToUiKitColor(xmlId))
    }

    /**
     * Matching is by xmlId, so a new enum entry also needs a branch here, or its id lands in the
     * else branch.
     */
    fun mapToUiKitColor(from: Int) = when (from) {
        BoltBorderColorAttribute.BORDER_ACTIVE_ACTION_PRIMARY.xmlId -> UiKitColorName.BORDER_ACTIVE_ACTION_PRIMARY
        BoltBorderColorAttribute.BORDER_ACTIVE_DANGER_PRIMARY.xmlId -> UiKitColorName.BORDER_ACTIVE_DANGER_PRIMARY
        BoltBorderColorAttribute.BORDER_ACTIVE_NEUTRAL_PRIMARY.xmlId -> UiKitColorName.BORDER_ACTIVE_NEUTRAL_PRIMARY
        BoltBorderColorAttribute.BORDER_ACTIVE_NEUTRAL_SECONDARY.xmlId -> UiKitColorName.BORDER_ACTIVE_NEUTRAL_SECONDARY
        BoltBorderColorAttribute.BORDER_ACTION_PRIMARY.xmlId -> UiKitColorName.BORDER_ACTION_PRIMARY
        BoltBorderColorAttribute.BORDER_ACTION_SECONDARY.xmlId -> UiKitColorName.BORDER_ACTION_SECONDARY
        BoltBorderColorAttribute.BORDER_DANGER_PRIMARY.xmlId -> UiKitColorName.BORDER_DANGER_PRIMARY
        BoltBorderColorAttribute.BORDER_DANGER_SECONDARY.xmlId -> UiKitColorName.BORDER_DANGER_SECONDARY
        BoltBorderColorAttribute.BORDER_NEUTRAL_PRIMARY.xmlId -> UiKitColorName.BORDER_NEUTRAL_PRIMARY
        BoltBorderColorAttribute.BORDER_NEUTRAL_SECONDARY.xmlId -> UiKitColorName.BORDER_NEUTRAL_SECONDARY
        BoltBorderColorAttribute.BORDER_POSITIVE_PRIMARY.xmlId -> UiKitColorName.BORDER_POSITIVE_PRIMARY
        BoltBorderColorAttribute.BORDER_POSITIVE_SECONDARY.xmlId -> UiKitColorName.BORDER_POSITIVE_SECONDARY
        BoltBorderColorAttribute.BORDER_PROMO_PRIMARY.xmlId -> UiKitColorName.BORDER_PROMO_PRIMARY
        BoltBorderColorAttribute.BORDER_PROMO_SECONDARY.xmlId -> UiKitColorName.BORDER_PROMO_SECONDARY
        BoltBorderColorAttribute.BORDER_SEPARATOR.xmlId -> UiKitColorName.BORDER_SEPARATOR
        BoltBorderColorAttribute.BORDER_WARNING_PRIMARY.xmlId -> UiKitColorName.BORDER_WARNING_PRIMARY
        BoltBorderColorAttribute.BORDER_WARNING_SECONDARY.xmlId -> UiKitColorName.BORDER_WARNING_SECONDARY
        else -> UiKitColorName.BORDER_NEUTRAL_PRIMARY
    }
}
