/*
 * Turns a design-system color name into a packed ARGB color Int read from the current Context's
 * theme, where the name comes either as a raw string or as a UiKitColorName constant. The string
 * overload converts through UiKitColorName.fromRawName and passes any match to the enum overload.
 * The enum overload forwards to a private when that pairs each constant with exactly one theme
 * attribute. That attribute is read through a one-entry TypedArray, and the result is the default
 * color of whatever color or color state list the theme supplies. Nothing is cached and no state
 * is kept, so a null result means either an unrecognised name or an attribute the theme leaves
 * unset.
 */
package eu.mirivo.android.theme

import android.content.Context
import android.content.res.Resources
import androidx.annotation.AttrRes

/**
 * Holds no fields, so results depend only on the arguments. Two Contexts with different themes can
 * return different Ints for the same name, and calls need no ordering.
 */
object UiKitColorNameResolver {

    /**
     * Entry point for names that arrive as text. When fromRawName yields null, the let block is
     * skipped and null is returned without touching the theme. Callers therefore cannot tell an
     * unrecognised string from an attribute the theme leaves unset, because both come back as
     * null.
     */
    fun resolveColorName(context: Context, colorName: String): Int? {
        return UiKitColorName.fromRawName(colorName)?.let { uiKitColorName ->
            resolveColorName(context, uiKitColorName)
        }
    }

    /**
     * Overload for callers that already hold a constant. It only delegates, so it returns null
     * only when the attribute lookup for that constant yields no color list.
     */
    fun resolveColorName(context: Context, colorName: UiKitColorName): Int? {
        return doResolveColorName(context, colorName)
    }

    /**
     * Maps one constant to its theme attribute and resolves it. The when is the value returned
     * from the with block, so Kotlin treats it as an expression and requires it to cover every
     * UiKitColorName constant. Adding a constant to the enum therefore fails compilation here
     * until a matching branch exists.
     */
    private fun doResolveColorName(context: Context, colorName: UiKitColorName): Int? {
        // with makes the theme the receiver, which lets every branch call the Theme extension
        // below without qualification; context.theme is read once per call.
        return with(context.theme) {
            when (colorName) {
                // Every branch follows one pattern: the constant's words, joined in camel case and
                // prefixed with color, name the attribute, so BG_ACTIVE_ACTION_PRIMARY pairs with
                // colorBgActiveActionPrimary. A theme that does not set the attribute makes its
                // branch return null instead of failing.
                UiKitColorName.BG_ACTIVE_ACTION_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgActiveActionPrimary)
                UiKitColorName.BG_ACTIVE_ACTION_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgActiveActionSecondary)
                UiKitColorName.BG_ACTIVE_DANGER_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgActiveDangerPrimary)
                UiKitColorName.BG_ACTIVE_DANGER_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgActiveDangerSecondary)
                UiKitColorName.BG_ACTIVE_NEUTRAL_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgActiveNeutralPrimary)
                UiKitColorName.BG_ACTIVE_NEUTRAL_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgActiveNeutralSecondary)
                UiKitColorName.BG_ACTIVE_NEUTRAL_SECONDARY_HARD -> resolveAttributeAsColorInt(R.attr.colorBgActiveNeutralSecondaryHard)
                UiKitColorName.BG_ACTIVE_POSITIVE_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgActivePositivePrimary)
                UiKitColorName.BG_ACTIVE_POSITIVE_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgActivePositiveSecondary)
                UiKitColorName.BG_ACTIVE_PROMO_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgActivePromoPrimary)
                UiKitColorName.BG_ACTIVE_PROMO_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgActivePromoSecondary)
                UiKitColorName.BG_ACTIVE_WARNING_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgActiveWarningPrimary)
                UiKitColorName.BG_ACTIVE_WARNING_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgActiveWarningSecondary)
                UiKitColorName.BG_ACTION_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgActionPrimary)
                UiKitColorName.BG_ACTION_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgActionSecondary)
                UiKitColorName.BG_DANGER_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgDangerPrimary)
                UiKitColorName.BG_DANGER_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgDangerSecondary)
                UiKitColorName.BG_NEUTRAL_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgNeutralPrimary)
                UiKitColorName.BG_NEUTRAL_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgNeutralSecondary)
                UiKitColorName.BG_NEUTRAL_SECONDARY_HARD -> resolveAttributeAsColorInt(R.attr.colorBgNeutralSecondaryHard)
                UiKitColorName.BG_POSITIVE_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgPositivePrimary)
                UiKitColorName.BG_POSITIVE_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgPositiveSecondary)
                UiKitColorName.BG_PROMO_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgPromoPrimary)
                UiKitColorName.BG_PROMO_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgPromoSecondary)
                UiKitColorName.BG_WARNING_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBgWarningPrimary)
                UiKitColorName.BG_WARNING_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBgWarningSecondary)
                UiKitColorName.BORDER_ACTIVE_ACTION_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBorderActiveActionPrimary)
                UiKitColorName.BORDER_ACTIVE_DANGER_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBorderActiveDangerPrimary)
                UiKitColorName.BORDER_ACTIVE_NEUTRAL_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBorderActiveNeutralPrimary)
                UiKitColorName.BORDER_ACTIVE_NEUTRAL_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBorderActiveNeutralSecondary)
                UiKitColorName.BORDER_ACTION_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBorderActionPrimary)
                UiKitColorName.BORDER_ACTION_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBorderActionSecondary)
                UiKitColorName.BORDER_DANGER_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBorderDangerPrimary)
                UiKitColorName.BORDER_DANGER_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBorderDangerSecondary)
                UiKitColorName.BORDER_NEUTRAL_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBorderNeutralPrimary)
                UiKitColorName.BORDER_NEUTRAL_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBorderNeutralSecondary)
                UiKitColorName.BORDER_POSITIVE_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBorderPositivePrimary)
                UiKitColorName.BORDER_POSITIVE_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBorderPositiveSecondary)
                UiKitColorName.BORDER_PROMO_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBorderPromoPrimary)
                UiKitColorName.BORDER_PROMO_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBorderPromoSecondary)
                UiKitColorName.BORDER_SEPARATOR -> resolveAttributeAsColorInt(R.attr.colorBorderSeparator)
                UiKitColorName.BORDER_WARNING_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBorderWarningPrimary)
                UiKitColorName.BORDER_WARNING_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorBorderWarningSecondary)
                UiKitColorName.CONTENT_ACTIVE_ACTION_PRIMARY_INVERTED -> resolveAttributeAsColorInt(R.attr.colorContentActiveActionPrimaryInverted)
                UiKitColorName.CONTENT_ACTIVE_LINK_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorContentActiveLinkPrimary)
                UiKitColorName.CONTENT_ACTION_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorContentActionPrimary)
                UiKitColorName.CONTENT_ACTION_PRIMARY_INVERTED -> resolveAttributeAsColorInt(R.attr.colorContentActionPrimaryInverted)
                UiKitColorName.CONTENT_ACTION_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorContentActionSecondary)
                UiKitColorName.CONTENT_ACTION_SECONDARY_ALTERNATIVE -> resolveAttributeAsColorInt(R.attr.colorContentActionSecondaryAlternative)
                UiKitColorName.CONTENT_DANGER_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorContentDangerPrimary)
                UiKitColorName.CONTENT_DANGER_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorContentDangerSecondary)
                UiKitColorName.CONTENT_LINK_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorContentLinkPrimary)
                UiKitColorName.CONTENT_LINK_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorContentLinkSecondary)
                UiKitColorName.CONTENT_POSITIVE_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorContentPositivePrimary)
                UiKitColorName.CONTENT_POSITIVE_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorContentPositiveSecondary)
                UiKitColorName.CONTENT_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorContentPrimary)
                UiKitColorName.CONTENT_PRIMARY_INVERTED -> resolveAttributeAsColorInt(R.attr.colorContentPrimaryInverted)
                UiKitColorName.CONTENT_PROMO_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorContentPromoPrimary)
                UiKitColorName.CONTENT_PROMO_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorContentPromoSecondary)
                UiKitColorName.CONTENT_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorContentSecondary)
                UiKitColorName.CONTENT_SECONDARY_INVERTED -> resolveAttributeAsColorInt(R.attr.colorContentSecondaryInverted)
                UiKitColorName.CONTENT_TERTIARY -> resolveAttributeAsColorInt(R.attr.colorContentTertiary)
                UiKitColorName.CONTENT_WARNING_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorContentWarningPrimary)
                UiKitColorName.CONTENT_WARNING_SECONDARY -> resolveAttributeAsColorInt(R.attr.colorContentWarningSecondary)
                // Numeric parts stay as digits in the attribute name, so LAYER_FLOOR_0_GROUPED
                // pairs with colorLayerFloor0Grouped.
                UiKitColorName.LAYER_FLOOR_0 -> resolveAttributeAsColorInt(R.attr.colorLayerFloor0)
                UiKitColorName.LAYER_FLOOR_0_GROUPED -> resolveAttributeAsColorInt(R.attr.colorLayerFloor0Grouped)
                UiKitColorName.LAYER_FLOOR_1 -> resolveAttributeAsColorInt(R.attr.colorLayerFloor1)
                UiKitColorName.LAYER_FLOOR_2 -> resolveAttributeAsColorInt(R.attr.colorLayerFloor2)
                UiKitColorName.LAYER_FLOOR_3 -> resolveAttributeAsColorInt(R.attr.colorLayerFloor3)
                UiKitColorName.LAYER_SURFACE -> resolveAttributeAsColorInt(R.attr.colorLayerSurface)
                UiKitColorName.LAYER_SURFACE_INNER_SHADOW -> resolveAttributeAsColorInt(R.attr.colorLayerSurfaceInnerShadow)
                UiKitColorName.SPECIAL_BG_DISABLED -> resolveAttributeAsColorInt(R.attr.colorSpecialBgDisabled)
                UiKitColorName.SPECIAL_BG_ZEBRA -> resolveAttributeAsColorInt(R.attr.colorSpecialBgZebra)
                UiKitColorName.SPECIAL_BRAND -> resolveAttributeAsColorInt(R.attr.colorSpecialBrand)
                UiKitColorName.SPECIAL_BRAND_ALT -> resolveAttributeAsColorInt(R.attr.colorSpecialBrandAlt)
                UiKitColorName.SPECIAL_NULLED -> resolveAttributeAsColorInt(R.attr.colorSpecialNulled)
                UiKitColorName.SPECIAL_SCRIM -> resolveAttributeAsColorInt(R.attr.colorSpecialScrim)
                // These constants go through the same theme lookup as all the others, so the Int
                // they return still depends on how the current theme sets each attribute.
                UiKitColorName.STATIC_BG_ACTIVE_KEY_LIGHT -> resolveAttributeAsColorInt(R.attr.colorStaticBgActiveKeyLight)
                UiKitColorName.STATIC_BG_DANGER_HIGH_CONTRAST -> resolveAttributeAsColorInt(R.attr.colorStaticBgDangerHighContrast)
                UiKitColorName.STATIC_BG_KEY_DARK -> resolveAttributeAsColorInt(R.attr.colorStaticBgKeyDark)
                UiKitColorName.STATIC_BG_KEY_LIGHT -> resolveAttributeAsColorInt(R.attr.colorStaticBgKeyLight)
                UiKitColorName.STATIC_BG_KEY_SECONDARY_DARK -> resolveAttributeAsColorInt(R.attr.colorStaticBgKeySecondaryDark)
                UiKitColorName.STATIC_BG_NEUTRAL_PRIMARY_DARK -> resolveAttributeAsColorInt(R.attr.colorStaticBgNeutralPrimaryDark)
                UiKitColorName.STATIC_BG_NEUTRAL_SECONDARY_LIGHT -> resolveAttributeAsColorInt(R.attr.colorStaticBgNeutralSecondaryLight)
                UiKitColorName.STATIC_BG_PROMO_HIGH_CONTRAST -> resolveAttributeAsColorInt(R.attr.colorStaticBgPromoHighContrast)
                UiKitColorName.STATIC_CONTENT_KEY_DARK -> resolveAttributeAsColorInt(R.attr.colorStaticContentKeyDark)
                UiKitColorName.STATIC_CONTENT_KEY_LIGHT -> resolveAttributeAsColorInt(R.attr.colorStaticContentKeyLight)
                UiKitColorName.STATIC_CONTENT_PRIMARY_DARK -> resolveAttributeAsColorInt(R.attr.colorStaticContentPrimaryDark)
                UiKitColorName.STATIC_CONTENT_PRIMARY_LIGHT -> resolveAttributeAsColorInt(R.attr.colorStaticContentPrimaryLight)
                UiKitColorName.STATIC_CONTENT_SECONDARY_DARK -> resolveAttributeAsColorInt(R.attr.colorStaticContentSecondaryDark)
                UiKitColorName.STATIC_CONTENT_SECONDARY_LIGHT -> resolveAttributeAsColorInt(R.attr.colorStaticContentSecondaryLight)
                UiKitColorName.STATIC_CONTENT_TERTIARY_DARK -> resolveAttributeAsColorInt(R.attr.colorStaticContentTertiaryDark)
                UiKitColorName.STATIC_CONTENT_TERTIARY_LIGHT -> resolveAttributeAsColorInt(R.attr.colorStaticContentTertiaryLight)
                // The leading word of these last two constants is capitalised as a single token in
                // the attribute name, with the rest in lowercase, rather than being split into two
                // capitalised words.
                UiKitColorName.BOLTPLUS_BG_ACTION_PRIMARY -> resolveAttributeAsColorInt(R.attr.colorBoltplusBgActionPrimary)
                UiKitColorName.BOLTPLUS_BG_NEUTRAL_SECONDARY_INVERTED -> resolveAttributeAsColorInt(R.attr.colorBoltplusBgNeutralSecondaryInverted)
            }
        }
    }

    /**
     * Reads one color attribute from this theme. getColorStateList accepts both a plain color and
     * a selector, so either kind of theme value produces an Int, namely the list's defaultColor,
     * the color used when no state matches. For example, an attribute set to opaque black comes
     * back as 0xFF000000, which is -16777216 as a signed Int. The result is null when the theme
     * holds no value for the attribute.
     */
    private fun Resources.Theme.resolveAttributeAsColorInt(@AttrRes colorAttr: Int): Int? {
        // The requested array holds a single attribute, so its value sits at index 0 of the
        // returned TypedArray. also runs only after defaultColor has been read, so recycle never
        // precedes the read. Because also is chained on the nullable result, recycle runs even
        // when the lookup gives null.
        return obtainStyledAttributes(intArrayOf(colorAttr)).let { typedArray ->
            typedArray.getColorStateList(0)?.defaultColor.also { typedArray.recycle() }
        }
    }
}
