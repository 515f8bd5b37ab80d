/*
 * A closed, Serializable set of actions: two singleton objects and one that carries a URL.
 */
package eu.mirivo.client.core.domain.model

import java.io.Serializable

sealed class RemoteAction : Serializable {
    data object Apply : RemoteAction()
    data object Close : RemoteAction()
    data class OpenDeepLink(val url: String) : RemoteAction()
}
