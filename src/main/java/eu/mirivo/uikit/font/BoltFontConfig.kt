/*
 * Resolves typography for text views from a typography token, a BoltFontStyle, or neither, and
 * applies it to a TextView. getFontVariation picks the weight and optical size that
 * BoltTypefaceLoader turns into a Typeface. applyTo then sets the typeface, then the OpenType
 * features, then size, line height, caps and letter spacing, in that order. Whenever both are set,
 * the token wins over the style. The companion builds configs from an XML attribute value, where
 * FONT_STYLE_NOT_SET gives a config with no style.
 */
package eu.mirivo.uikit.font

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import eu.mirivo.android.theme.design.typography.BoltTypographyToken
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.font.BoltTypefaceLoader
import eu.mirivo.android.theme.font.FontVariation
import eu.mirivo.android.theme.util.typographyToken
import eu.mirivo.logger.Logger
import eu.mirivo.logger.LoggersConfig
import eu.mirivo.uikit.R
import eu.mirivo.uikit.util.spToPx
import kotlin.math.max

class BoltFontConfig(
    private val context: Context,
    val fontStyle: BoltFontStyle? = null,
    val token: BoltTypographyToken? = null,
) {

    private fun BoltTypographyToken.getVariation() =
        FontVariation(fontWeight, opticalSize)

    private fun defaultVariation(): FontVariation = context
        .typographyToken(UiKitTypographyName.BODY_M_REGULAR)
        .getVariation()

    private fun BoltFontStyle.getVariation(context: Context): FontVariation =
        FontVariation(weight(context), opticalSize(context))

    /**
     * Fallback chain: a token's variation is used when present, else the font style's, else the
     * variation of the BODY_M_REGULAR token, so a config built with neither still yields a
     * typeface.
     */
    private fun getFontVariation(context: Context): FontVariation {
        return token?.getVariation()
            ?: fontStyle?.getVariation(context)
            ?: defaultVariation()
    }

    fun getTypeface(): Typeface? {
        return BoltTypefaceLoader.getTypeface(context, getFontVariation(context))
    }

    /**
     * Errors from any of the three steps are reported through the logger instead of propagating. A
     * failure skips the remaining steps, so a throwing applyFontFeatureSettings leaves size and
     * line height unchanged.
     */
    fun applyTo(widget: TextView) {
        try {
            applyTypeface(widget)
            applyFontFeatureSettings(widget)
            applyFontStyle(widget)
        } catch (e: Exception) {
            logger.throwInDebug(e, "Received error when applying a font properties to a view with text")
        }
        // Tagging sits outside the try, so the view records its font style even when applying
        // failed; a null fontStyle is stored as a null tag.
        widget.setTag(R.id.boltFontStyle, fontStyle)
    }

    private fun applyTypeface(widget: TextView) {
        // Layout previews in edit mode keep their default typeface instead of loading one through
        // BoltTypefaceLoader.
        if (!widget.isInEditMode) {
            widget.typeface = getTypeface()
        }
    }

    private fun applyFontFeatureSettings(widget: TextView) {
        val fontFeatures = BoltFontFeatureSettingsBuilder()
        if (isVariableFontSupported()) {
            // Tabular numbers follow the style's tabular flag first, then whether the token's
            // openType list contains tnum, and default to off.
            fontFeatures
                .setOpenSix(true)
                .setOpenNine(true)
                .setTabular(fontStyle?.tabular ?: token?.openType?.contains("tnum") ?: false)
        } else {
            // without variable font support only tabular numbers are enabled
            fontFeatures.setTabular(true)
        }
        widget.fontFeatureSettings = fontFeatures.build()
    }

    private fun applyFontStyle(widget: TextView) {
        // nothing to apply when neither token nor fontStyle is set
        if (fontStyle == null && token == null) return

        if (token != null) {
            applyTypographyToken(widget, token)
        } else if (fontStyle != null) {
            applyFontStyle(widget, fontStyle)
        } else {
            error("Both token and fontStyle are null")
        }
    }

    private fun applyTypographyToken(widget: TextView, token: BoltTypographyToken) {
        widget.textSize = token.fontSizeSp.toFloat()
        val lineHeight = context.spToPx(token.lineHeightSp.toFloat()).toInt()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            widget.lineHeight = lineHeight
        } else {
            // Before API 28, line height is emulated with extra spacing. A 24px target on a view
            // whose current line height is 20px adds 4px, and a target below the current height
            // adds nothing because max clamps to 0.
            widget.setLineSpacing(max(0, lineHeight - widget.lineHeight).toFloat(), 1f)
        }
        // setter is called directly, as the isAllCaps getter is not available on older API levels
        widget.setAllCaps(token.isUppercase())
        widget.setLetterSpacing(token.letterSpacing.toFloat())
    }

    private fun applyFontStyle(widget: TextView, fontStyle: BoltFontStyle) {
        widget.textSize = fontStyle.textSizeSp(context)
        val lineHeight = context.spToPx(fontStyle.token(context).lineHeightSp.toFloat()).toInt()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            widget.lineHeight = lineHeight
        } else {
            // Unlike the token path, this pre-API 28 fallback uses the style's own line-spacing
            // extra in sp, or none when that returns null, rather than deriving it from the line
            // height.
            widget.setLineSpacing(
                context.spToPx(fontStyle.lineSpacingExtraSp(context) ?: 0f),
                1f
            )
        }
        // A null caps flag or letter spacing leaves the widget's current value untouched.
        fontStyle.isAllCaps
            ?.let { widget.isAllCaps = it }
        fontStyle.letterSpacing(context)
            ?.let { widget.letterSpacing = it }
    }

    companion object {
        const val FONT_STYLE_NOT_SET = -1
        private val logger: Logger = LoggersConfig.loggerFactory.buildLogger("BoltFontConfig")

        fun create(
            context: Context,
            xmlFontStyleValue: Int,
        ): BoltFontConfig {
            // An XML value matching no entry gives a null style, so the config falls back to the
            // default variation and applyFontStyle does nothing.
            val fontStyle = if (xmlFontStyleValue != FONT_STYLE_NOT_SET) {
                BoltFontStyle.entries.find { it.xmlValue == xmlFontStyleValue }.also {
                    if (it == null) {
                        logger.throwInDebug("unknown value passed for font style $xmlFontStyleValue")
                    }
                }
            } else {
                null
            }
            return BoltFontConfig(
                context = context,
                fontStyle = fontStyle
            )
        }

        fun create(context: Context): BoltFontConfig =
            BoltFontConfig(context = context)

        fun isVariableFontSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }
}
