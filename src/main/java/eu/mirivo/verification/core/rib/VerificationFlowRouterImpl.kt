/*
 * Declares one dynamic state controller for each child the flow can show, and the interactor
 * drives them through attach and detach. Form and camera use the router's own view group with
 * attachConfig(discardOnNextPush = true); this is what lets each new step screen replace the last
 * instead of stacking. The other six controllers push onto one named overlay stack inside
 * fullScreenContainer, so they sit above the step screen without removing it.
 */
package eu.mirivo.verification.core.rib

import android.view.ViewGroup
import eu.mirivo.android.rib.dynamic.controller.DynamicStateController1Arg
import eu.mirivo.android.webview.WebPageRibBuilder
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorBuilder
import eu.mirivo.client.ribsshared.error.fullscreen.FullScreenErrorRibArgs
import eu.mirivo.client.ribsshared.information.bottomsheet.BottomSheetInformationBuilder
import eu.mirivo.client.ribsshared.information.model.InformationRibArgs
import eu.mirivo.client.stories.rib.flow.StoryFlowBuilder
import eu.mirivo.client.stories.rib.flow.StoryFlowRibArgs
import eu.mirivo.verification.core.rib.camera.VerificationCameraBuilder
import eu.mirivo.verification.core.rib.camera.VerificationCameraRibArgs
import eu.mirivo.verification.core.rib.filepicker.FilePickerRibArgs
import eu.mirivo.verification.core.rib.filepicker.FilePickerRibBuilder
import eu.mirivo.verification.core.rib.formbuilder.FormBuilderBuilder
import eu.mirivo.verification.core.rib.formbuilder.FormBuilderRibArgs
import eu.mirivo.verification.core.rib.photopicker.PhotoPickerRibArgs
import eu.mirivo.verification.core.rib.photopicker.PhotoPickerRibBuilder

/**
 * The flow's router: each step screen (form or camera) replaces the one before in the main stack;
 * the pickers, the information sheet, stories, the web page and the full-screen error open over
 * it, full screen.
 */
internal class VerificationFlowRouterImpl(
    viewGroup: ViewGroup,
    interactor: VerificationFlowRibInteractor<VerificationFlowRouter>,
    private val fullScreenContainer: ViewGroup,
    verificationCameraBuilder: VerificationCameraBuilder,
    filePickerRibBuilder: FilePickerRibBuilder,
    photoPickerRibBuilder: PhotoPickerRibBuilder,
    formBuilderBuilder: FormBuilderBuilder,
    informationBottomSheetBuilder: BottomSheetInformationBuilder,
    storyFlowBuilder: StoryFlowBuilder,
    webPageRibBuilder: WebPageRibBuilder,
    fullScreenErrorBuilder: FullScreenErrorBuilder,
) : VerificationFlowRouter(viewGroup, interactor) {

    /**
     * Exposes the constructor's container as the router's full-screen container; every overlay
     * controller below also names it as its parent.
     */
    override val fullscreenContainer: ViewGroup
        get() = fullScreenContainer

    /**
     * The form args hold only the step id. With shouldCompareContent set, the args' content is
     * part of comparing states, so form steps with different ids count as different states.
     */
    val form: DynamicStateController1Arg<FormBuilderRibArgs> = dynamicState(
        tag = "form",
        builder = { parent, args: FormBuilderRibArgs -> formBuilderBuilder.build(parent, args) },
        attachConfig = attachConfig(discardOnNextPush = true),
        shouldCompareContent = true,
    )

    /**
     * Set up like the form. The camera args carry the whole camera layout, so the content
     * comparison covers all of it.
     */
    val camera: DynamicStateController1Arg<VerificationCameraRibArgs> = dynamicState(
        tag = "camera",
        builder = { parent, args: VerificationCameraRibArgs -> verificationCameraBuilder.build(parent, args) },
        attachConfig = attachConfig(discardOnNextPush = true),
        shouldCompareContent = true,
    )

    /**
     * Unlike form and camera, the overlays pass fullScreenContainer as their parent and share
     * OVERLAY_STACK.
     */
    val filePicker: DynamicStateController1Arg<FilePickerRibArgs> = dynamicState(
        tag = "file_picker",
        builder = { parent, args: FilePickerRibArgs -> filePickerRibBuilder.build(parent, args) },
        attachConfig = attachConfig(OVERLAY_STACK),
        parent = fullScreenContainer,
    )

    /**
     * The photo picker opens on the same overlay stack; the interactor detaches it on selection or
     * cancel.
     */
    val photoPicker: DynamicStateController1Arg<PhotoPickerRibArgs> = dynamicState(
        tag = "photo_picker",
        builder = { parent, args: PhotoPickerRibArgs -> photoPickerRibBuilder.build(parent, args) },
        attachConfig = attachConfig(OVERLAY_STACK),
        parent = fullScreenContainer,
    )

    /**
     * Args come from BottomSheetConfigMapper in the interactor; it is detached when the sheet
     * reports closed.
     */
    val informationBottomSheet: DynamicStateController1Arg<InformationRibArgs> = dynamicState(
        tag = "information_bottom_sheet",
        builder = { parent, args: InformationRibArgs -> informationBottomSheetBuilder.build(parent, args) },
        attachConfig = attachConfig(OVERLAY_STACK),
        parent = fullScreenContainer,
    )

    val story: DynamicStateController1Arg<StoryFlowRibArgs> = dynamicState(
        tag = "story",
        builder = { parent, args: StoryFlowRibArgs -> storyFlowBuilder.build(parent, args) },
        attachConfig = attachConfig(OVERLAY_STACK),
        parent = fullScreenContainer,
    )

    /**
     * Takes the already mapped authenticated or plain web link; the interactor detaches it when
     * the page closes.
     */
    val webPage: DynamicStateController1Arg<OpenWebViewModel> = dynamicState(
        tag = "web_page",
        builder = { parent, args: OpenWebViewModel -> webPageRibBuilder.build(parent, args) },
        attachConfig = attachConfig(OVERLAY_STACK),
        parent = fullScreenContainer,
    )

    /**
     * Also an overlay, so the step beneath stays attached while the error shows. The interactor
     * detaches it on close or retry.
     */
    val fullScreenError: DynamicStateController1Arg<FullScreenErrorRibArgs> = dynamicState(
        tag = "full_screen_error",
        builder = { parent, args: FullScreenErrorRibArgs -> fullScreenErrorBuilder.build(parent, args) },
        attachConfig = attachConfig(OVERLAY_STACK),
        parent = fullScreenContainer,
    )

    /**
     * Opens a single story by id on the overlay stack; the interactor detaches it when the story
     * flow closes.
     */
    override fun openStory(storyId: String) {
        story.attach(StoryFlowRibArgs.SingleStory(storyId))
    }

    private companion object {
        /**
         * Name of the one stack shared by all six overlay controllers.
         */
        const val OVERLAY_STACK = "overlay"
    }
}
