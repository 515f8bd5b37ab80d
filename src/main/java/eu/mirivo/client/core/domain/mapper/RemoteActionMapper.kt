/*
 * Builds a RemoteAction from a type and URL; only "deep_link" with a non-null URL yields one, and
 * anything else gives null.
 */
package eu.mirivo.client.core.domain.mapper

import dagger.Reusable
import eu.mirivo.client.core.domain.model.RemoteAction
import javax.inject.Inject

/**
 * The action type key that RemoteActionMapper matches for deep links.
 */
const val DEEP_LINK = "deep_link"

@Reusable
class RemoteActionMapper @Inject constructor() {

    fun map(type: String, url: String? = null): RemoteAction? {
        return when (type) {
            DEEP_LINK -> url?.let { RemoteAction.OpenDeepLink(url) }

            else -> null
        }
    }
}
