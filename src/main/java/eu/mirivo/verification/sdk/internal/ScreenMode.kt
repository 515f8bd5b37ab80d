/*
 * A sealed screen mode whose only case, Default, prints as "Default".
 */
package eu.mirivo.verification.sdk.internal

internal sealed class ScreenMode {
    object Default : ScreenMode() {
        override fun toString(): String = "Default"
    }
}
