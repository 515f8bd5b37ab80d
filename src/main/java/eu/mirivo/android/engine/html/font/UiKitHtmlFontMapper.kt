/*
 * Maps each HtmlFontStyle to a NativeFontStyle built from a design-system typography token,
 * resolved with the Context this mapper holds. map picks a typography name for every style; some
 * legacy aliases also add a weight override. toNativeFontStyle then resolves the token, merges any
 * overrides and wraps the result in an anonymous NativeFontStyle. Size, line height and letter
 * spacing are fixed when that object is built, but the typeface is loaded through
 * BoltTypefaceLoader each time it is read.
 */
package eu.mirivo.android.engine.html.font

import android.content.Context
import android.graphics.Typeface

import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName.*
import eu.mirivo.android.theme.design.typography.UiKitTypographyResolver
import eu.mirivo.android.theme.font.BoltFontWeight
import eu.mirivo.android.theme.font.BoltTypefaceLoader
import eu.mirivo.android.theme.font.FontVariation

/**
 * This Context resolves typography tokens and later loads typefaces, so every NativeFontStyle
 * returned here keeps a reference to it.
 */
internal class UiKitHtmlFontMapper(val context: Context) : HtmlFontMapper {

    /**
     * The when has no else branch, so a new HtmlFontStyle value stops compilation until it is
     * mapped here. Each call resolves the token again and returns a new object, even for the same
     * style.
     */
    override fun map(from: HtmlFontStyle): NativeFontStyle = when (from) {
        HtmlFontStyle.HEADING_XS_ACCENT -> toNativeFontStyle(HEADING_XS_ACCENT)
        HtmlFontStyle.HEADING_S_ACCENT -> toNativeFontStyle(HEADING_S_ACCENT)
        HtmlFontStyle.HEADING_M_ACCENT -> toNativeFontStyle(HEADING_M_ACCENT)
        HtmlFontStyle.HEADING_L_ACCENT -> toNativeFontStyle(HEADING_L_ACCENT)
        HtmlFontStyle.BODY_L_REGULAR -> toNativeFontStyle(BODY_L_REGULAR)
        HtmlFontStyle.BODY_L_ACCENT -> toNativeFontStyle(BODY_L_ACCENT)
        HtmlFontStyle.BODY_L_COMPACT_REGULAR -> toNativeFontStyle(BODY_L_COMPACT_REGULAR)
        HtmlFontStyle.BODY_L_COMPACT_ACCENT -> toNativeFontStyle(BODY_L_COMPACT_ACCENT)
        HtmlFontStyle.BODY_M_REGULAR -> toNativeFontStyle(BODY_M_REGULAR)
        HtmlFontStyle.BODY_M_ACCENT -> toNativeFontStyle(BODY_M_ACCENT)
        HtmlFontStyle.BODY_M_COMPACT_REGULAR -> toNativeFontStyle(BODY_M_COMPACT_REGULAR)
        HtmlFontStyle.BODY_M_COMPACT_ACCENT -> toNativeFontStyle(BODY_M_COMPACT_ACCENT)
        HtmlFontStyle.BODY_S_REGULAR -> toNativeFontStyle(BODY_S_REGULAR)
        HtmlFontStyle.BODY_S_ACCENT -> toNativeFontStyle(BODY_S_ACCENT)
        HtmlFontStyle.BODY_S_COMPACT_REGULAR -> toNativeFontStyle(BODY_S_COMPACT_REGULAR)
        HtmlFontStyle.BODY_S_COMPACT_ACCENT -> toNativeFontStyle(BODY_S_COMPACT_ACCENT)
        HtmlFontStyle.BODY_XS_REGULAR -> toNativeFontStyle(BODY_XS_REGULAR)
        HtmlFontStyle.BODY_XS_ACCENT -> toNativeFontStyle(BODY_XS_ACCENT)
        HtmlFontStyle.BODY_XS_COMPACT_REGULAR -> toNativeFontStyle(BODY_XS_COMPACT_REGULAR)
        HtmlFontStyle.BODY_XS_COMPACT_ACCENT -> toNativeFontStyle(BODY_XS_COMPACT_ACCENT)
        HtmlFontStyle.BODY_TABULAR_L_REGULAR -> toNativeFontStyle(BODY_TABULAR_L_REGULAR)
        HtmlFontStyle.BODY_TABULAR_L_ACCENT -> toNativeFontStyle(BODY_TABULAR_L_ACCENT)
        HtmlFontStyle.BODY_TABULAR_L_COMPACT_REGULAR -> toNativeFontStyle(BODY_TABULAR_L_COMPACT_REGULAR)
        HtmlFontStyle.BODY_TABULAR_L_COMPACT_ACCENT -> toNativeFontStyle(BODY_TABULAR_L_COMPACT_ACCENT)
        HtmlFontStyle.BODY_TABULAR_M_REGULAR -> toNativeFontStyle(BODY_TABULAR_M_REGULAR)
        HtmlFontStyle.BODY_TABULAR_M_ACCENT -> toNativeFontStyle(BODY_TABULAR_M_ACCENT)
        HtmlFontStyle.BODY_TABULAR_M_COMPACT_REGULAR -> toNativeFontStyle(BODY_TABULAR_M_COMPACT_REGULAR)
        HtmlFontStyle.BODY_TABULAR_M_COMPACT_ACCENT -> toNativeFontStyle(BODY_TABULAR_M_COMPACT_ACCENT)
        HtmlFontStyle.BODY_TABULAR_S_REGULAR -> toNativeFontStyle(BODY_TABULAR_S_REGULAR)
        HtmlFontStyle.BODY_TABULAR_S_ACCENT -> toNativeFontStyle(BODY_TABULAR_S_ACCENT)
        HtmlFontStyle.BODY_TABULAR_S_COMPACT_REGULAR -> toNativeFontStyle(BODY_TABULAR_S_COMPACT_REGULAR)
        HtmlFontStyle.BODY_TABULAR_S_COMPACT_ACCENT -> toNativeFontStyle(BODY_TABULAR_S_COMPACT_ACCENT)
        HtmlFontStyle.BODY_TABULAR_XS_REGULAR -> toNativeFontStyle(BODY_TABULAR_XS_REGULAR)
        HtmlFontStyle.BODY_TABULAR_XS_ACCENT -> toNativeFontStyle(BODY_TABULAR_XS_ACCENT)
        HtmlFontStyle.BODY_TABULAR_XS_COMPACT_REGULAR -> toNativeFontStyle(BODY_TABULAR_XS_COMPACT_REGULAR)
        HtmlFontStyle.BODY_TABULAR_XS_COMPACT_ACCENT -> toNativeFontStyle(BODY_TABULAR_XS_COMPACT_ACCENT)
        HtmlFontStyle.CAPS_L_ACCENT -> toNativeFontStyle(CAPS_L_ACCENT)
        HtmlFontStyle.CAPS_M_ACCENT -> toNativeFontStyle(CAPS_M_ACCENT)
        HtmlFontStyle.CAPS_S_ACCENT -> toNativeFontStyle(CAPS_S_ACCENT)

        // Aliases mapped onto the typography names above
        HtmlFontStyle.BODY_XS -> toNativeFontStyle(BODY_XS_REGULAR)
        // Plain size aliases such as BODY_S take the REGULAR variant of that size.
        HtmlFontStyle.BODY_S -> toNativeFontStyle(BODY_S_REGULAR)
        HtmlFontStyle.BODY_M -> toNativeFontStyle(BODY_M_REGULAR)
        HtmlFontStyle.BODY_L -> toNativeFontStyle(BODY_L_REGULAR)
        HtmlFontStyle.BODY_M_COMPACT -> toNativeFontStyle(BODY_M_COMPACT_REGULAR)
        // SEMIBOLD aliases take the ACCENT variant, so BODY_SEMIBOLD_M resolves to BODY_M_ACCENT.
        HtmlFontStyle.BODY_SEMIBOLD_XS -> toNativeFontStyle(BODY_XS_ACCENT)
        HtmlFontStyle.BODY_SEMIBOLD_S -> toNativeFontStyle(BODY_S_ACCENT)
        HtmlFontStyle.BODY_SEMIBOLD_M -> toNativeFontStyle(BODY_M_ACCENT)
        HtmlFontStyle.BODY_SEMIBOLD_L -> toNativeFontStyle(BODY_L_ACCENT)
        HtmlFontStyle.BODY_SEMIBOLD_M_COMPACT -> toNativeFontStyle(BODY_M_COMPACT_ACCENT)
        // Heading aliases with no weight in their name take the ACCENT heading token.
        HtmlFontStyle.HEADING_XS -> toNativeFontStyle(HEADING_XS_ACCENT)
        HtmlFontStyle.HEADING_S -> toNativeFontStyle(HEADING_S_ACCENT)
        HtmlFontStyle.HEADING_M -> toNativeFontStyle(HEADING_M_ACCENT)
        HtmlFontStyle.HEADING_L -> toNativeFontStyle(HEADING_L_ACCENT)
        // Reuses the HEADING_XS_ACCENT token and replaces only its weight with the value of
        // BoltFontWeight.REGULAR. Size, line height, letter spacing and optical size stay those of
        // the accent token.
        HtmlFontStyle.HEADING_REGULAR_XS -> toNativeFontStyle(
            HEADING_XS_ACCENT,
            fontWeightOverride = BoltFontWeight.REGULAR
        )
        // Same approach as the XS case, applied to the S heading size.
        HtmlFontStyle.HEADING_REGULAR_S -> toNativeFontStyle(
            HEADING_S_ACCENT,
            fontWeightOverride = BoltFontWeight.REGULAR
        )
        // CAPS aliases map onto the ACCENT caps token of the same size.
        HtmlFontStyle.CAPS_S -> toNativeFontStyle(CAPS_S_ACCENT)
        HtmlFontStyle.CAPS_M -> toNativeFontStyle(CAPS_M_ACCENT)
        HtmlFontStyle.CAPS_L -> toNativeFontStyle(CAPS_L_ACCENT)
    }

    /**
     * Every override defaults to null, and a null override falls back to the token's own value. A
     * call with only a name therefore reproduces the token unchanged, and map passes at most a
     * weight override.
     */
    private fun toNativeFontStyle(
        name: UiKitTypographyName,
        fontSizeSpOverride: Float? = null,
        lineHeightSpOverride: Float? = null,
        letterSpacingOverride: Float? = null,
        fontWeightOverride: BoltFontWeight? = null,
        opticalSizeOverride: Int? = null
    ): NativeFontStyle {
        // Resolved once per call, using the Context held by this mapper.
        val typographyToken = UiKitTypographyResolver.resolveTypographyToken(context, name)
        // Weight and optical size are combined because the typeface lookup takes both as one
        // FontVariation. For example, HEADING_REGULAR_S keeps the accent token's optical size but
        // uses the REGULAR weight value.
        val fontVariation = FontVariation(
            fontWeight = fontWeightOverride?.value ?: typographyToken.fontWeight,
            opticalSize = opticalSizeOverride ?: typographyToken.opticalSize
        )
        return object : NativeFontStyle {
            // A custom getter, so BoltTypefaceLoader is called on every read rather than once, and
            // the result may be null.
            override val typeface: Typeface?
                get() = BoltTypefaceLoader.getTypeface(context, fontVariation)
            // This and the following properties are plain initialisers, evaluated once when the
            // object is built, unlike typeface.
            override val textSizeSp: Float = fontSizeSpOverride ?: typographyToken.fontSizeSp.toFloat()
            override val lineHeightSp: Float = lineHeightSpOverride ?: typographyToken.lineHeightSp.toFloat()
            // The token's letterSpacing is converted to Float here, while an override is used as
            // given.
            override val letterSpacing: Float =
                letterSpacingOverride ?: typographyToken.letterSpacing.toFloat()
        }
    }
}
