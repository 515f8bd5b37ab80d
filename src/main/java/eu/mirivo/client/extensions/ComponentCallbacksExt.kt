/*
 * Turns an Android trim-memory level into the name of the ComponentCallbacks2 constant it equals,
 * for readable logs. Any other int, such as 0, maps to UNKNOWN with the raw code appended.
 */
package eu.mirivo.client.extensions

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE
import android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN

fun Int.toTrimMemoryLevelString(): String = when (this) {
    TRIM_MEMORY_RUNNING_MODERATE -> "TRIM_MEMORY_RUNNING_MODERATE"
    TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
    TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
    TRIM_MEMORY_UI_HIDDEN -> "TRIM_MEMORY_UI_HIDDEN"
    TRIM_MEMORY_BACKGROUND -> "TRIM_MEMORY_BACKGROUND"
    TRIM_MEMORY_MODERATE -> "TRIM_MEMORY_MODERATE"
    TRIM_MEMORY_COMPLETE -> "TRIM_MEMORY_COMPLETE"
    else -> "UNKNOWN(code=$this)"
}
