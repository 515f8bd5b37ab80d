/*
 * Translates per-step navigation settings and navigation button actions from network models into
 * their domain counterparts, one value at a time.
 */
package eu.mirivo.client.core.domain.mapper

import eu.mirivo.client.core.data.network.model.sequenceflow.NavigationButtonActionNetworkModel
import eu.mirivo.client.core.data.network.model.sequenceflow.SequenceFlowStepNetworkModel
import eu.mirivo.client.core.domain.model.sequenceflow.SequenceFlowNavigationAction
import eu.mirivo.client.core.domain.model.sequenceflow.SequenceStepNavigation
import javax.inject.Inject

class SequenceNavigationMapper @Inject constructor() {

    fun mapNavigation(from: SequenceFlowStepNetworkModel.Navigation): SequenceStepNavigation {
        return SequenceStepNavigation(keepInStack = from.keepInStack)
    }

    fun mapNavigationButtonAction(from: NavigationButtonActionNetworkModel): SequenceFlowNavigationAction =
        when (from) {
            NavigationButtonActionNetworkModel.NEXT_STEP -> SequenceFlowNavigationAction.NEXT_STEP
            NavigationButtonActionNetworkModel.PREVIOUS_STEP -> SequenceFlowNavigationAction.PREVIOUS_STEP
            NavigationButtonActionNetworkModel.CLOSE_SEQUENCE -> SequenceFlowNavigationAction.CLOSE_SEQUENCE
        }
}
