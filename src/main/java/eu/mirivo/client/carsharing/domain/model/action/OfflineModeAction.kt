/*
 * A sealed, serializable root type for every offline-mode action.
 */
package eu.mirivo.client.carsharing.domain.model.action

import java.io.Serializable

sealed interface OfflineModeAction : Serializable
