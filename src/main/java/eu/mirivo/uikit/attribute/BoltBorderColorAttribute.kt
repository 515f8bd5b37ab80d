/*
 * Gives each border color token a fixed integer xmlId from 0 to 16, which
 * BoltBorderColorAttributeMapper matches to a UiKitColorName, so each value must stay unique.
 */
package eu.mirivo.uikit.attribute

enum class BoltBorderColorAttribute(val xmlId: Int) {
    BORDER_ACTIVE_ACTION_PRIMARY(0),
    BORDER_ACTIVE_DANGER_PRIMARY(1),
    BORDER_ACTIVE_NEUTRAL_PRIMARY(2),
    BORDER_ACTIVE_NEUTRAL_SECONDARY(3),
    BORDER_ACTION_PRIMARY(4),
    BORDER_ACTION_SECONDARY(5),
    BORDER_DANGER_PRIMARY(6),
    BORDER_DANGER_SECONDARY(7),
    BORDER_NEUTRAL_PRIMARY(8),
    BORDER_NEUTRAL_SECONDARY(9),
    BORDER_POSITIVE_PRIMARY(10),
    BORDER_POSITIVE_SECONDARY(11),
    BORDER_PROMO_PRIMARY(12),
    BORDER_PROMO_SECONDARY(13),
    BORDER_SEPARATOR(14),
    BORDER_WARNING_PRIMARY(15),
    BORDER_WARNING_SECONDARY(16)
}
