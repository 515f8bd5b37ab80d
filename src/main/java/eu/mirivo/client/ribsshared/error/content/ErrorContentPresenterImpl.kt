/*
 * Fills the error view from an ErrorMessageModel and turns taps on its buttons and message links
 * into events. setErrorContent stores the model in a field that the click flows read at tap time,
 * so a later call changes what already-running subscriptions emit without resubscribing. Each of
 * the two buttons is shown, hidden and styled from the model's optional first and second button,
 * while their progress spinners are set separately from outside. Link taps inside the message go
 * first to a listener that may consume them, and otherwise the default link handling runs.
 */
package eu.mirivo.client.ribsshared.error.content

import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import eu.mirivo.client.design.button.DesignProgressButton
import eu.mirivo.client.design.extensions.string
import eu.mirivo.client.design.extensions.withTextOrGone
import eu.mirivo.client.ribsshared.R
import eu.mirivo.client.ribsshared.error.content.ErrorContentPresenter.UiEvent
import eu.mirivo.client.ribsshared.error.model.ErrorActionButtonModel
import eu.mirivo.client.ribsshared.error.model.ErrorActionInvocationState
import eu.mirivo.client.ribsshared.error.model.ErrorActionModel
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.error.model.ErrorButtonStyleModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import javax.inject.Inject

/**
 * Shows the error of the args in the view and turns taps on its buttons into
 * [UiEvent]s, each button's event following its action.
 */
class ErrorContentPresenterImpl @Inject constructor(
    private val args: ErrorContentRibArgs,
    private val view: ErrorContentView,
) : ErrorContentPresenter {

    /**
     * Starts from the args, so taps that arrive before any setErrorContent call still map to the
     * actions in the args.
     */
    private var errorContent: ErrorMessageModel = args.resource

    override fun adjustTitleView(isBottomSheetCloseButtonVisible: Boolean) {
        // Leaves room at the end of the title for the sheet's close cross.
        val title = view.binding.errorTitle
        // The padding is set to 0 when the cross is hidden, so calling again with false removes
        // space reserved by an earlier call.
        val endPadding = if (isBottomSheetCloseButtonVisible) view.resources.getDimensionPixelSize(R.dimen.rib_error_title_close_button_space) else 0
        title.setPaddingRelative(title.paddingStart, title.paddingTop, endPadding, title.paddingBottom)
    }

    override fun setErrorContent(errorContent: ErrorMessageModel) {
        this.errorContent = errorContent
        with(view.binding) {
            // An explicit image wins over the default one. With image null and useDefaultImage
            // true the bundled drawable is shown, and with neither the image is hidden.
            when {
                errorContent.image != null -> {
                    errorImage.visibility = View.VISIBLE
                    errorImage.setImage(errorContent.image)
                }
                errorContent.useDefaultImage -> {
                    errorImage.visibility = View.VISIBLE
                    errorImage.setImageResource(R.drawable.rib_error_default_image)
                }
                else -> errorImage.visibility = View.GONE
            }
            // The container follows the image's visibility, so a hidden image leaves no empty box
            // behind.
            errorImageContainer.visibility = errorImage.visibility
            // Without a typography in the model, the title keeps whatever font token it already
            // had.
            errorContent.titleTypography?.let { errorTitle.setFontToken(it) }
            errorTitle.withTextOrGone(errorContent.title)
            errorText.withTextOrGone(errorContent.message)
        }
        // Only the first button's restyling depends on the model: it counts as alone when there is
        // no second button. The second button always passes true, so it is never restyled. For
        // example, a lone Primary first button is drawn in the Secondary style, but two Primary
        // buttons both keep Primary.
        bindButton(view.firstButton, errorContent.firstButton, hasSecondAction = errorContent.secondButton != null)
        bindButton(view.secondButton, errorContent.secondButton, hasSecondAction = true)
    }

    private fun bindButton(button: DesignProgressButton, model: ErrorActionButtonModel?, hasSecondAction: Boolean) {
        // A missing model hides the button, and any tap on it is later dropped in
        // observeUiEventsFlow.
        if (model == null) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.text = view.context.string(model.text)
        // A lone Primary button looks secondary, as ErrorButtonStyleResMapper picks it.
        button.progressStyle = if (model.uiType is ErrorButtonStyleModel.Primary && !hasSecondAction) {
            ErrorButtonStyleModel.Secondary.progressButtonStyle
        } else {
            model.uiType.progressButtonStyle
        }
    }

    override fun setUrlClickListener(listener: (analyticsNavigationOrigin: String, url: String) -> Boolean) {
        view.binding.errorText.movementMethod = object : LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView, buffer: android.text.Spannable, event: android.view.MotionEvent): Boolean {
                // Only ACTION_UP is examined, so one tap calls the listener at most once; down and
                // move events go straight to the default handling.
                if (event.action == android.view.MotionEvent.ACTION_UP) {
                    // Touch coordinates are moved into text-layout space by removing padding and
                    // adding scroll. For example, x 120 with 16 px left padding and no scroll
                    // becomes 104 inside the layout.
                    val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                    val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                    val layout = widget.layout
                    val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                    // Only the first URLSpan at that character is used. If there is no span, or
                    // the listener returns false, super handles the tap as a normal link.
                    val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                    if (span != null && listener(URL_CLICK_ORIGIN, span.url)) return true
                }
                return super.onTouchEvent(widget, buffer, event)
            }
        }
    }

    override fun setTextGravity(textGravity: ErrorContentRibArgs.ErrorTextGravity) {
        // Only horizontal gravity is set; Center maps to CENTER_HORIZONTAL, so the vertical
        // placement of the text is left alone.
        val gravity = when (textGravity) {
            ErrorContentRibArgs.ErrorTextGravity.Start -> Gravity.START
            ErrorContentRibArgs.ErrorTextGravity.Center -> Gravity.CENTER_HORIZONTAL
            ErrorContentRibArgs.ErrorTextGravity.End -> Gravity.END
        }
        view.binding.errorTitle.gravity = gravity
        view.binding.errorText.gravity = gravity
    }

    override fun setFirstButtonProgressState(state: ErrorActionInvocationState) {
        // Every state other than InProgress turns the spinner off.
        view.firstButton.isInProgress = state == ErrorActionInvocationState.InProgress
    }

    override fun setSecondButtonProgressState(state: ErrorActionInvocationState) {
        view.secondButton.isInProgress = state == ErrorActionInvocationState.InProgress
    }

    /**
     * mapNotNull drops a tap when the current model has no button or no action for it at that
     * moment.
     */
    override fun observeUiEventsFlow(): Flow<UiEvent> = merge(
        view.firstButton.buttonClicks().mapNotNull { errorContent.firstButton?.action?.toUiEvent(UiEvent.FirstCustomActionBtnClick) },
        view.secondButton.buttonClicks().mapNotNull { errorContent.secondButton?.action?.toUiEvent(UiEvent.SecondCustomActionBtnClick) },
    )

    /**
     * The listener is installed when the flow is collected and cleared when collection ends. A
     * view holds only one click listener, so a second collector takes over from the first.
     */
    private fun DesignProgressButton.buttonClicks(): Flow<Unit> = callbackFlow {
        setOnClickListener { trySend(Unit) }
        awaitClose { setOnClickListener(null) }
    }

    /**
     * CustomAction becomes whichever event the caller passes in, so the same action type tells the
     * first button apart from the second.
     */
    private fun ErrorActionModel.toUiEvent(customActionEvent: UiEvent): UiEvent = when (this) {
        ErrorActionModel.Close -> UiEvent.CloseBtnClick
        is ErrorActionModel.Url -> UiEvent.OpenUrlBtnClick(url)
        ErrorActionModel.CustomAction -> customActionEvent
        is ErrorActionModel.CustomActionWithPayload -> UiEvent.CustomActionWithPayload(payload)
        is ErrorActionModel.Story -> UiEvent.OpenStoryBtnClick(storyId)
    }

    companion object {
        /**
         * The origin handed to the URL listener for every link tapped inside the message text.
         */
        private const val URL_CLICK_ORIGIN = "error_message"
    }
}
