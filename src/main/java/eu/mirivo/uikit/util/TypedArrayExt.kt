/*
 * Read styled XML attributes from a TypedArray and turn their integer enum values into UiKit
 * typography and color types. The typography readers use -1 to mean absent, so a stored value of
 * -1 also counts as absent. The color readers fall back to a default attribute's xmlId instead.
 */
package eu.mirivo.uikit.util

import android.content.Context
import android.content.res.TypedArray
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.typography.BoltTypographyToken
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.design.typography.UiKitTypographyResolver
import eu.mirivo.logger.StaticLogger
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltColor.Semantic
import eu.mirivo.uikit.attribute.BoltBgColorAttribute
import eu.mirivo.uikit.attribute.BoltContentColorAttribute
import eu.mirivo.uikit.attribute.mapper.BoltBgColorAttributeMapper
import eu.mirivo.uikit.attribute.mapper.BoltContentColorAttributeMapper

fun TypedArray.getTypographyToken(resId: Int, context: Context): BoltTypographyToken? {
    // The hasValue check keeps an absent attribute from reaching the resolver; the -1 then makes
    // the method return null.
    val typographyId = if (hasValue(resId)) getInt(resId, -1) else -1
    if (typographyId == -1) return null

    return UiKitTypographyResolver.resolveTypographyToken(context, typographyId)
}

fun TypedArray.ensureDeprecatedAttributeNotPresented(
    resId: Int,
    attributeName: String,
    replaceWith: String
) {
    // There is no hasValue check here: a missing attribute yields the -1 default, and the method
    // returns without reporting.
    val id = getInt(resId, -1)
    if (id == -1) return

    // Any other value, including 0, is reported as a deprecated attribute through
    // StaticLogger.throwInDebug.
    StaticLogger.throwInDebug(IllegalArgumentException("Attribute '$attributeName' is deprecated, Use '$replaceWith' instead"))
}

fun TypedArray.getTypographyName(resId: Int): UiKitTypographyName? {
    val typographyId = if (hasValue(resId)) getInt(resId, -1) else -1
    if (typographyId == -1) return null

    // Matches the integer against each entry's xmlId; a value that matches no entry gives null
    // rather than an error.
    return UiKitTypographyName.entries.firstOrNull { typographyId == it.xmlId }
}

fun TypedArray.getBackgroundColor(index: Int, defaultValue: BoltBgColorAttribute) : UiKitColorName =
    getInt(index, defaultValue.xmlId).let(BoltBgColorAttributeMapper()::mapToUiKitColor)

fun TypedArray.getContentColor(index: Int, defaultValue: BoltContentColorAttribute) : BoltColor =
    getInt(index, defaultValue.xmlId).let(BoltContentColorAttributeMapper()::mapToUiKitColor).let(
        ::Semantic)
