/*
 * Recognises action deep links: the URI's scheme must be in a fixed set, with one extra scheme
 * added on prelive builds, and its host must equal "action".
 */
package eu.mirivo.verification.sdk.internal

import android.net.Uri

object DeepLinkValidator {

    private val allowedSchemes: MutableSet<String> = defaultSchemes()

    private fun defaultSchemes(): MutableSet<String> {
        return mutableSetOf(
            "bolt",
            "taxify",
        ).apply {
            // Prelive builds additionally accept their own scheme
            if (BuildFlags.isPrelive) {
                add("boltprelive")
            }
        }
    }

    private fun Uri.hasAllowedScheme(): Boolean {
        return allowedSchemes.contains(scheme)
    }

    fun isActionUri(uri: Uri): Boolean {
        // Both checks are case-sensitive, and a URI with no host fails because null never equals
        // true.
        return uri.hasAllowedScheme() && uri.host?.equals("action") == true
    }
}
