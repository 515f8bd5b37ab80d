/*
 * Picks the toolbar home button for a form step's back-navigation setting: a close button, a back
 * arrow, or no button. The when is exhaustive, so a new BackNavigation value must be handled here.
 */
package eu.mirivo.verification.core.ui.mapper

import eu.mirivo.client.design.toolbar.DesignToolbarView
import eu.mirivo.verification.core.domain.model.FlowStep
import javax.inject.Inject

internal class FormToolbarHomeModeMapper @Inject constructor() {

    fun map(from: FlowStep.BackNavigation): DesignToolbarView.HomeButtonViewMode = when (from) {
        FlowStep.BackNavigation.CLOSE_FORM -> DesignToolbarView.HomeButtonViewMode.Close
        FlowStep.BackNavigation.GO_BACK -> DesignToolbarView.HomeButtonViewMode.Back
        FlowStep.BackNavigation.NONE -> DesignToolbarView.HomeButtonViewMode.None
    }
}
