package eu.mirivo.verification.sdk.internal

import javax.inject.Inject

internal class FormUiModelMapper @Inject constructor(
    private val formLayoutElementUiModelMapper: FormLayoutElementUiModelMapper,
    private val formToolbarHomeModeMapper: FormToolbarHomeModeMapper,
) {
    data class Args(
        val layout: FlowLayout.Form,
        val userInputs: Map<String, UserInput>,
        val backNavigation: FlowStep.BackNavigation,
        val title: String,
    )

    /**
     * Body and footer go through the same element mapper with the same user inputs, so prefilled
     * answers show in both.
     */
    fun map(from: Args): FormUiModel = FormUiModel(
        formLayoutElementUiModelMapper.map(
            FormLayoutElementUiModelMapper.Args(from.layout.elements, from.userInputs),
        ),
        from.layout.style,
        from.title,
        formToolbarHomeModeMapper.map(from.backNavigation),
        formLayoutElementUiModelMapper.map(
            FormLayoutElementUiModelMapper.Args(from.layout.footerElements, from.userInputs),
        ),
    )
}
