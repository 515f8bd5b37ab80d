/*
 * The answer to confirming a finished ride: a modal to show next, if any.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.core.domain.model.DynamicModalParams

data class ConfirmFinishedRideEntity(val modal: DynamicModalParams?)
