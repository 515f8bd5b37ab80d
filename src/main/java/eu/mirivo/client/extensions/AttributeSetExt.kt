/*
 * Finds an attribute by its exact name and returns its resource id. It returns 0 when the
 * attribute is absent or is not a resource reference.
 */
package eu.mirivo.client.extensions

import android.util.AttributeSet

const val RES_ID_NULL = 0

fun AttributeSet.getResourceEntryName(attributeName: String): Int {
    for (index in 0 until attributeCount) {
        if (attributeName == getAttributeName(index)) {
            return getAttributeResourceValue(index, RES_ID_NULL)
        }
    }
    return RES_ID_NULL
}
