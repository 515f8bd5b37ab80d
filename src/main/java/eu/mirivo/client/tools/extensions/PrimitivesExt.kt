/*
 * Null-safe checks on primitives and strings: a null Boolean is not true, a null string is blank
 * and empty, and doubles compare equal within a precision.
 */
package eu.mirivo.client.tools.extensions

import kotlin.math.abs

fun Boolean?.isTrue(): Boolean = this == true

fun CharSequence?.isBlank(): Boolean = this == null || this.all { it.isWhitespace() }

fun CharSequence?.isNotBlank(): Boolean = !isBlank()

fun CharSequence?.isNonEmpty(): Boolean = !this.isNullOrEmpty()

/**
 * The string itself when it has a non-whitespace character, else null.
 */
fun String?.takeIfNotBlank(): String? = this?.takeIf { it.isNotBlank() }

/**
 * True when the two values differ by less than [precision].
 */
fun Double.equalsWithPrecision(other: Double, precision: Double): Boolean = abs(this - other) < precision
