/*
 * Assigns each background color token a fixed integer, xmlId, running from 0 to 33 without gaps.
 * BoltBgColorAttributeMapper compares incoming integers against these values to choose a
 * UiKitColorName.
 */
package eu.mirivo.uikit.attribute

/**
 * Matching uses xmlId rather than the ordinal, so entries may be reordered freely. Each xmlId must
 * stay unique, though, or the mapper's first matching branch hides the other entry.
 */
enum class BoltBgColorAttribute(val xmlId: Int) {
    BG_ACTIVE_ACTION_PRIMARY(0),
    BG_ACTIVE_ACTION_SECONDARY(1),
    BG_ACTIVE_DANGER_PRIMARY(2),
    BG_ACTIVE_DANGER_SECONDARY(3),
    BG_ACTIVE_NEUTRAL_PRIMARY(4),
    BG_ACTIVE_NEUTRAL_SECONDARY(5),
    BG_ACTIVE_NEUTRAL_SECONDARY_HARD(6),
    BG_ACTIVE_POSITIVE_PRIMARY(7),
    BG_ACTIVE_POSITIVE_SECONDARY(8),
    BG_ACTIVE_PROMO_PRIMARY(9),
    BG_ACTIVE_PROMO_SECONDARY(10),
    BG_ACTIVE_WARNING_PRIMARY(11),
    BG_ACTIVE_WARNING_SECONDARY(12),
    BG_ACTION_PRIMARY(13),
    BG_ACTION_SECONDARY(14),
    BG_DANGER_PRIMARY(15),
    BG_DANGER_SECONDARY(16),
    BG_NEUTRAL_PRIMARY(17),
    BG_NEUTRAL_SECONDARY(18),
    BG_NEUTRAL_SECONDARY_HARD(19),
    BG_POSITIVE_PRIMARY(20),
    BG_POSITIVE_SECONDARY(21),
    BG_PROMO_PRIMARY(22),
    BG_PROMO_SECONDARY(23),
    BG_WARNING_PRIMARY(24),
    BG_WARNING_SECONDARY(25),
    STATIC_BG_ACTIVE_KEY_LIGHT(26),
    STATIC_BG_DANGER_HIGH_CONTRAST(27),
    STATIC_BG_KEY_DARK(28),
    STATIC_BG_KEY_LIGHT(29),
    STATIC_BG_KEY_SECONDARY_DARK(30),
    STATIC_BG_NEUTRAL_PRIMARY_DARK(31),
    STATIC_BG_NEUTRAL_SECONDARY_LIGHT(32),
    STATIC_BG_PROMO_HIGH_CONTRAST(33)
}
