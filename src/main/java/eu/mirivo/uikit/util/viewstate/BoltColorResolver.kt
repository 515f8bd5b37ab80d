/*
 * Turns a BoltColor into a ColorStateList, or null when no color applies.
 */
package eu.mirivo.uikit.util.viewstate

import android.content.res.ColorStateList
import eu.mirivo.uikit.asset.BoltColor

interface BoltColorResolver {
    fun resolve(from: BoltColor): ColorStateList?
}
