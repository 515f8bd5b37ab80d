/*
 * Gives a possibly null bitmap through a suspend call, so callers must await it.
 */
package eu.mirivo.verification.core.domain.utils

import android.graphics.Bitmap

interface BitmapHolderSuspendOptional {
    suspend fun getBitmap(): Bitmap?
}
