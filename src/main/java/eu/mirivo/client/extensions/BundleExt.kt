/*
 * Builds, copies, trims and flattens Bundles. Every value goes through putAny, which picks the
 * typed put that matches the value's runtime type. Values of unsupported types are stored as their
 * toString text, and null is stored as a null String.
 */
package eu.mirivo.client.extensions

import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

import eu.mirivo.logger.StaticLogger

import java.io.Serializable

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    return Bundle(pairs.size).apply {
        pairs.forEach { (key, value) ->
            putAny(key, value)
        }
    }
}

fun bundleOf(map: Map<String, Any?>): Bundle {
    return Bundle(map.size).apply {
        map.forEach { (key, value) ->
            putAny(key, value)
        }
    }
}

fun Bundle.copy(): Bundle {
    return Bundle().apply {
        keySet().forEach { key ->
            putAny(key, get(key))
        }
    }
}

/**
 * Branch order decides which put is used. A String matches the earlier CharSequence branch, so the
 * putString branch is never reached. A value that is both Parcelable and Serializable is stored as
 * Parcelable.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
fun Bundle.putAny(key: String, value: Any?): Unit? = when (value) {
    is Byte -> putByte(key, value)
    is ByteArray -> putByteArray(key, value)
    is Char -> putChar(key, value)
    is CharArray -> putCharArray(key, value)
    is CharSequence -> putCharSequence(key, value)
    is Float -> putFloat(key, value)
    is FloatArray -> putFloatArray(key, value)
    is String -> putString(key, value)
    is Int -> putInt(key, value)
    is Boolean -> putBoolean(key, value)
    is Short -> putShort(key, value)
    is ShortArray -> putShortArray(key, value)
    is Long -> putLong(key, value)
    is Double -> putDouble(key, value)
    is Size -> putSize(key, value)
    is SizeF -> putSizeF(key, value)
    is Parcelable -> putParcelable(key, value)
    is Serializable -> putSerializable(key, value)
    else -> putString(key, value?.toString())
}

/**
 * Keeps only the first size keys, in the key set's iteration order, which need not be insertion
 * order. For example, a limit of 2 on a 5-entry bundle logs a warning and returns a new bundle
 * with 2 entries. A bundle within the limit is returned as the same instance.
 */
fun Bundle.trim(size: Int): Bundle {
    return size().let { currentSize ->
        if (currentSize <= size) {
            this
        } else {
            StaticLogger.w("Bundle size exceed limits (limit = $size, size = $currentSize). Removing data...")
            Bundle().apply {
                this@trim.keySet().forEachIndexed { index, key ->
                    if (index < size) {
                        putAny(key, this@trim.get(key))
                    }
                }
            }
        }
    }
}

fun Bundle?.getBoolean(key: String, defaultValue: Boolean): Boolean {
    return if (this == null) defaultValue else getBoolean(key, defaultValue)
}

/**
 * Entries whose value is null are dropped, so the result map has non-null values.
 */
fun Bundle.toMap(): Map<String, Any> {
    return keySet()
        .associateWith {
            get(it)
        }
        .filterNotNullValues()
}

@Suppress("UNCHECKED_CAST")
private inline fun <reified T> Any?.asType() = this as T
