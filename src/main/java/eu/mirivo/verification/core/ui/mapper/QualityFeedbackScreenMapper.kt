/*
 * Builds the form shown when a captured selfie or document image fails a local quality check, from
 * a QualityFeedbackResult.Failure. map assembles a centred screen with a preview of the captured
 * image, an optional instruction drawable, an optional helper paragraph, a title, a back home
 * button, a retake button and an optional continue button. The image and helper text are chosen
 * first by target (selfie or document) and then by failure reason. Retake carries Action.Back,
 * while continue submits the camera step with force-upload analytics. All strings are resolved
 * through ResourcesProvider when the form is mapped.
 */
package eu.mirivo.verification.core.ui.mapper

import android.widget.ImageView
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.design.toolbar.DesignToolbarView
import eu.mirivo.client.resources.R
import eu.mirivo.client.utils.ResourcesProvider
import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle
import eu.mirivo.verification.core.domain.mapper.ImageEvaluationResultAnalyticsMapper
import eu.mirivo.verification.core.domain.model.Action
import eu.mirivo.verification.core.domain.model.ActionAnalytics
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.domain.model.QualityFeedbackResult
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.domain.model.UrlIntercept
import eu.mirivo.verification.core.domain.model.layoutelements.Image
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel
import eu.mirivo.verification.core.ui.FormUiModel
import javax.inject.Inject
import eu.mirivo.verification.core.R as VerificationR

class QualityFeedbackScreenMapper @Inject internal constructor(
    private val resourcesProvider: ResourcesProvider,
    private val formLayoutElementUiModelMapper: FormLayoutElementUiModelMapper,
    private val imageEvaluationResultAnalyticsMapper: ImageEvaluationResultAnalyticsMapper,
) {

    /**
     * listOfNotNull drops the instruction image and text when a document failure has a
     * face-specific reason, and drops the continue button when it is hidden, so the form can hold
     * only the preview and the retake button.
     */
    fun map(failure: QualityFeedbackResult.Failure): FormUiModel = FormUiModel(
        listOfNotNull(
            mapPreviewElement(failure),
            mapInstructionsImageElement(failure),
            mapInstructionsTextElement(failure),
        ),
        StepLayout.FormLayout.Alignment.CENTER,
        mapScreenTitle(),
        DesignToolbarView.HomeButtonViewMode.Back,
        listOfNotNull(
            mapRetakeButton(),
            mapContinueButton(failure),
        ),
        null,
    )

    /**
     * The same mediaPreviewOverlay is given both to the preview source that loads the captured
     * image and to the element itself, and FIT_XY stretches the image to the element's bounds.
     */
    private fun mapPreviewElement(failure: QualityFeedbackResult.Failure) = FormLayoutElementUiModel.MediaPreview(
        id = "preview",
        mediaWebImage = formLayoutElementUiModelMapper.mapPreviewSource(
            Image.Source.Preview(
                cameraStepId = failure.cameraStepId,
                overlay = failure.mediaPreviewOverlay,
            )
        ),
        scaleType = ImageView.ScaleType.FIT_XY,
        overlay = failure.mediaPreviewOverlay,
    )

    private fun mapScreenTitle() = resourcesProvider.getString(R.string.verification_local_image_quality_issue_title)

    /**
     * Yields null when mapInstructionImage finds no drawable, which makes map leave the element
     * out; every drawable uses the id "well_lit", whatever the reason.
     */
    private fun mapInstructionsImageElement(failure: QualityFeedbackResult.Failure) = mapInstructionImage(failure)?.let {
        FormLayoutElementUiModel.Image(
            id = "well_lit",
            source = ImageUiModel.Drawable(drawableResId = it),
            scaleType = ImageView.ScaleType.FIT_XY,
        )
    }

    // The helper text doubles as the paragraph id
    private fun mapInstructionsTextElement(failure: QualityFeedbackResult.Failure) = mapHelperText(failure)?.let {
        // The paragraph exists only when mapHelperText returns text, so a DOCUMENT failure with,
        // say, an EyesClosed reason produces no paragraph.
        FormLayoutElementUiModel.Paragraph(
            it,
            TextUiModel.from(it),
            null,
            FormLayoutElementUiModel.TextAlignment.CENTER,
            emptyList<UrlIntercept>(),
            0,
            false,
        )
    }

    /**
     * Selfie targets always get text; document targets may get null.
     */
    private fun mapHelperText(failure: QualityFeedbackResult.Failure): String? = when (failure.target) {
        QualityFeedbackResult.Target.SELFIE -> mapSelfieHelperText(failure)
        QualityFeedbackResult.Target.DOCUMENT -> mapDocumentHelperText(failure)
    }

    /**
     * Selfie targets always get a drawable; document targets may get null.
     */
    private fun mapInstructionImage(failure: QualityFeedbackResult.Failure): Int? = when (failure.target) {
        QualityFeedbackResult.Target.SELFIE -> mapSelfieInstructionImage(failure)
        QualityFeedbackResult.Target.DOCUMENT -> mapDocumentInstructionImage(failure)
    }

    private fun mapSelfieHelperText(failure: QualityFeedbackResult.Failure): String {
        // Luminance, FaceNotDetected, Glare and Blur share one blur-or-contrast message. Glare is
        // matched by equality rather than by type, so it is a single object.
        val resId = when (failure.reason) {
            is ImageEvaluationResult.Failure.Reason.Luminance,
            is ImageEvaluationResult.Failure.Reason.FaceNotDetected,
            ImageEvaluationResult.Failure.Reason.Glare,
            is ImageEvaluationResult.Failure.Reason.Blur,
            -> R.string.verification_blur_or_contrast_issue_text

            is ImageEvaluationResult.Failure.Reason.EyesClosed -> R.string.verification_selfie_eyes_closed_issue_text
            is ImageEvaluationResult.Failure.Reason.FaceAngled -> when (failure.reason.type) {
                // A FaceAngled reason is split by its type, so HIGH gets the high-angle text and
                // WRONG gets the wrong-angle text.
                ImageEvaluationResult.Failure.Reason.FaceAngled.Type.HIGH -> R.string.verification_selfie_high_angle_issue_text
                ImageEvaluationResult.Failure.Reason.FaceAngled.Type.WRONG -> R.string.verification_selfie_wrong_angle_issue_text
            }

            is ImageEvaluationResult.Failure.Reason.FaceCovered -> R.string.verification_selfie_face_covered_issue_text
            is ImageEvaluationResult.Failure.Reason.MultipleFaces -> R.string.verification_selfie_multiple_faces_issue_text
        }
        return resourcesProvider.getString(resId)
    }

    /**
     * Every reason maps to a drawable here, so a selfie failure always shows an instruction image.
     */
    private fun mapSelfieInstructionImage(failure: QualityFeedbackResult.Failure): Int = when (failure.reason) {
        is ImageEvaluationResult.Failure.Reason.Luminance,
        is ImageEvaluationResult.Failure.Reason.FaceNotDetected,
        is ImageEvaluationResult.Failure.Reason.Blur,
        ImageEvaluationResult.Failure.Reason.Glare,
        -> VerificationR.drawable.verification_selfie_well_lit_instruction

        is ImageEvaluationResult.Failure.Reason.EyesClosed -> VerificationR.drawable.verification_selfie_eyes_closed_instruction
        is ImageEvaluationResult.Failure.Reason.FaceAngled -> when (failure.reason.type) {
            ImageEvaluationResult.Failure.Reason.FaceAngled.Type.HIGH -> VerificationR.drawable.verification_selfie_high_angle_instruction
            ImageEvaluationResult.Failure.Reason.FaceAngled.Type.WRONG -> VerificationR.drawable.verification_selfie_wrong_angle_instruction
        }

        is ImageEvaluationResult.Failure.Reason.FaceCovered -> VerificationR.drawable.verification_selfie_face_covered_instruction
        is ImageEvaluationResult.Failure.Reason.MultipleFaces -> VerificationR.drawable.verification_selfie_multiple_faces_instruction
    }

    /**
     * FaceNotDetected on a document shares the blur drawable, although its helper text is the
     * separate face-not-found message.
     */
    private fun mapDocumentInstructionImage(failure: QualityFeedbackResult.Failure): Int? = when (failure.reason) {
        is ImageEvaluationResult.Failure.Reason.FaceNotDetected,
        is ImageEvaluationResult.Failure.Reason.Blur,
        -> VerificationR.drawable.verification_document_blur_instruction

        // Glare and Luminance both show the contrast drawable.
        ImageEvaluationResult.Failure.Reason.Glare,
        is ImageEvaluationResult.Failure.Reason.Luminance,
        -> VerificationR.drawable.verification_document_contrast_instruction

        is ImageEvaluationResult.Failure.Reason.EyesClosed,
        is ImageEvaluationResult.Failure.Reason.FaceAngled,
        is ImageEvaluationResult.Failure.Reason.FaceCovered,
        is ImageEvaluationResult.Failure.Reason.MultipleFaces,
        -> null
    }

    /**
     * Face-specific reasons get null, matching mapDocumentInstructionImage, so those document
     * failures show neither image nor text.
     */
    private fun mapDocumentHelperText(failure: QualityFeedbackResult.Failure): String? {
        val resId = when (failure.reason) {
            is ImageEvaluationResult.Failure.Reason.Luminance,
            ImageEvaluationResult.Failure.Reason.Glare,
            -> R.string.verification_document_contrast_issue_text

            is ImageEvaluationResult.Failure.Reason.Blur -> R.string.verification_document_blur_issue_text

            is ImageEvaluationResult.Failure.Reason.FaceNotDetected -> R.string.verification_document_face_not_found_text

            is ImageEvaluationResult.Failure.Reason.EyesClosed,
            is ImageEvaluationResult.Failure.Reason.FaceAngled,
            is ImageEvaluationResult.Failure.Reason.FaceCovered,
            is ImageEvaluationResult.Failure.Reason.MultipleFaces,
            -> null
        }
        // Looks up a string only when a resource id was chosen.
        return resId?.let { resourcesProvider.getString(resId) }
    }

    private fun mapContinueButton(failure: QualityFeedbackResult.Failure): FormLayoutElementUiModel.FormButtonUiModel? {
        // The button is hidden only when shouldIgnoreSeverity is false and the reason is below
        // acceptance. If shouldIgnoreSeverity is true, the button is shown even for a
        // below-acceptance reason.
        if (!failure.shouldIgnoreSeverity && failure.getCanHideProceedButton()) return null

        // The same text serves as both the domain Button title and the UI model label.
        val text = mapContinueButtonText(failure)
        val action = mapNextAction(failure)
        val button = Button(
            id = "continue",
            text = text,
            uiType = Button.UiType.SECONDARY,
            actions = listOfNotNull(
                Button.ActionHolder(
                    action = action,
                    condition = null,
                ),
            ),
        )
        return FormLayoutElementUiModel.FormButtonUiModel(
            id = "continue",
            text = text,
            isEnabled = true,
            uiType = BoltButtonStyle.Secondary,
            originalButton = button,
        )
    }

    /**
     * Reads the acceptance flag from the failure reason.
     */
    private fun QualityFeedbackResult.Failure.getCanHideProceedButton() = reason.isBelowAcceptance

    /**
     * Submits the form for the camera step whose image is previewed, so the user can go on with
     * the flagged image.
     */
    private fun mapNextAction(failure: QualityFeedbackResult.Failure) = Action.SubmitMultiFormRequest(
        stepId = failure.cameraStepId,
        analytics = mapUserForceUploadEvent(failure),
    )

    /**
     * The continue label differs for selfie and document targets.
     */
    private fun mapContinueButtonText(failure: QualityFeedbackResult.Failure) = resourcesProvider.getString(
        when (failure.target) {
            QualityFeedbackResult.Target.SELFIE -> R.string.verification_local_image_quality_issue_selfie_continue_button
            QualityFeedbackResult.Target.DOCUMENT -> R.string.verification_local_image_quality_issue_document_continue_button
        }
    )

    /**
     * Produces an empty list when the failure has no userForceUploadEvent. Otherwise it produces
     * one event whose parameters are the event's own combined, via +, with those mapped from
     * imageEvaluationResult.
     */
    private fun mapUserForceUploadEvent(failure: QualityFeedbackResult.Failure) = listOfNotNull(
        failure.userForceUploadEvent?.let {
            ActionAnalytics(
                eventName = it.eventName,
                parameters = it.parameters + imageEvaluationResultAnalyticsMapper.map(failure.imageEvaluationResult)
            )
        }
    )

    /**
     * The retake button is always present and is the primary action, listed before continue.
     */
    private fun mapRetakeButton(): FormLayoutElementUiModel.FormButtonUiModel {
        val text = mapRetakeButtonText()
        val button = Button(
            id = "retake",
            text = text,
            uiType = Button.UiType.PRIMARY,
            actions = listOf(Button.ActionHolder(action = Action.Back, condition = null)),
        )
        return FormLayoutElementUiModel.FormButtonUiModel(
            id = "retake",
            text = text,
            isEnabled = true,
            uiType = BoltButtonStyle.Primary,
            originalButton = button,
        )
    }

    /**
     * The retake label is the same for both targets.
     */
    private fun mapRetakeButtonText() = resourcesProvider.getString(R.string.verification_local_image_quality_issue_retake_button)


}
