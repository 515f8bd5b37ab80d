/*
 * Turns a dimension token into a value read from the passed context's theme. The token can be
 * given as its string key or as a UiKitDimenName entry. Both public overloads lead into one
 * private mapper, so the string path only adds a lookup step in front of the typed one. No state
 * is kept: each call reads the theme again, so the result follows whichever theme the given
 * context carries.
 */
package eu.mirivo.android.theme.design.dimen

import android.content.Context
import eu.mirivo.android.theme.R
import eu.mirivo.android.theme.util.resolveAttributeAsDimenRes

/**
 * Theme aware dimen resolver.
 * Given a context and a [UiKitDimenName] it will return the correspondent [Float] dimen value.
 */
object UiKitDimenResolver {

    fun resolveDimenName(context: Context, dimenName: String): Float? {
        // An unknown key returns null here, before the theme is read. A recognised key goes on to
        // the same theme lookup as the typed overload.
        val dimenName = UiKitDimenName.fromRawName(dimenName) ?: return null
        return doResolveDimenName(context, dimenName)
    }

    fun resolveDimenName(context: Context, dimenName: UiKitDimenName): Float? {
        // The entry is already typed, so no key lookup is needed.
        return doResolveDimenName(context, dimenName)
    }

    private fun doResolveDimenName(context: Context, dimenName: UiKitDimenName): Float? {
        // This when has no else branch, so it must cover every entry. Adding a UiKitDimenName
        // entry stops compilation until a matching theme attribute line is added here, which keeps
        // every token mapped.
        return when (dimenName) {
            // Each branch pairs a token with the theme attribute of the same number. For example,
            // DIMENSION_150 reads R.attr.dimension150.
            UiKitDimenName.DIMENSION_0 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension0)
            UiKitDimenName.DIMENSION_25 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension25)
            UiKitDimenName.DIMENSION_50 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension50)
            UiKitDimenName.DIMENSION_75 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension75)
            UiKitDimenName.DIMENSION_100 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension100)
            UiKitDimenName.DIMENSION_150 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension150)
            UiKitDimenName.DIMENSION_200 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension200)
            UiKitDimenName.DIMENSION_250 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension250)
            UiKitDimenName.DIMENSION_300 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension300)
            UiKitDimenName.DIMENSION_350 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension350)
            UiKitDimenName.DIMENSION_400 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension400)
            UiKitDimenName.DIMENSION_500 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension500)
            UiKitDimenName.DIMENSION_600 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension600)
            UiKitDimenName.DIMENSION_700 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension700)
            UiKitDimenName.DIMENSION_800 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension800)
            UiKitDimenName.DIMENSION_900 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension900)
            UiKitDimenName.DIMENSION_1000 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension1000)
            UiKitDimenName.DIMENSION_1100 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension1100)
            UiKitDimenName.DIMENSION_1200 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension1200)
            UiKitDimenName.DIMENSION_1300 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension1300)
            UiKitDimenName.DIMENSION_1400 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension1400)
            UiKitDimenName.DIMENSION_1500 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension1500)
            UiKitDimenName.DIMENSION_1600 -> resolveAttributeAsDimenRes(context.theme, R.attr.dimension1600)
        }
    }
}
