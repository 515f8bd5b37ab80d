/*
 * Turns an integer background color id into a color the UI kit can use. map wraps the result of
 * mapToUiKitColor in BoltColor.Semantic, while mapToUiKitColor on its own walks a when over every
 * BoltBgColorAttribute xmlId and returns the UiKitColorName of the same name. The class keeps no
 * state, so any instance gives the same answer and calls can come in any order. Integers that
 * match no entry do not fail; they fall back to a neutral background.
 */
package eu.mirivo.uikit.attribute.mapper

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.attribute.BoltBgColorAttribute

class BoltBgColorAttributeMapper {

    /**
     * Example: map(19) matches BG_NEUTRAL_SECONDARY_HARD and returns BoltColor.Semantic holding
     * UiKitColorName.BG_NEUTRAL_SECONDARY_HARD, while map(34) or map(-1) match nothing and yield
     * the fallback BG_NEUTRAL_SECONDARY.
     */
    fun map(xmlId: Int): BoltColor {
        return BoltColor.Semantic(mapToUiKitColor(xmlId))
    }

    /**
     * Branches compare against each entry's xmlId, not its ordinal, and when picks the first equal
     * one, so the enum's ids must stay unique. An entry added to the enum without a branch here
     * silently resolves to the fallback.
     */
    fun mapToUiKitColor(from: Int) = when (from) {
        BoltBgColorAttribute.BG_ACTIVE_ACTION_PRIMARY.xmlId -> UiKitColorName.BG_ACTIVE_ACTION_PRIMARY
        BoltBgColorAttribute.BG_ACTIVE_ACTION_SECONDARY.xmlId -> UiKitColorName.BG_ACTIVE_ACTION_SECONDARY
        BoltBgColorAttribute.BG_ACTIVE_DANGER_PRIMARY.xmlId -> UiKitColorName.BG_ACTIVE_DANGER_PRIMARY
        BoltBgColorAttribute.BG_ACTIVE_DANGER_SECONDARY.xmlId -> UiKitColorName.BG_ACTIVE_DANGER_SECONDARY
        BoltBgColorAttribute.BG_ACTIVE_NEUTRAL_PRIMARY.xmlId -> UiKitColorName.BG_ACTIVE_NEUTRAL_PRIMARY
        BoltBgColorAttribute.BG_ACTIVE_NEUTRAL_SECONDARY.xmlId -> UiKitColorName.BG_ACTIVE_NEUTRAL_SECONDARY
        BoltBgColorAttribute.BG_ACTIVE_NEUTRAL_SECONDARY_HARD.xmlId -> UiKitColorName.BG_ACTIVE_NEUTRAL_SECONDARY_HARD
        BoltBgColorAttribute.BG_ACTIVE_POSITIVE_PRIMARY.xmlId -> UiKitColorName.BG_ACTIVE_POSITIVE_PRIMARY
        BoltBgColorAttribute.BG_ACTIVE_POSITIVE_SECONDARY.xmlId -> UiKitColorName.BG_ACTIVE_POSITIVE_SECONDARY
        BoltBgColorAttribute.BG_ACTIVE_PROMO_PRIMARY.xmlId -> UiKitColorName.BG_ACTIVE_PROMO_PRIMARY
        BoltBgColorAttribute.BG_ACTIVE_PROMO_SECONDARY.xmlId -> UiKitColorName.BG_ACTIVE_PROMO_SECONDARY
        BoltBgColorAttribute.BG_ACTIVE_WARNING_PRIMARY.xmlId -> UiKitColorName.BG_ACTIVE_WARNING_PRIMARY
        BoltBgColorAttribute.BG_ACTIVE_WARNING_SECONDARY.xmlId -> UiKitColorName.BG_ACTIVE_WARNING_SECONDARY
        BoltBgColorAttribute.BG_ACTION_PRIMARY.xmlId -> UiKitColorName.BG_ACTION_PRIMARY
        BoltBgColorAttribute.BG_ACTION_SECONDARY.xmlId -> UiKitColorName.BG_ACTION_SECONDARY
        BoltBgColorAttribute.BG_DANGER_PRIMARY.xmlId -> UiKitColorName.BG_DANGER_PRIMARY
        BoltBgColorAttribute.BG_DANGER_SECONDARY.xmlId -> UiKitColorName.BG_DANGER_SECONDARY
        BoltBgColorAttribute.BG_NEUTRAL_PRIMARY.xmlId -> UiKitColorName.BG_NEUTRAL_PRIMARY
        BoltBgColorAttribute.BG_NEUTRAL_SECONDARY.xmlId -> UiKitColorName.BG_NEUTRAL_SECONDARY
        BoltBgColorAttribute.BG_NEUTRAL_SECONDARY_HARD.xmlId -> UiKitColorName.BG_NEUTRAL_SECONDARY_HARD
        BoltBgColorAttribute.BG_POSITIVE_PRIMARY.xmlId -> UiKitColorName.BG_POSITIVE_PRIMARY
        BoltBgColorAttribute.BG_POSITIVE_SECONDARY.xmlId -> UiKitColorName.BG_POSITIVE_SECONDARY
        BoltBgColorAttribute.BG_PROMO_PRIMARY.xmlId -> UiKitColorName.BG_PROMO_PRIMARY
        BoltBgColorAttribute.BG_PROMO_SECONDARY.xmlId -> UiKitColorName.BG_PROMO_SECONDARY
        BoltBgColorAttribute.BG_WARNING_PRIMARY.xmlId -> UiKitColorName.BG_WARNING_PRIMARY
        BoltBgColorAttribute.BG_WARNING_SECONDARY.xmlId -> UiKitColorName.BG_WARNING_SECONDARY
        // The STATIC_ entries, ids 26 to 33, map by name like the rest, and nothing here treats
        // them differently.
        BoltBgColorAttribute.STATIC_BG_ACTIVE_KEY_LIGHT.xmlId -> UiKitColorName.STATIC_BG_ACTIVE_KEY_LIGHT
        BoltBgColorAttribute.STATIC_BG_DANGER_HIGH_CONTRAST.xmlId -> UiKitColorName.STATIC_BG_DANGER_HIGH_CONTRAST
        BoltBgColorAttribute.STATIC_BG_KEY_DARK.xmlId -> UiKitColorName.STATIC_BG_KEY_DARK
        BoltBgColorAttribute.STATIC_BG_KEY_LIGHT.xmlId -> UiKitColorName.STATIC_BG_KEY_LIGHT
        BoltBgColorAttribute.STATIC_BG_KEY_SECONDARY_DARK.xmlId -> UiKitColorName.STATIC_BG_KEY_SECONDARY_DARK
        BoltBgColorAttribute.STATIC_BG_NEUTRAL_PRIMARY_DARK.xmlId -> UiKitColorName.STATIC_BG_NEUTRAL_PRIMARY_DARK
        BoltBgColorAttribute.STATIC_BG_NEUTRAL_SECONDARY_LIGHT.xmlId -> UiKitColorName.STATIC_BG_NEUTRAL_SECONDARY_LIGHT
        BoltBgColorAttribute.STATIC_BG_PROMO_HIGH_CONTRAST.xmlId -> UiKitColorName.STATIC_BG_PROMO_HIGH_CONTRAST
        else -> UiKitColorName.BG_NEUTRAL_SECONDARY
    }
}
