/*
 * Lists the 39 typography style names, each pairing an integer id with a camel-case string. The
 * resolver looks a style up by either key and then picks a theme-specific token for it.
 */
package eu.mirivo.android.theme.design.typography

/**
 * Each xmlId is distinct and, as declared, runs from 0 to 38 in declaration order, so it equals
 * the ordinal today. Lookups read the field itself, so a new entry needs an unused id, because a
 * duplicate would make firstOrNull return only the earlier entry.
 */
enum class UiKitTypographyName(val xmlId: Int, val rawValue: String) {
    HEADING_XS_ACCENT(0, "headingXsAccent"),
    HEADING_S_ACCENT(1, "headingSAccent"),
    HEADING_M_ACCENT(2, "headingMAccent"),
    HEADING_L_ACCENT(3, "headingLAccent"),
    BODY_L_REGULAR(4, "bodyLRegular"),
    BODY_L_ACCENT(5, "bodyLAccent"),
    BODY_L_COMPACT_REGULAR(6, "bodyLCompactRegular"),
    BODY_L_COMPACT_ACCENT(7, "bodyLCompactAccent"),
    BODY_M_REGULAR(8, "bodyMRegular"),
    BODY_M_ACCENT(9, "bodyMAccent"),
    BODY_M_COMPACT_REGULAR(10, "bodyMCompactRegular"),
    BODY_M_COMPACT_ACCENT(11, "bodyMCompactAccent"),
    BODY_S_REGULAR(12, "bodySRegular"),
    BODY_S_ACCENT(13, "bodySAccent"),
    BODY_S_COMPACT_REGULAR(14, "bodySCompactRegular"),
    BODY_S_COMPACT_ACCENT(15, "bodySCompactAccent"),
    BODY_XS_REGULAR(16, "bodyXsRegular"),
    BODY_XS_ACCENT(17, "bodyXsAccent"),
    BODY_XS_COMPACT_REGULAR(18, "bodyXsCompactRegular"),
    BODY_XS_COMPACT_ACCENT(19, "bodyXsCompactAccent"),
    BODY_TABULAR_L_REGULAR(20, "bodyTabularLRegular"),
    BODY_TABULAR_L_ACCENT(21, "bodyTabularLAccent"),
    BODY_TABULAR_L_COMPACT_REGULAR(22, "bodyTabularLCompactRegular"),
    BODY_TABULAR_L_COMPACT_ACCENT(23, "bodyTabularLCompactAccent"),
    BODY_TABULAR_M_REGULAR(24, "bodyTabularMRegular"),
    BODY_TABULAR_M_ACCENT(25, "bodyTabularMAccent"),
    BODY_TABULAR_M_COMPACT_REGULAR(26, "bodyTabularMCompactRegular"),
    BODY_TABULAR_M_COMPACT_ACCENT(27, "bodyTabularMCompactAccent"),
    BODY_TABULAR_S_REGULAR(28, "bodyTabularSRegular"),
    BODY_TABULAR_S_ACCENT(29, "bodyTabularSAccent"),
    BODY_TABULAR_S_COMPACT_REGULAR(30, "bodyTabularSCompactRegular"),
    BODY_TABULAR_S_COMPACT_ACCENT(31, "bodyTabularSCompactAccent"),
    BODY_TABULAR_XS_REGULAR(32, "bodyTabularXsRegular"),
    BODY_TABULAR_XS_ACCENT(33, "bodyTabularXsAccent"),
    BODY_TABULAR_XS_COMPACT_REGULAR(34, "bodyTabularXsCompactRegular"),
    BODY_TABULAR_XS_COMPACT_ACCENT(35, "bodyTabularXsCompactAccent"),
    CAPS_L_ACCENT(36, "capsLAccent"),
    CAPS_M_ACCENT(37, "capsMAccent"),
    CAPS_S_ACCENT(38, "capsSAccent");

    companion object {
        /**
         * Matches rawValue exactly and case-sensitively, so "bodyMRegular" returns BODY_M_REGULAR
         * while "bodymregular" returns null; the resolver's string overload ignores case instead.
         */
        fun fromRawName(rawName: String): UiKitTypographyName? {
            return entries.firstOrNull { it.rawValue == rawName }
        }
    }
}
