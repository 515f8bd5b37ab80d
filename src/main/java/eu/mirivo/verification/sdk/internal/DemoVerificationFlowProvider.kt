/*
 * Builds a fixed, in-memory verification flow for demonstration, with no input and no stored
 * state. createDemoFlow appends FlowStep objects to a list and wraps them in a
 * FlowRepository.FlowEvent whose entry point is step-0. Steps are linked only by string ids:
 * buttons name a targetStepId, camera layouts name a previewStepId, and cutout images name a
 * sourceStep. Each referenced id has to match a step id defined in the same function. The main
 * path runs through a light selfie, a dark selfie, a back-camera capture and a branching quiz, and
 * it ends with a date question that closes the form.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.verification.core.domain.model.VerificationFlowStatus
import eu.mirivo.verification.sdk.internal.Button.ButtonAction
import eu.mirivo.verification.sdk.internal.Button.ButtonStyle
import eu.mirivo.verification.sdk.internal.FlowStep.BackNavigation.GO_BACK
import eu.mirivo.verification.sdk.internal.FlowStep.ScreenAnalytics
import eu.mirivo.verification.sdk.internal.ImageElement.Source
import eu.mirivo.verification.sdk.internal.StepLayout.CameraLayout
import eu.mirivo.verification.sdk.internal.StepLayout.FormLayout

/**
 * Singleton with no fields, so nothing is cached between calls.
 */
internal object DemoVerificationFlowProvider {
    fun getCameraType(): String = "camera"

    /**
     * Builds every step afresh on each call, so separate calls share no step, element or list
     * instances. Steps are appended roughly in the order a user meets them, but movement between
     * them comes only from the id references inside buttons and camera layouts.
     */
    fun createDemoFlow(): FlowRepository.FlowEvent {
        // The demo always reports UNKNOWN, and this value is passed unchanged into the returned
        // event.
        val status = VerificationFlowStatus.UNKNOWN
        // Mutable only while the flow is assembled; it is copied with toList before it is
        // returned.
        val steps = mutableListOf<FlowStep>()

        // Entry step, named by initialStepId at the end. It stacks several element kinds on one
        // top-aligned page: two texts (one with a leading icon of size 24), a remote image, an
        // empty date picker, a country picker preset to ESTONIA, and a multiselect checkbox with
        // option-2 and option-4 preselected. No button carries a condition, so the checkbox
        // answers never change where the user goes. The primary button jumps straight to the light
        // selfie camera and carries the only action Analytics in the flow. The secondary button
        // closes the form. This is also the only step that supplies ScreenAnalytics.
        steps.add(
            FlowStep(
                id = "step-0",
                data = FlowStep.FlowStepData(title = "First step with all views"),
                layout = FormLayout(
                    alignment = FormLayout.Alignment.TOP,
                    elements = listOf(
                        TextElement(
                            id = "0",
                            content = "Here is paragraph",
                            leadingIconUrl = null,
                            alignment = TextAlignment.START,
                            elementActions = emptyList(),
                            leadingIconSize = null,
                        ),
                        TextElement(
                            id = "1",
                            content = "Here is another paragraph with icon",
                            leadingIconUrl = "https://img.utdstc.com/icon/df9/f36/df9f369bd1c71b8b5700beae0f6ec485f22b4c3daec37c4f6d52b6df682d7063:200",
                            alignment = TextAlignment.START,
                            elementActions = emptyList(),
                            leadingIconSize = 24
                        ),
                        ImageElement(
                            id = "3",
                            source = Source.Url("https://i1.wp.com/thespiritedhub.com/wp-content/uploads/2020/12/Bolt-closes-E150m-investment-round.png?w=930"),
                            scaleType = ImageElement.ScaleType.FILL_WIDTH,
                        ),
                        DatePickerElement(id = "date_picker", selectedDate = null),
                        CountryPickerElement(id = "country-picker-1", selectedCountry = Country.ESTONIA, countryPickerId = null),
                        CheckboxElement(
                            id = "checkbox-3",
                            options = listOf(
                                CheckboxElement.Option("option-1", "Multiselection option 1", null, null),
                                CheckboxElement.Option("option-2", "Multiselection option 2", null, null),
                                CheckboxElement.Option("option-3", "Multiselection option 3", null, null),
                                CheckboxElement.Option("option-4", "Multiselection option 4", null, null),
                            ),
                            isMultiselection = true,
                            selectedOptionIds = listOf("option-2", "option-4"),
                        ),
                        TextElement(
                            id = "4",
                            content = "Here is just a test check box form without any branching in answers. You can select any choices and nothing will happen",
                            leadingIconUrl = null,
                            alignment = TextAlignment.START,
                            elementActions = emptyList(),
                            leadingIconSize = null,
                        ),
                    ),
                    buttons = listOf(
                        Button(
                            id = "0",
                            label = "To star wars test",
                            style = ButtonStyle.PRIMARY,
                            element_actions = listOf(
                                ButtonAction(
                                    navigationAction = NavigationAction.GoToNextStep(
                                        targetStepId = "step-selfie-camera-light",
                                        analytics = Analytics(name = "next screen", params = emptyMap()),
                                    ),
                                ),
                            ),
                        ),
                        Button(
                            id = "1",
                            label = "Close form",
                            style = ButtonStyle.SECONDARY,
                            element_actions = listOf(ButtonAction(NavigationAction.Close)),
                        ),
                    ),
                ),
                onBackNavigation = GO_BACK,
                analytics = ScreenAnalytics(name = "First screen", params = emptyMap()),
            )
        )

        // Front-camera capture with the LIGHT theme and an oval 3:4 overlay, and a
        // lightnessThreshold of 1.0F. The step has no buttons, and its only onward link is
        // previewStepId, which names step-camera-selfie-preview. That preview reads this step's
        // capture back through the id step-selfie-camera-light, so renaming this step means
        // updating the cutout's sourceStep too.
        steps.add(
            FlowStep(
                id = "step-selfie-camera-light",
                data = FlowStep.FlowStepData(title = "Light selfie theme"),
                layout = CameraLayout(
                    previewStepId = "step-camera-selfie-preview",
                    instruction = "Instructions go here usually taking two or more lines. Sometimes they may take more lines and contain other font styles, including <b>bold text</b> or even links.",
                    overlayConfig = CameraOverlay(
                        lightnessThreshold = 1.0F,
                        shapeType = ShapeType.OVAL,
                        sideRatioSettings = SideRatioSettings(widthRatio = 3, heightRatio = 4)
                    ),
                    cameraFacing = CameraFacing.FRONT,
                    theme = CameraTheme.LIGHT,
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // Preview form for the light selfie. The Cutout image names step-selfie-camera-light as
        // its sourceStep. It repeats the oval 3:4 shape from that camera's overlay in its own
        // ShapeSettings, so a change to the camera overlay is not carried over here automatically.
        // Continue moves on to the dark selfie step, and Cancel closes the whole form rather than
        // going back.
        steps.add(
            FlowStep(
                id = "step-camera-selfie-preview",
                data = FlowStep.FlowStepData(title = "Check photo quality"),
                layout = FormLayout(
                    alignment = FormLayout.Alignment.TOP,
                    elements = listOf(
                        ImageElement(
                            id = "image-1",
                            source = Source.Cutout(
                                sourceStep = "step-selfie-camera-light",
                                shapeSettings = ShapeSettings(
                                    shapeType = ShapeType.OVAL,
                                    sideRatioSettings = SideRatioSettings(widthRatio = 3, heightRatio = 4)
                                )
                            ),
                            scaleType = ImageElement.ScaleType.FILL_WIDTH
                        )
                    ),
                    buttons = listOf(
                        Button(
                            id = "0",
                            label = "Continue",
                            style = ButtonStyle.PRIMARY,
                            element_actions = listOf(
                                ButtonAction(
                                    navigationAction = NavigationAction.GoToNextStep(targetStepId = "step-selfie-camera-dark")
                                )
                            ),
                        ),
                        Button(
                            id = "1",
                            label = "Cancel",
                            style = ButtonStyle.SECONDARY,
                            element_actions = listOf(ButtonAction(NavigationAction.Close)),
                        ),
                    ),
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // Same front-camera setup as the light selfie, but with the DARK theme and a
        // lightnessThreshold of 0.5F instead of 1.0F. Its previewStepId names step-camera, which
        // is the back-camera capture step defined next, so this link leads from one camera layout
        // straight to another camera layout.
        steps.add(
            FlowStep(
                id = "step-selfie-camera-dark",
                data = FlowStep.FlowStepData(title = "Dark selfie theme"),
                layout = CameraLayout(
                    previewStepId = "step-camera",
                    instruction = "Instructions go here usually taking two or more lines. Sometimes they may take more lines and contain other font styles, including <b>bold text</b> or even links.",
                    overlayConfig = CameraOverlay(
                        lightnessThreshold = 0.5F,
                        shapeType = ShapeType.OVAL,
                        sideRatioSettings = SideRatioSettings(widthRatio = 3, heightRatio = 4)
                    ),
                    cameraFacing = CameraFacing.FRONT,
                    theme = CameraTheme.DARK,
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // Back-facing capture with a RECTANGLE overlay at 3:4 and the DARK theme. Its id,
        // step-camera, is referenced twice: as the dark selfie's previewStepId and as the
        // sourceStep of the cutout on step-camera-preview. Its previewStepId leads to that preview
        // form, whose Continue button starts the quiz.
        steps.add(
            FlowStep(
                id = "step-camera",
                data = FlowStep.FlowStepData(title = "Title"),
                layout = CameraLayout(
                    previewStepId = "step-camera-preview",
                    instruction = "Instructions go here usually taking two or more lines. Sometimes they may take more lines and contain other font styles, including <b>bold text</b> or even links.",
                    overlayConfig = CameraOverlay(
                        lightnessThreshold = 0.5F,
                        shapeType = ShapeType.RECTANGLE,
                        sideRatioSettings = SideRatioSettings(widthRatio = 3, heightRatio = 4)
                    ),
                    cameraFacing = CameraFacing.BACK,
                    theme = CameraTheme.DARK,
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // Continue goes to step-1, where the side is chosen before either side page is shown.
        steps.add(
            FlowStep(
                id = "step-camera-preview",
                data = FlowStep.FlowStepData(title = "Check photo quality"),
                layout = FormLayout(
                    alignment = FormLayout.Alignment.TOP,
                    elements = listOf(
                        ImageElement(
                            id = "image-1",
                            source = Source.Cutout(
                                sourceStep = "step-camera",
                                shapeSettings = ShapeSettings(
                                    shapeType = ShapeType.OVAL,
                                    sideRatioSettings = SideRatioSettings(widthRatio = 3, heightRatio = 4)
                                )
                            ),
                            scaleType = ImageElement.ScaleType.FILL_WIDTH
                        )
                    ),
                    buttons = listOf(
                        Button(
                            id = "0",
                            label = "Continue",
                            style = ButtonStyle.PRIMARY,
                            element_actions = listOf(
                                ButtonAction(
                                    navigationAction = NavigationAction.GoToNextStep(targetStepId = "step-1")
                                )
                            ),
                        ),
                        Button(
                            id = "1",
                            label = "Cancel",
                            style = ButtonStyle.SECONDARY,
                            element_actions = listOf(ButtonAction(NavigationAction.Close)),
                        ),
                    ),
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // Branching quiz step. The single checkbox has isMultiselection false and
        // selectedOptionIds null, so it starts with nothing chosen. Continue holds two
        // ButtonActions, each guarded by an AT_LEAST_ONE CheckBoxSelected rule on checkbox-1. The
        // first rule lists option-1 and targets step-2; the second lists option-2 and targets
        // step-3. For example, choosing the second option gives a selection of [option-2], which
        // contains the one id in the second rule's list, so Continue leads to step-3. Each rule's
        // elementId and optionIds must match the ids declared in the checkbox above.
        steps.add(
            FlowStep(
                id = "step-1",
                data = FlowStep.FlowStepData(title = "Star wars step"),
                layout = FormLayout(
                    alignment = FormLayout.Alignment.TOP,
                    elements = listOf(
                        ImageElement(
                            id = "image-1",
                            source = Source.Url("https://lumiere-a.akamaihd.net/v1/images/dplus-complete-saga-hero-mobile_8b11b1d7.jpeg?region=0,0,1024,626&width=960"),
                            scaleType = ImageElement.ScaleType.FILL_WIDTH,
                        ),
                        TextElement(
                            id = "0",
                            content = "Chose your side",
                            leadingIconUrl = null,
                            alignment = TextAlignment.START,
                            elementActions = emptyList(),
                            leadingIconSize = null,
                        ),
                        CheckboxElement(
                            id = "checkbox-1",
                            options = listOf(
                                CheckboxElement.Option(
                                    id = "option-1",
                                    label = "Empire",
                                    subLabel = "Original trilogy",
                                    leadingIconUrl = "https://static.wikia.nocookie.net/starwars/images/2/2e/Imperial_Emblem.svg/revision/latest/scale-to-width-down/200?cb=20080220004323",
                                ),
                                CheckboxElement.Option(
                                    id = "option-2",
                                    label = "Resistance",
                                    subLabel = "Original trilogy",
                                    leadingIconUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2a/Rebel_Alliance_logo.svg/1024px-Rebel_Alliance_logo.svg.png",
                                ),
                            ),
                            selectedOptionIds = null,
                            isMultiselection = false,
                        ),
                    ),
                    buttons = listOf(
                        Button(
                            id = "0",
                            label = "Continue",
                            style = ButtonStyle.PRIMARY,
                            element_actions = listOf(
                                ButtonAction(
                                    navigationAction = NavigationAction.GoToNextStep(targetStepId = "step-2"),
                                    condition = FormRule.CheckBoxSelected(
                                        elementId = "checkbox-1",
                                        optionIds = listOf("option-1"),
                                        mode = FormRule.CheckBoxSelected.CheckBoxMode.AT_LEAST_ONE,
                                    )
                                ),
                                ButtonAction(
                                    navigationAction = NavigationAction.GoToNextStep(targetStepId = "step-3"),
                                    condition = FormRule.CheckBoxSelected(
                                        elementId = "checkbox-1",
                                        optionIds = listOf("option-2"),
                                        mode = FormRule.CheckBoxSelected.CheckBoxMode.AT_LEAST_ONE,
                                    )
                                )
                            ),
                        ),
                        Button(
                            id = "1",
                            label = "Cancel",
                            style = ButtonStyle.SECONDARY,
                            element_actions = listOf(ButtonAction(NavigationAction.Close)),
                        ),
                    ),
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // First-branch page with only text and an image. Next goes to step-4, the same target as
        // the other branch, so both branches merge there.
        steps.add(
            FlowStep(
                id = "step-2",
                data = FlowStep.FlowStepData(title = "Empire side selected"),
                layout = FormLayout(
                    alignment = FormLayout.Alignment.TOP,
                    elements = listOf(
                        TextElement(
                            id = "0",
                            content = "The Galactic Empire, also known as the Old Empire, the First Galactic Empire, Palpatine's New Order, the Imperium or simply the Empire, was the galactic government established by Supreme Chancellor Palpatine to replace the Galactic Republic in 19 BBY and bring Sith rule to the galaxy.",
                            leadingIconUrl = "https://static.wikia.nocookie.net/starwars/images/2/2e/Imperial_Emblem.svg/revision/latest/scale-to-width-down/200?cb=20080220004323",
                            alignment = TextAlignment.START,
                            elementActions = emptyList(),
                            leadingIconSize = null,
                        ),
                        ImageElement(
                            id = "1",
                            source = Source.Url("https://starwarsblog.starwars.com/wp-content/uploads/2020/06/the-empire-strikes-back-post-m-ferguson_TALL.jpg"),
                            scaleType = ImageElement.ScaleType.FILL_WIDTH,
                        )
                    ),
                    buttons = listOf(
                        Button(
                            id = "0",
                            label = "Next",
                            style = ButtonStyle.PRIMARY,
                            element_actions = listOf(ButtonAction(navigationAction = NavigationAction.GoToNextStep(targetStepId = "step-4"))),
                        )
                    ),
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // Second-branch page, built the same way as step-2. Its Next also targets step-4, which
        // keeps both branches on one path from here on.
        steps.add(
            FlowStep(
                id = "step-3",
                data = FlowStep.FlowStepData(title = "Second option selected"),
                layout = FormLayout(
                    alignment = FormLayout.Alignment.TOP,
                    elements = listOf(
                        TextElement(
                            id = "0",
                            content = "The Resistance was an independent paramilitary/splinter force of the New Republic Defense Force that strove to protect the principles of the New Republic and believed the First Order, an autocratic military junta in the Unknown Regions, one of the successors of the Galactic Empire, posed a serious threat to both the New Republic and democracy in the galaxy, unlike the New Republic Senate and High Command.",
                            leadingIconUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2a/Rebel_Alliance_logo.svg/1024px-Rebel_Alliance_logo.svg.png",
                            alignment = TextAlignment.START,
                            elementActions = emptyList(),
                            leadingIconSize = null,
                        ),
                        ImageElement(
                            id = "1",
                            source = Source.Url("https://i.insider.com/567484d7dd0895ff5d8b4849?width=1024&format=jpeg"),
                            scaleType = ImageElement.ScaleType.FILL_WIDTH,
                        )
                    ),
                    buttons = listOf(
                        Button(
                            id = "0",
                            label = "Next",
                            style = ButtonStyle.PRIMARY,
                            element_actions = listOf(ButtonAction(navigationAction = NavigationAction.GoToNextStep(targetStepId = "step-4"))),
                        )
                    ),
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // Free-text question whose Next button lists a FieldRegex rule before a HasRequiredAnswer
        // rule, both on input-1. In the pattern only the first letter of each word accepts either
        // case: "luke skywalker" fits it, but "LUKE SKYWALKER" does not. A fitting answer leads to
        // step-5, and any other answer meets only the required-answer rule and leads to step-6. A
        // fitting answer satisfies both rules, so the regex action is listed first. Get help opens
        // a bottom sheet with a hint, and its Close button uses Dismiss.
        steps.add(
            FlowStep(
                id = "step-4",
                data = FlowStep.FlowStepData(title = "Who is Darth Vader's son?"),
                layout = FormLayout(
                    alignment = FormLayout.Alignment.TOP,
                    elements = listOf(
                        ImageElement(
                            id = "1",
                            source = Source.Url("https://static.onecms.io/wp-content/uploads/sites/6/2019/12/empire-strikes-back-1-2000.jpg"),
                            scaleType = ImageElement.ScaleType.FILL_WIDTH,
                        ),
                        InputElement(
                            id = "input-1",
                            defaultText = "Firstname Lastname",
                            type = InputElement.Type.TEXT,
                        ),
                        TextElement(
                            id = "1",
                            content = "Please enter the first and last names of this character. If you don't remember so use the help button.",
                            leadingIconUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/e/e4/Infobox_info_icon.svg/480px-Infobox_info_icon.svg.png",
                            alignment = TextAlignment.START,
                            elementActions = emptyList(),
                            leadingIconSize = null,
                        )
                    ),
                    buttons = listOf(
                        Button(
                            id = "btn-1",
                            label = "Next",
                            style = ButtonStyle.PRIMARY,
                            element_actions = listOf(
                                ButtonAction(
                                    navigationAction = NavigationAction.GoToNextStep(targetStepId = "step-5"),
                                    condition = FormRule.FieldRegex(
                                        elementId = "input-1",
                                        pattern = "[Ll]uke [Ss]kywalker",
                                    )
                                ),
                                ButtonAction(
                                    navigationAction = NavigationAction.GoToNextStep(targetStepId = "step-6"),
                                    condition = FormRule.HasRequiredAnswer(elementId = "input-1"),
                                ),
                            ),
                        ),
                        Button(
                            id = "btn-2",
                            label = "Get help",
                            style = ButtonStyle.SECONDARY,
                            element_actions = listOf(
                                ButtonAction(
                                    navigationAction = NavigationAction.OpenBottomSheet(
                                        title = "Hint to the question",
                                        content = "L* S*",
                                        buttons = listOf(
                                            Button(
                                                id = "btn-3",
                                                label = "Close",
                                                style = ButtonStyle.PRIMARY,
                                                element_actions = listOf(ButtonAction(NavigationAction.Dismiss)),
                                            )
                                        )
                                    )
                                )
                            ),
                        ),
                    ),
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // Reached through the regex rule on step-4. Its single Next button, which has no
        // condition, leads on to step-7, the final question.
        steps.add(
            FlowStep(
                id = "step-5",
                data = FlowStep.FlowStepData(title = "Correct"),
                layout = FormLayout(
                    alignment = FormLayout.Alignment.TOP,
                    elements = listOf(
                        ImageElement(
                            id = "1",
                            source = Source.Url("https://memegenerator.net/img/instances/69083853.jpg"),
                            scaleType = ImageElement.ScaleType.FILL_WIDTH,
                        ),
                        TextElement(
                            id = "0",
                            content = "Correct! Despite this iconic exchange occurring in one of the most climactic scenes in movie history, Darth Vader never says, “Luke, I am your father.” In actuality, he says, “No, I am your father.”",
                            leadingIconUrl = null,
                            alignment = TextAlignment.START,
                            elementActions = emptyList(),
                            leadingIconSize = null,
                        ),
                    ),
                    buttons = listOf(
                        Button(
                            id = "btn-1",
                            label = "Next",
                            style = ButtonStyle.PRIMARY,
                            element_actions = listOf(ButtonAction(navigationAction = NavigationAction.GoToNextStep(targetStepId = "step-7")))
                        )
                    ),
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // Reached when step-4's answer fails the pattern. There is no forward link: the only
        // button uses Dismiss rather than GoToNextStep, and it carries the GO_BACK back navigation
        // that all steps in this flow share.
        steps.add(
            FlowStep(
                id = "step-6",
                data = FlowStep.FlowStepData(title = "Incorrect"),
                layout = FormLayout(
                    alignment = FormLayout.Alignment.TOP,
                    elements = listOf(
                        ImageElement(
                            id = "1",
                            source = Source.Url("https://i.imgflip.com/1l8jiy.jpg"),
                            scaleType = ImageElement.ScaleType.FILL_WIDTH,
                        ),
                        TextElement(
                            id = "0",
                            content = "Not true. The protagonist of the original Star Wars trilogy and the son of Darth Vader is Luke Skyoker",
                            leadingIconUrl = null,
                            alignment = TextAlignment.START,
                            elementActions = emptyList(),
                            leadingIconSize = null,
                        ),
                    ),
                    buttons = listOf(
                        Button(
                            id = "btn-1",
                            label = "Back",
                            style = ButtonStyle.SECONDARY,
                            element_actions = listOf(ButtonAction(navigationAction = NavigationAction.Dismiss)),
                        )
                    ),
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // Final step. Submit's only action is Close, guarded by HasRequiredAnswer on the picker
        // with id "date". That picker starts with selectedDate null, so the close waits for the
        // user to pick a date. This is the only Close in the flow that has a condition; the Cancel
        // and Close form buttons close without one.
        steps.add(
            FlowStep(
                id = "step-7",
                data = FlowStep.FlowStepData(title = "Original Trilogy Premiere Date"),
                layout = FormLayout(
                    alignment = FormLayout.Alignment.TOP,
                    elements = listOf(
                        DatePickerElement(
                            id = "date",
                            selectedDate = null,
                        ),
                    ),
                    buttons = listOf(
                        Button(
                            id = "btn-1",
                            label = "Submit",
                            style = ButtonStyle.PRIMARY,
                            element_actions = listOf(
                                ButtonAction(
                                    navigationAction = NavigationAction.Close,
                                    condition = FormRule.HasRequiredAnswer(elementId = "date"),
                                )
                            ),
                        )
                    ),
                ),
                onBackNavigation = GO_BACK,
            )
        )

        // flowId is the constant "1", and initialStepId must name a step in the list. The two
        // trailing nulls are passed by position after named arguments, which Kotlin accepts only
        // while every argument sits in its declared position. Reordering the FlowEvent parameters
        // would therefore break this call.
        return FlowRepository.FlowEvent(
            status = status,
            flowId = "1",
            steps = steps.toList(),
            initialStepId = "step-0",
            null,
            null
        )
    }
}
