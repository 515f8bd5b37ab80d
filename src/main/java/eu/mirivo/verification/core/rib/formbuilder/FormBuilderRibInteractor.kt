/*
 * Runs one form step: on activation it marks the step as current and then listens to three
 * streams. The form model stream maps each form-layout step and the user's answers into a UI model
 * for the presenter. The image-quality stream swaps in a feedback screen when a photo for this
 * step failed its check. The presenter's UI events go to use cases that record answers or run
 * actions. Button and link actions run in coroutines and report failures to the listener, and a
 * country pick comes back through the CountryPickerRibListener callbacks.
 */
package eu.mirivo.verification.core.rib.formbuilder

import androidx.appcompat.app.AppCompatActivity
import eu.mirivo.android.rib.BaseRibInteractor
import eu.mirivo.android.rib.Bundle
import eu.mirivo.client.commondeps.ribs.RibWindowController
import eu.mirivo.client.countrypicker.CountryPickerRibArgs
import eu.mirivo.client.countrypicker.CountryPickerRibListener
import eu.mirivo.client.countrypicker.domain.models.CountryPickerItem
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager
import eu.mirivo.client.utils.ResourcesProvider
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.verification.core.domain.interactor.CloseFormUseCase
import eu.mirivo.verification.core.domain.interactor.GoBackUseCase
import eu.mirivo.verification.core.domain.interactor.HandleButtonActionUseCase
import eu.mirivo.verification.core.domain.interactor.HandleCheckBoxOptionSelectedUseCase
import eu.mirivo.verification.core.domain.interactor.HandleCountrySelectedUseCase
import eu.mirivo.verification.core.domain.interactor.HandleDateInputUseCase
import eu.mirivo.verification.core.domain.interactor.HandleTextInputUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveFormModelUseCase
import eu.mirivo.verification.core.domain.interactor.ObserveImageQualityUseCase
import eu.mirivo.verification.core.domain.interactor.SetCurrentStepUseCase
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.QualityFeedbackResult
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.domain.model.layoutelements.CountryPicker
import eu.mirivo.verification.core.network.mapper.VerificationStepMapper
import eu.mirivo.verification.core.ui.mapper.FormUiModelMapper
import eu.mirivo.verification.core.ui.mapper.ParagraphUrlMapper
import eu.mirivo.verification.core.ui.mapper.QualityFeedbackScreenMapper
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The form step's interactor: shows the step's form with the answers given so far (or, after a
 * photo failed its quality check, the quality feedback screen for it), records each answer, runs
 * the actions of the clicked button or paragraph link, and opens the country picker for a country
 * field.
 */
internal class FormBuilderRibInteractor @Inject constructor(
    private val args: FormBuilderRibArgs,
    private val ribListener: FormBuilderRibListener,
    private val presenter: FormBuilderPresenter,
    private val handleButtonActionUseCase: HandleButtonActionUseCase,
    private val formUiModelMapper: FormUiModelMapper,
    private val handleCheckBoxOptionSelectedUseCase: HandleCheckBoxOptionSelectedUseCase,
    private val handleTextInputUseCase: HandleTextInputUseCase,
    private val handleCountrySelectedUseCase: HandleCountrySelectedUseCase,
    private val handleDateInputUseCase: HandleDateInputUseCase,
    private val closeFormUseCase: CloseFormUseCase,
    private val goBackUseCase: GoBackUseCase,
    private val observeFormModelUseCase: ObserveFormModelUseCase,
    private val windowController: RibWindowController,
    private val resourcesProvider: ResourcesProvider,
    private val analyticsManager: RibAnalyticsManager,
    private val observeImageQualityUseCase: ObserveImageQualityUseCase,
    private val qualityFeedbackScreenMapper: QualityFeedbackScreenMapper,
    private val activity: AppCompatActivity,
    private val paragraphUrlMapper: ParagraphUrlMapper,
    private val verificationStepMapper: VerificationStepMapper,
    private val setCurrentStepUseCase: SetCurrentStepUseCase,
) : BaseRibInteractor<FormBuilderRouter>(), CountryPickerRibListener {

    override val tag: String = "FormBuilder"

    /**
     * Id of the form field whose country picker was opened last; onCountrySelected uses it to pick
     * the answer to set, and it is not cleared after a pick, so it keeps that id until another
     * picker opens.
     */
    private var countryPickerFieldId: String? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        setCurrentStepUseCase.execute(SetCurrentStepUseCase.Args(args.stepId))
        observeFormModel()
        observeImageQuality()
        observeUiEvents()
    }

    private fun observeFormModel() {
        observeFormModelUseCase.execute(ObserveFormModelUseCase.Args(args.stepId)).observe { result ->
            val step = result.flowStep
            // Steps whose layout is not a FormLayout are skipped, so the presenter keeps whatever
            // model it showed last.
            val layout = step.layout as? StepLayout.FormLayout ?: return@observe
            // The actionWrapper lets the mapped model hand a single action holder to
            // handleActions, wrapped in a one-item list.
            presenter.setModel(
                formUiModelMapper.map(
                    FormUiModelMapper.Args(
                        layout = layout,
                        userInputs = result.userInput,
                        backNavigation = step.backNavigation,
                        title = step.title,
                        rightNavigationButton = step.rightNavigationButton,
                        actionWrapper = { holder -> handleActions(listOf(holder)) },
                    ),
                ),
            )
        }
    }

    /** A photo taken for this form's camera step that failed its quality check shows its feedback. */
    private fun observeImageQuality() {
        // Both this observer and observeFormModel call presenter.setModel, so whichever stream
        // emits later decides which screen is shown.
        observeImageQualityUseCase.execute().observe { result ->
            if (result is QualityFeedbackResult.Failure && result.nextStepId == args.stepId) {
                presenter.setModel(qualityFeedbackScreenMapper.map(result))
            }
        }
    }

    private fun observeUiEvents() {
        presenter.observeUiEventsFlow().observe { event ->
            when (event) {
                // Back and checkbox clicks run their use cases in launched coroutines, while text
                // and date input go to their use cases directly inside the event handler.
                FormBuilderPresenter.UiEvent.Back -> launch { goBackUseCase.execute() }
                is FormBuilderPresenter.UiEvent.TextInput ->
                    handleTextInputUseCase.execute(HandleTextInputUseCase.Args(event.fieldId, event.newValue))
                is FormBuilderPresenter.UiEvent.DateInput ->
                    handleDateInputUseCase.execute(HandleDateInputUseCase.Args(event.fieldId, event.payload))
                is FormBuilderPresenter.UiEvent.ButtonClicks -> handleButtonClick(event.payload)
                is FormBuilderPresenter.UiEvent.CheckBoxOptionClicks -> launch {
                    handleCheckBoxOptionSelectedUseCase.execute(HandleCheckBoxOptionSelectedUseCase.Args(event.payload))
                }
                is FormBuilderPresenter.UiEvent.CountryPickerClicks -> openCountryPicker(event.payload)
                is FormBuilderPresenter.UiEvent.ParagraphUrlClick ->
                    handleActions(listOf(Button.ActionHolder(paragraphUrlMapper.map(event.url), null)))
                is FormBuilderPresenter.UiEvent.ParagraphUrlIntercept -> handleActions(event.urlIntercept.actions)
            }
        }
    }

    /**
     * Shows progress on the clicked button by its id, runs all its actions, and clears the
     * progress in finally, whether the actions finished, failed or were cancelled.
     */
    private fun handleButtonClick(button: Button) = launch {
        presenter.setButtonsProgress(button.id, true)
        try {
            handleButtonActionUseCase.execute(HandleButtonActionUseCase.Args(button.actions))
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (e: Exception) {
            Loggers.Services.verification.e(e)
            // Any other failure is logged and the flow is asked for an error that can be retried
            // and cancelled.
            ribListener.showError(isRetryable = true, isCancelable = true)
        } finally {
            presenter.setButtonsProgress(button.id, false)
        }
    }

    /**
     * Same error handling as handleButtonClick, but there is no button progress to set or clear.
     */
    private fun handleActions(actions: List<Button.ActionHolder>) = launch {
        try {
            handleButtonActionUseCase.execute(HandleButtonActionUseCase.Args(actions))
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (e: Exception) {
            Loggers.Services.verification.e(e)
            ribListener.showError(isRetryable = true, isCancelable = true)
        }
    }

    /**
     * The field id is stored before the picker is attached so that the later onCountrySelected can
     * set that field; country codes are hidden in the list.
     */
    private fun openCountryPicker(countryPicker: CountryPicker) {
        countryPickerFieldId = countryPicker.id
        router.countryPicker.attach(CountryPickerRibArgs(countries = countryPicker.countries, showCountryCodes = false))
    }

    /**
     * A pick is recorded only if a field id is known, and the picker is detached in either case.
     */
    override fun onCountrySelected(country: CountryPickerItem) {
        countryPickerFieldId?.let { fieldId ->
            handleCountrySelectedUseCase.execute(HandleCountrySelectedUseCase.Args(fieldId, country))
        }
        router.countryPicker.detach()
    }

    /**
     * Closing without a pick only detaches the picker, so no answer is recorded.
     */
    override fun onCountryPickerClosed() {
        router.countryPicker.detach()
    }
}
