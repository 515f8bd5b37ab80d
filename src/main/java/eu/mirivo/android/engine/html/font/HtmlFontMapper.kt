/*
 * Contract for turning a font style named in HTML into a platform font style.
 */
package eu.mirivo.android.engine.html.font

interface HtmlFontMapper {
    fun map(from: HtmlFontStyle): NativeFontStyle
}
