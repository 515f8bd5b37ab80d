/*
 * Outcome of a permission request; only granted is readable, while fromSystemDialog stays private.
 */
package eu.mirivo.verification.sdk.internal

internal open class PermissionResult(val granted: Boolean, private val fromSystemDialog: Boolean)
