/*
 * Contract between the error-content interactor and its view. The interactor pushes in the error
 * model, the text gravity, the title layout and a progress state for each custom button, and the
 * view sends taps back as UiEvent values. The URL click listener gets an analytics navigation
 * origin and a URL and returns a Boolean.
 */
package eu.mirivo.client.ribsshared.error.content

import eu.mirivo.android.rib.BaseViewRibPresenter
import eu.mirivo.client.ribsshared.error.model.ErrorActionInvocationState
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import java.io.Serializable

interface ErrorContentPresenter : BaseViewRibPresenter<ErrorContentPresenter.UiEvent> {

    fun adjustTitleView(isBottomSheetCloseButtonVisible: Boolean)
    fun setErrorContent(errorContent: ErrorMessageModel)

    fun setUrlClickListener(listener: (analyticsNavigationOrigin: String, url: String) -> Boolean)

    fun setTextGravity(textGravity: ErrorContentRibArgs.ErrorTextGravity)

    fun setFirstButtonProgressState(state: ErrorActionInvocationState)
    fun setSecondButtonProgressState(state: ErrorActionInvocationState)

    /**
     * Data events carry only what their handler needs: a URL, a story id or a Serializable
     * payload. The object events hold no data and are told apart by type alone.
     */
    sealed interface UiEvent {

        object CloseBtnClick : UiEvent
        data class OpenUrlBtnClick(val url: String) : UiEvent
        object FirstCustomActionBtnClick : UiEvent
        object SecondCustomActionBtnClick : UiEvent
        data class OpenStoryBtnClick(val storyId: String) : UiEvent
        data class CustomActionWithPayload(val payload: Serializable) : UiEvent
    }
}
