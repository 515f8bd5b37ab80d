/*
 * Read-only access to a bitmap that may be null.
 */
package eu.mirivo.verification.core.domain.utils

import android.graphics.Bitmap

interface BitmapHolderOptional {
    val bitmap: Bitmap?
}
