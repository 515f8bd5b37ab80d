/*
 * Adds FLAG_IMMUTABLE to PendingIntent flags on Android S and newer, leaving older versions' flags
 * unchanged.
 */
package eu.mirivo.client.extensions

import android.app.PendingIntent
import androidx.core.os.BuildCompat

fun Int.immutable(): Int = when {
    BuildCompat.isAtLeastS() -> this or PendingIntent.FLAG_IMMUTABLE
    else -> this
}
