/*
 * An action of a comms modal's backend-driven UI (close the modal, open a link). The modal
 * performs these itself, so they are feature actions.
 */
package eu.mirivo.client.commsmodalcore.domain

import eu.mirivo.client.backenddrivenuicore.domain.action.FeatureAction

interface CommsModalAction : FeatureAction
