/*
 * Contract for anything that accepts a payload of any type.
 */
package eu.mirivo.verification.sdk.internal

internal interface PayloadConsumer {

    fun accept(payload: Any)
}
