package eu.mirivo.verification.core.ui.mapper

import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.domain.model.UserInput
import eu.mirivo.verification.core.ui.FormUiModel
import javax.inject.Inject

/**
 * Maps a form step and the answers given so far to the screen the form builder shows: the main
 * and footer elements, the toolbar's home button from the step's back navigation and its right
 * button, whose clicks go to actionWrapper.
 */
class FormUiModelMapper @Inject internal constructor(
    private val formLayoutElementUiModelMapper: FormLayoutElementUiModelMapper,
    private val formToolbarHomeModeMapper: FormToolbarHomeModeMapper,
    private val rightNavigationButtonMapper: RightNavigationButtonMapper,
) {
    data class Args(
        val layout: StepLayout.FormLayout,
        val userInputs: Map<String, UserInput>,
        val backNavigation: FlowStep.BackNavigation,
        val title: String,
        val rightNavigationButton: FlowStep.NavigationButton?,
        val actionWrapper: (Button.ActionHolder) -> Unit,
    )

    fun map(from: Args): FormUiModel = FormUiModel(
        formLayoutElementUiModelMapper.map(
            FormLayoutElementUiModelMapper.Args(from.layout.mainElements, from.userInputs),
        ),
        from.layout.alignment,
        from.title,
        formToolbarHomeModeMapper.map(from.backNavigation),
        formLayoutElementUiModelMapper.map(
            FormLayoutElementUiModelMapper.Args(from.layout.footerElements, from.userInputs),
        ),
        from.rightNavigationButton?.let { rightNavigationButtonMapper.map(it, from.actionWrapper) },
    )
}
