/*
 * Finds an attribute by name in an AttributeSet and returns its resource id, or 0 when it is
 * absent.
 */
package eu.mirivo.uikit.util

import android.util.AttributeSet

const val RES_ID_NULL = 0

fun AttributeSet.getResourceEntryName(attributeName: String): Int {
    for (i in 0 until this.attributeCount) {
        if (attributeName == this.getAttributeName(i)) {
            // The first attribute with a matching name wins, and 0 is also returned when its value
            // is not a resource.
            return this.getAttributeResourceValue(i, RES_ID_NULL)
        }
    }
    return RES_ID_NULL
}
