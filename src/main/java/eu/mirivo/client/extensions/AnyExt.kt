/*
 * Small helpers on any value: class names for logs and a let that runs only when both values are
 * present.
 */
package eu.mirivo.client.extensions

fun Any.getClassName(): String = javaClass.name

fun Any.getClassSimpleName(): String = javaClass.simpleName

/**
 * [block] of both values when neither is null, else null.
 */
inline fun <T1 : Any, T2 : Any, R> safeLet(first: T1?, second: T2?, block: (T1, T2) -> R): R? =
    if (first != null && second != null) block(first, second) else null
