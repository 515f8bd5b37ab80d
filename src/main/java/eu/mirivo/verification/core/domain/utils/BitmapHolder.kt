/*
 * Read-only access to a bitmap that is always present.
 */
package eu.mirivo.verification.core.domain.utils

import android.graphics.Bitmap

interface BitmapHolder {
    val bitmap: Bitmap
}
