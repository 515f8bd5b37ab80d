/*
 * Extension on any value, null included, that does nothing with its receiver.
 */
package eu.mirivo.verification.sdk.internal

internal fun Any?.consume() {
    //no-op
}
