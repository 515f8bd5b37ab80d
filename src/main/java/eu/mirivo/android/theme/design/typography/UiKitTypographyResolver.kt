/*
 * Turns a typography name into a concrete token for the current theme. Callers may pass an integer
 * xmlId or a string name; each is first mapped to a UiKitTypographyName entry and handed on to the
 * enum overload, so all three entry points end at the same theme check. That check reads the
 * theme's isLightTheme attribute: true selects the RiderTypographyToken set and false the
 * DriverTypographyToken set. Null comes back only when an id or string matches no entry; once an
 * enum value is in hand, a token is always returned.
 */
package eu.mirivo.android.theme.design.typography

import android.content.Context
import androidx.appcompat.R
import eu.mirivo.android.theme.util.resolveAttributeAsBoolean

/**
 * Holds no state, so every result depends only on the arguments and on the passed context's
 * current theme.
 */
object UiKitTypographyResolver {

    /**
     * Maps an integer such as 9 to BODY_M_ACCENT by scanning the enum for a matching xmlId, not by
     * ordinal, so an id outside 0 to 38, for example -1 or 39, returns null before the theme is
     * read.
     */
    fun resolveTypographyToken(context: Context, xmlId: Int): BoltTypographyToken? {
        // A linear scan over the 39 entries, repeated on every call.
        val typographyName = UiKitTypographyName.entries
            .firstOrNull { it.xmlId == xmlId }
            ?: return null
        // Goes through the string overload with the entry's own rawValue, which finds that same
        // entry again because no two rawValues differ only by case, so this second lookup cannot
        // fail.
        return resolveTypographyToken(context, typographyName.rawValue)
    }

    /**
     * Compares names ignoring case, so "BODYMREGULAR" and "bodyMRegular" both resolve to
     * BODY_M_REGULAR; an empty or unknown string returns null.
     */
    fun resolveTypographyToken(context: Context, rawValue: String): BoltTypographyToken? {
        val typographyName = UiKitTypographyName.entries
            .firstOrNull { it.rawValue.equals(rawValue, ignoreCase = true) }
            ?: return null
        return resolveTypographyToken(context, typographyName)
    }

    /**
     * Always returns a token for any enum value, because both mapping methods are exhaustive when
     * expressions; the nullable return type matters only for the other two overloads.
     */
    fun resolveTypographyToken(context: Context, typographyName: UiKitTypographyName): BoltTypographyToken {
        val theme = context.theme
        // The rider or driver choice rests entirely on the appcompat isLightTheme attribute of
        // this context's theme. A light theme yields rider tokens and any other theme yields
        // driver tokens, so the same name can resolve to different tokens in two contexts.
        val isRiderTheme = theme.resolveAttributeAsBoolean(R.attr.isLightTheme)

        return if (isRiderTheme) {
            resolveRiderToken(typographyName)
        } else {
            resolveDriverToken(typographyName)
        }
    }

    /**
     * An exhaustive when with no else branch, so adding an entry to UiKitTypographyName stops
     * compilation here until a driver token is mapped, which keeps every name resolvable. Each
     * branch pairs an enum constant with the DriverTypographyToken object of the same name written
     * in PascalCase.
     */
    private fun resolveDriverToken(typographyName: UiKitTypographyName): BoltTypographyToken =
        when (typographyName) {
            UiKitTypographyName.HEADING_XS_ACCENT -> DriverTypographyToken.HeadingXsAccent
            UiKitTypographyName.HEADING_S_ACCENT -> DriverTypographyToken.HeadingSAccent
            UiKitTypographyName.HEADING_M_ACCENT -> DriverTypographyToken.HeadingMAccent
            UiKitTypographyName.HEADING_L_ACCENT -> DriverTypographyToken.HeadingLAccent
            UiKitTypographyName.BODY_L_REGULAR -> DriverTypographyToken.BodyLRegular
            UiKitTypographyName.BODY_L_ACCENT -> DriverTypographyToken.BodyLAccent
            UiKitTypographyName.BODY_L_COMPACT_REGULAR -> DriverTypographyToken.BodyLCompactRegular
            UiKitTypographyName.BODY_L_COMPACT_ACCENT -> DriverTypographyToken.BodyLCompactAccent
            UiKitTypographyName.BODY_M_REGULAR -> DriverTypographyToken.BodyMRegular
            UiKitTypographyName.BODY_M_ACCENT -> DriverTypographyToken.BodyMAccent
            UiKitTypographyName.BODY_M_COMPACT_REGULAR -> DriverTypographyToken.BodyMCompactRegular
            UiKitTypographyName.BODY_M_COMPACT_ACCENT -> DriverTypographyToken.BodyMCompactAccent
            UiKitTypographyName.BODY_S_REGULAR -> DriverTypographyToken.BodySRegular
            UiKitTypographyName.BODY_S_ACCENT -> DriverTypographyToken.BodySAccent
            UiKitTypographyName.BODY_S_COMPACT_REGULAR -> DriverTypographyToken.BodySCompactRegular
            UiKitTypographyName.BODY_S_COMPACT_ACCENT -> DriverTypographyToken.BodySCompactAccent
            UiKitTypographyName.BODY_XS_REGULAR -> DriverTypographyToken.BodyXsRegular
            UiKitTypographyName.BODY_XS_ACCENT -> DriverTypographyToken.BodyXsAccent
            UiKitTypographyName.BODY_XS_COMPACT_REGULAR -> DriverTypographyToken.BodyXsCompactRegular
            UiKitTypographyName.BODY_XS_COMPACT_ACCENT -> DriverTypographyToken.BodyXsCompactAccent
            UiKitTypographyName.BODY_TABULAR_L_REGULAR -> DriverTypographyToken.BodyTabularLRegular
            UiKitTypographyName.BODY_TABULAR_L_ACCENT -> DriverTypographyToken.BodyTabularLAccent
            UiKitTypographyName.BODY_TABULAR_L_COMPACT_REGULAR -> DriverTypographyToken.BodyTabularLCompactRegular
            UiKitTypographyName.BODY_TABULAR_L_COMPACT_ACCENT -> DriverTypographyToken.BodyTabularLCompactAccent
            UiKitTypographyName.BODY_TABULAR_M_REGULAR -> DriverTypographyToken.BodyTabularMRegular
            UiKitTypographyName.BODY_TABULAR_M_ACCENT -> DriverTypographyToken.BodyTabularMAccent
            UiKitTypographyName.BODY_TABULAR_M_COMPACT_REGULAR -> DriverTypographyToken.BodyTabularMCompactRegular
            UiKitTypographyName.BODY_TABULAR_M_COMPACT_ACCENT -> DriverTypographyToken.BodyTabularMCompactAccent
            UiKitTypographyName.BODY_TABULAR_S_REGULAR -> DriverTypographyToken.BodyTabularSRegular
            UiKitTypographyName.BODY_TABULAR_S_ACCENT -> DriverTypographyToken.BodyTabularSAccent
            UiKitTypographyName.BODY_TABULAR_S_COMPACT_REGULAR -> DriverTypographyToken.BodyTabularSCompactRegular
            UiKitTypographyName.BODY_TABULAR_S_COMPACT_ACCENT -> DriverTypographyToken.BodyTabularSCompactAccent
            UiKitTypographyName.BODY_TABULAR_XS_REGULAR -> DriverTypographyToken.BodyTabularXsRegular
            UiKitTypographyName.BODY_TABULAR_XS_ACCENT -> DriverTypographyToken.BodyTabularXsAccent
            UiKitTypographyName.BODY_TABULAR_XS_COMPACT_REGULAR -> DriverTypographyToken.BodyTabularXsCompactRegular
            UiKitTypographyName.BODY_TABULAR_XS_COMPACT_ACCENT -> DriverTypographyToken.BodyTabularXsCompactAccent
            UiKitTypographyName.CAPS_L_ACCENT -> DriverTypographyToken.CapsLAccent
            UiKitTypographyName.CAPS_M_ACCENT -> DriverTypographyToken.CapsMAccent
            UiKitTypographyName.CAPS_S_ACCENT -> DriverTypographyToken.CapsSAccent
        }

    /**
     * Mirrors resolveDriverToken branch for branch with RiderTypographyToken objects; keep the two
     * in step. The compiler checks only that every enum value is covered, not that it points at
     * the matching style, so a branch naming the wrong object would still build.
     */
    private fun resolveRiderToken(typographyName: UiKitTypographyName): BoltTypographyToken =
        when (typographyName) {
            UiKitTypographyName.HEADING_XS_ACCENT -> RiderTypographyToken.HeadingXsAccent
            UiKitTypographyName.HEADING_S_ACCENT -> RiderTypographyToken.HeadingSAccent
            UiKitTypographyName.HEADING_M_ACCENT -> RiderTypographyToken.HeadingMAccent
            UiKitTypographyName.HEADING_L_ACCENT -> RiderTypographyToken.HeadingLAccent
            UiKitTypographyName.BODY_L_REGULAR -> RiderTypographyToken.BodyLRegular
            UiKitTypographyName.BODY_L_ACCENT -> RiderTypographyToken.BodyLAccent
            UiKitTypographyName.BODY_L_COMPACT_REGULAR -> RiderTypographyToken.BodyLCompactRegular
            UiKitTypographyName.BODY_L_COMPACT_ACCENT -> RiderTypographyToken.BodyLCompactAccent
            UiKitTypographyName.BODY_M_REGULAR -> RiderTypographyToken.BodyMRegular
            UiKitTypographyName.BODY_M_ACCENT -> RiderTypographyToken.BodyMAccent
            UiKitTypographyName.BODY_M_COMPACT_REGULAR -> RiderTypographyToken.BodyMCompactRegular
            UiKitTypographyName.BODY_M_COMPACT_ACCENT -> RiderTypographyToken.BodyMCompactAccent
            UiKitTypographyName.BODY_S_REGULAR -> RiderTypographyToken.BodySRegular
            UiKitTypographyName.BODY_S_ACCENT -> RiderTypographyToken.BodySAccent
            UiKitTypographyName.BODY_S_COMPACT_REGULAR -> RiderTypographyToken.BodySCompactRegular
            UiKitTypographyName.BODY_S_COMPACT_ACCENT -> RiderTypographyToken.BodySCompactAccent
            UiKitTypographyName.BODY_XS_REGULAR -> RiderTypographyToken.BodyXsRegular
            UiKitTypographyName.BODY_XS_ACCENT -> RiderTypographyToken.BodyXsAccent
            UiKitTypographyName.BODY_XS_COMPACT_REGULAR -> RiderTypographyToken.BodyXsCompactRegular
            UiKitTypographyName.BODY_XS_COMPACT_ACCENT -> RiderTypographyToken.BodyXsCompactAccent
            UiKitTypographyName.BODY_TABULAR_L_REGULAR -> RiderTypographyToken.BodyTabularLRegular
            UiKitTypographyName.BODY_TABULAR_L_ACCENT -> RiderTypographyToken.BodyTabularLAccent
            UiKitTypographyName.BODY_TABULAR_L_COMPACT_REGULAR -> RiderTypographyToken.BodyTabularLCompactRegular
            UiKitTypographyName.BODY_TABULAR_L_COMPACT_ACCENT -> RiderTypographyToken.BodyTabularLCompactAccent
            UiKitTypographyName.BODY_TABULAR_M_REGULAR -> RiderTypographyToken.BodyTabularMRegular
            UiKitTypographyName.BODY_TABULAR_M_ACCENT -> RiderTypographyToken.BodyTabularMAccent
            UiKitTypographyName.BODY_TABULAR_M_COMPACT_REGULAR -> RiderTypographyToken.BodyTabularMCompactRegular
            UiKitTypographyName.BODY_TABULAR_M_COMPACT_ACCENT -> RiderTypographyToken.BodyTabularMCompactAccent
            UiKitTypographyName.BODY_TABULAR_S_REGULAR -> RiderTypographyToken.BodyTabularSRegular
            UiKitTypographyName.BODY_TABULAR_S_ACCENT -> RiderTypographyToken.BodyTabularSAccent
            UiKitTypographyName.BODY_TABULAR_S_COMPACT_REGULAR -> RiderTypographyToken.BodyTabularSCompactRegular
            UiKitTypographyName.BODY_TABULAR_S_COMPACT_ACCENT -> RiderTypographyToken.BodyTabularSCompactAccent
            UiKitTypographyName.BODY_TABULAR_XS_REGULAR -> RiderTypographyToken.BodyTabularXsRegular
            UiKitTypographyName.BODY_TABULAR_XS_ACCENT -> RiderTypographyToken.BodyTabularXsAccent
            UiKitTypographyName.BODY_TABULAR_XS_COMPACT_REGULAR -> RiderTypographyToken.BodyTabularXsCompactRegular
            UiKitTypographyName.BODY_TABULAR_XS_COMPACT_ACCENT -> RiderTypographyToken.BodyTabularXsCompactAccent
            UiKitTypographyName.CAPS_L_ACCENT -> RiderTypographyToken.CapsLAccent
            UiKitTypographyName.CAPS_M_ACCENT -> RiderTypographyToken.CapsMAccent
            UiKitTypographyName.CAPS_S_ACCENT -> RiderTypographyToken.CapsSAccent
        }
}
