/*
 * Reads a BehaviorRelay's current value, failing when none exists.
 */
package eu.mirivo.client.tools.utils.rx

import com.jakewharton.rxrelay2.BehaviorRelay

fun <T> BehaviorRelay<T>.requireValueNotNull(): T {
    // requireNotNull throws IllegalArgumentException before any value was accepted.
    return requireNotNull(value)
}
