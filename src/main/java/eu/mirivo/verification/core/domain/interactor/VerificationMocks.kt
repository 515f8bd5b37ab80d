/*
 * Builds fixed values for a flow run that never reaches a backend. The run id handed out for a
 * triggered flow is the same one the flow model carries. The model's single step is also its first
 * step, so the flow opens on that step, and both its button and its back navigation close the
 * form.
 */
package eu.mirivo.verification.core.domain.interactor

import eu.mirivo.verification.core.domain.model.Action
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.domain.model.TextAlignment
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.model.VerificationFlowStatus
import eu.mirivo.verification.core.domain.model.layoutelements.Paragraph

/**
 * What the flow shows when the real backend is switched off (the VerificationRealApi experiment):
 * one information step whose button closes the flow.
 */
internal object VerificationMocks {

    private const val MOCK_FLOW_RUN_UUID = "mock_flow_run"
    /**
     * Serves as both the step's id and firstStepId, keeping firstStepId pointing at a step that is
     * in the list.
     */
    private const val MOCK_STEP_ID = "mock_step"

    fun triggerFlow(): String = MOCK_FLOW_RUN_UUID

    /**
     * Closes with status UNKNOWN rather than any verified outcome.
     */
    fun closeFlow(): VerificationFlow = VerificationFlow.CloseAction(VerificationFlowStatus.UNKNOWN)

    /**
     * Makes a new model on each call. pollIntervalSec is null, so the flow is not asked for again,
     * and the integrity check is off.
     */
    fun regularFlow(): VerificationFlow.FlowModel = VerificationFlow.FlowModel(
        status = VerificationFlowStatus.IN_PROGRESS,
        id = MOCK_FLOW_RUN_UUID,
        steps = listOf(
            FlowStep(
                stepId = MOCK_STEP_ID,
                title = "Verification",
                layout = StepLayout.FormLayout(
                    mainElements = listOf(
                        Paragraph(
                            id = "mock_paragraph",
                            textHtml = "The verification service is not connected.",
                            iconUrl = null,
                            textAlignment = TextAlignment.START,
                            urlIntercepts = emptyList(),
                            distanceToIconDp = null,
                        ),
                    ),
                    footerElements = listOf(
                        Button(
                            id = "mock_close",
                            text = "Close",
                            uiType = Button.UiType.PRIMARY,
                            actions = listOf(Button.ActionHolder(Action.CloseForm, condition = null)),
                        ),
                    ),
                    alignment = StepLayout.FormLayout.Alignment.TOP,
                    textAlignment = TextAlignment.START,
                ),
                backNavigation = FlowStep.BackNavigation.CLOSE_FORM,
                rightNavigationButton = null,
                analytics = null,
                backNavigationAnalytics = null,
            ),
        ),
        firstStepId = MOCK_STEP_ID,
        pollIntervalSec = null,
        isIntegrityCheckRequired = false,
        analytics = null,
        integrityConfig = null,
    )
}
