/*
 * The older named font styles, each resolved through its typography token in the current theme:
 * size, weight, optical size, line spacing and letter spacing come from that token. xmlValue is
 * the value the XML font style attribute carries.
 */
package eu.mirivo.uikit.font

import android.content.Context
import eu.mirivo.android.theme.design.typography.BoltTypographyToken
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.typographyToken

enum class BoltFontStyle(
    val xmlValue: Int,
    private val typographyName: UiKitTypographyName,
    val tabular: Boolean = false,
    val isAllCaps: Boolean? = null,
) {
    HEADING_XS(0, UiKitTypographyName.HEADING_XS_ACCENT);

    fun token(context: Context): BoltTypographyToken = context.typographyToken(typographyName)

    fun weight(context: Context): Int = token(context).fontWeight

    fun opticalSize(context: Context): Int = token(context).opticalSize

    fun textSizeSp(context: Context): Float = token(context).fontSizeSp.toFloat()

    /**
     * The space added between lines on top of the text size, e.g. 4 sp for a 16 sp text on 20 sp
     * lines.
     */
    fun lineSpacingExtraSp(context: Context): Float? =
        token(context).let { (it.lineHeightSp - it.fontSizeSp).toFloat() }

    fun letterSpacing(context: Context): Float? = token(context).letterSpacing.toFloat()
}
