/*
 * Open, immutable pair of flags describing a permission request outcome; subclasses may extend it.
 */
package eu.mirivo.client.permission

open class RequestPermissionResult(
    val granted: Boolean, // Note: this flag returns true if permission was granted (either in this request or at previous requests)
    val fromSystemDialog: Boolean, // Note: this flag returns true if permission was requested during this request
)
