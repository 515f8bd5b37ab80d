/*
 * Two identify modes, each paired with a private serverKey string.
 */
package eu.mirivo.verification.sdk.internal

internal enum class IdentifyMode(private val serverKey: String) {
    PER_USER("client_identify"),

    PER_DEVICE("device_identify")
}
