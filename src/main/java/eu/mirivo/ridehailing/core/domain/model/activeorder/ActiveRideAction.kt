/*
 * An action of the active ride screen that the backend-driven UI can carry.
 */
package eu.mirivo.ridehailing.core.domain.model.activeorder

import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import java.io.Serializable

sealed interface ActiveRideAction : Action, Serializable
