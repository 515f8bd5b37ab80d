/*
 * Shows either a skeleton placeholder or a filled order sheet inside a ViewSwitcher, with a
 * header, a payment method row, a bottom subtitle and action buttons. Callers drive it through
 * setState: Progress flips to the skeleton child, and Content binds the model and then flips to
 * the content child. Buttons render in one of two modes: a vertical list that this class builds
 * and reuses by id, or a flexible block handed to a child view. Clicks from both modes reach
 * subscribers through the single Flow from observeEvents. Progress calls are routed by the current
 * mode, and in vertical mode the in-progress actions outlive later setState calls, so rebuilt
 * buttons keep their loading or disabled look.
 */
package eu.mirivo.client.design.ordersheet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.uikit.components.icon.BoltIconViewState
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.design.button.DesignDualActionButton
import eu.mirivo.client.design.button.DesignSliderButton
import eu.mirivo.client.design.button.slider.SliderButtonUiModel
import eu.mirivo.client.design.databinding.DesignOrderSheetContentViewBinding
import eu.mirivo.client.design.databinding.DesignOrderSheetSkeletonViewBinding
import eu.mirivo.client.design.extensions.setText
import eu.mirivo.client.design.extensions.withTextOrGone
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.design.ordersheet.helper.DesignOrderSheetButtonsProgressHelper
import eu.mirivo.client.design.ordersheet.model.DesignOrderSheetButtonState
import eu.mirivo.client.extensions.disableClickThrough
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.PublishFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class DesignOrderSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewSwitcher(context, attrs) {
    /**
     * The switcher indexes follow the addView order in init: the skeleton is added first (0) and
     * the content second (1).
     */
    private companion object {
        const val PROGRESS_VIEW_SWITCHER_INDEX = 0
        const val CONTENT_VIEW_SWITCHER_INDEX = 1

        const val DEFAULT_ELEVATION_DP = 8f
        const val SPACE_BETWEEN_BUTTONS_DP = 16f
    }

    /**
     * ChangePaymentClick comes from the payment row, ButtonTrigger carries the action of a pressed
     * or fully slid button, and HeaderIconClick carries the header's trailing action.
     */
    sealed class Event {
        data object ChangePaymentClick : Event()
        data class ButtonTrigger(val action: Any) : Event()
        data class HeaderIconClick(val action: Any) : Event()
    }

    /**
     * Picks which button container is visible; the choice follows the type of the model's
     * buttonsBlock.
     */
    private enum class ButtonsMode {
        VERTICAL_LIST,
        FLEXIBLE,
    }

    private val contentBinding: DesignOrderSheetContentViewBinding = DesignOrderSheetContentViewBinding.inflate(
        inflater(),
        this,
        false,
    )
    private val progressBinding: DesignOrderSheetSkeletonViewBinding = DesignOrderSheetSkeletonViewBinding.inflate(
        inflater(),
        this,
        false,
    )
    /**
     * Carries only events raised by listeners set in this class; events from the flexible block
     * are merged in separately by observeEvents.
     */
    private val interactionFlow = PublishFlow<Event>()

    /**
     * Keyed by button id and kept across model updates, so a button with the same id keeps its
     * view instead of being inflated again.
     */
    private val idToButtonMap: MutableMap<String, DesignOrderSheetButton<*>> = LinkedHashMap()
    /**
     * Rebuilt on every vertical-list update and used by showProgressForAction to find the button
     * for an action; if two buttons share an action, the later one in the list wins.
     */
    private val actionToButtonMap: MutableMap<Any, DesignOrderSheetButton<*>> = LinkedHashMap()
    /**
     * Read whenever vertical buttons are rebound, so a setState during progress keeps the busy
     * button loading and the others disabled; only hideProgressForActions clears it.
     */
    private val actionsInProgress: MutableSet<Any?> = HashSet()
    private val buttonsProgressHelper = DesignOrderSheetButtonsProgressHelper()
    /**
     * Stored so that setModel reapplies the caller's choice each time a model with a payment
     * method is bound.
     */
    private var isPaymentMethodShown: Boolean = true

    /**
     * setButtonsMode toggles container visibility only on a change, so the first vertical-list
     * bind relies on the visibility set in the layout.
     */
    private var currentButtonsMode: ButtonsMode = ButtonsMode.VERTICAL_LIST

    init {
        setBackgroundColor(context.requireColor(UiKitColorName.LAYER_FLOOR_1))
        disableClickThrough()
        // With this off, the FrameLayout sizing ignores GONE children instead of taking the size
        // of the larger child.
        measureAllChildren = false

        addView(progressBinding.root)
        addView(contentBinding.root)
        // The sheet starts on the skeleton until the first Content state arrives.
        displayedChild = PROGRESS_VIEW_SWITCHER_INDEX

        applyAttributes(attrs)
    }

    /**
     * Flexible-block clicks are mapped to ButtonTrigger, so subscribers handle both button modes
     * through one event type.
     */
    fun observeEvents(): Flow<Event> {
        return merge(
            interactionFlow,
            contentBinding.flexibleButtonsBlock.observeButtonClickEvents()
                .map {
                    Event.ButtonTrigger(it.action)
                }
        )
    }

    /**
     * Progress only switches the displayed child; the bound content views keep their state for the
     * next Content.
     */
    fun setState(state: DesignOrderSheetState) {
        when (state) {
            is DesignOrderSheetState.Content -> setModel(state.model)
            is DesignOrderSheetState.Progress -> showLoading()
        }
    }

    /**
     * The payment row and topSpace are exclusive: topSpace fills the gap whenever the row is
     * hidden.
     */
    fun setIsPaymentMethodShown(isShown: Boolean) {
        isPaymentMethodShown = isShown
        contentBinding.changePayment.isVisible = isShown
        contentBinding.topSpace.isGone = isShown
    }

    fun setPaymentMethodClickable(clickable: Boolean) {
        contentBinding.changePayment.isClickable = clickable
    }

    /**
     * The payment row is disabled while anything is in progress. In vertical mode the action is
     * recorded even when no button matches (only an error is logged), so later rebinds still treat
     * it as busy; in flexible mode the child block tracks progress itself.
     */
    fun showProgressForAction(action: Any) {
        contentBinding.changePayment.isEnabled = false
        when (currentButtonsMode) {
            ButtonsMode.VERTICAL_LIST -> {
                actionsInProgress.add(action)
                actionToButtonMap[action]?.let {
                    buttonsProgressHelper.setButtonProgress(it)
                } ?: Loggers.Core.design.e("No button to set progress for action $action")
            }

            ButtonsMode.FLEXIBLE -> {
                contentBinding.flexibleButtonsBlock.showProgressForAction(action)
            }
        }
    }

    /**
     * Only the mode current at call time is reset, so it should match the mode used when progress
     * was shown.
     */
    fun hideProgressForActions() {
        contentBinding.changePayment.isEnabled = true
        when (currentButtonsMode) {
            ButtonsMode.VERTICAL_LIST -> {
                actionsInProgress.clear()
                buttonsProgressHelper.resetAllButtonsProgress()
            }
            ButtonsMode.FLEXIBLE -> {
                contentBinding.flexibleButtonsBlock.hideProgressForActions()
            }
        }
    }

    /**
     * Without XML attributes, the elevation falls back to 8dp and the header placeholder keeps the
     * visibility from its layout. With attributes, design_show_header_placeholder defaults to
     * false.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            obtainAttrs(attrs, R.styleable.DesignOrderSheetView) { array ->
                elevation = array.getDimension(
                    R.styleable.DesignOrderSheetView_design_elevation,
                    context.dpToPxF(DEFAULT_ELEVATION_DP),
                )
                progressBinding.headerPlaceholder.isVisible =
                    array.getBoolean(R.styleable.DesignOrderSheetView_design_show_header_placeholder, false)
            }
        } else {
            elevation = context.dpToPxF(DEFAULT_ELEVATION_DP)
        }
    }

    private fun setModel(model: DesignOrderSheetUiModel) {
        displayedChild = CONTENT_VIEW_SWITCHER_INDEX
        contentBinding.paymentOverviewOverlay.setOnClickListener(null)
        contentBinding.paymentOverviewOverlay.isClickable = false
        // A null header hides the whole header block; otherwise the trailing icon and subtitle are
        // each shown only when present.
        model.header?.let { header ->
            contentBinding.headerContent.isVisible = true
            contentBinding.leadingText.setText(header.leadingPart.text)
            contentBinding.trailingText.setText(header.trailingPart.text)

            header.trailingPart.trailingIcon?.let { icon ->
                contentBinding.trailingIcon.setViewState(BoltIconViewState(content = BoltIconViewState.Content.Icon(icon)))
                contentBinding.trailingIcon.isVisible = true
            } ?: run {
                contentBinding.trailingIcon.isVisible = false
            }
            // Tapping the overlay over the payment overview publishes HeaderIconClick with this
            // action.
            header.trailingPart.action?.let { action ->
                contentBinding.paymentOverviewOverlay.setOnClickListener {
                    interactionFlow.publish(Event.HeaderIconClick(action))
                }
            }

            header.trailingPart.subtitle?.let { subtitle ->
                contentBinding.trailingSubtitle.isVisible = true
                contentBinding.trailingSubtitle.setText(subtitle)
            } ?: run {
                contentBinding.trailingSubtitle.isVisible = false
            }
        } ?: run {
            contentBinding.headerContent.isVisible = false
        }

        // The row still honours isPaymentMethodShown, and the divider appears only when a header
        // sits above it; with no payment method, the row and the divider are hidden and topSpace
        // pads the top.
        model.paymentMethod?.let { paymentMethod ->
            contentBinding.changePayment.isVisible = isPaymentMethodShown
            contentBinding.topSpace.isGone = isPaymentMethodShown
            contentBinding.headerDivider.isVisible = model.header != null
            contentBinding.changePayment.setPaymentMethod(paymentMethod)
            contentBinding.changePayment.setOnClickListener {
                interactionFlow.publish(Event.ChangePaymentClick)
            }
        } ?: run {
            contentBinding.headerDivider.isVisible = false
            contentBinding.changePayment.isVisible = false
            contentBinding.topSpace.isVisible = true
        }

        contentBinding.bottomSubtitle.withTextOrGone(model.bottomSubtitle)
        // bottomSpace is shown only when there is no bottom subtitle, so exactly one of them pads
        // the bottom.
        contentBinding.bottomSpace.isVisible = model.bottomSubtitle == null

        // Buttons are bound last, after the mode is known from the model's buttonsBlock.
        updateButtons(model)
    }

    private fun setButtonsMode(buttonsMode: ButtonsMode) {
        if (currentButtonsMode != buttonsMode) {
            currentButtonsMode = buttonsMode
            contentBinding.run {
                buttonContainer.isVisible = buttonsMode == ButtonsMode.VERTICAL_LIST
                flexibleButtonsBlock.isVisible = buttonsMode == ButtonsMode.FLEXIBLE
            }
        }
    }

    /**
     * Any other buttonsBlock value leaves both the mode and the current buttons untouched.
     */
    private fun updateButtons(model: DesignOrderSheetUiModel) {
        val buttonsModel = model.buttonsBlock
        if (buttonsModel is DesignOrderSheetButtonsBlockUiModel.Flexible) {
            setButtonsMode(ButtonsMode.FLEXIBLE)
            updateFlexibleButtonsBlock(buttonsModel)
        } else if (buttonsModel is DesignOrderSheetButtonsBlockUiModel.VerticalList) {
            setButtonsMode(ButtonsMode.VERTICAL_LIST)
            updateVerticalListButtons(buttonsModel)
        }
    }

    /**
     * Reconciles by id. Example: existing ids {a, b, c} and a new list [b, d]: a and c are dropped
     * from the map and the container, b is rebound in place, and d is created and inserted at
     * index 1. The action map and the progress helper are then refilled in list order.
     */
    private fun updateVerticalListButtons(model: DesignOrderSheetButtonsBlockUiModel.VerticalList) {
        val actionToBeDisplayed: Set<String> = model.buttons.mapTo(HashSet()) { it.id }
        val iterator: MutableIterator<MutableMap.MutableEntry<String, DesignOrderSheetButton<*>>> = idToButtonMap.entries.iterator()
        while (iterator.hasNext()) {
            val (key, button) = iterator.next()
            if (!actionToBeDisplayed.contains(key)) {
                iterator.remove()
                contentBinding.buttonContainer.removeView(button.view)
            }
        }
        actionToButtonMap.clear()
        buttonsProgressHelper.removeAllButtons()
        model.buttons.forEachIndexed { index, buttonModel ->
            val button = addOrUpdateButton(index, buttonModel)
            actionToButtonMap[buttonModel.action] = button
            buttonsProgressHelper.addButton(button)
        }
    }

    private fun updateFlexibleButtonsBlock(model: DesignOrderSheetButtonsBlockUiModel.Flexible) {
        contentBinding.flexibleButtonsBlock.setContent(model.flexibleBlock)
    }

    /**
     * Only new views are inserted at their list index; an existing view is rebound where it
     * already sits in the container.
     */
    private fun addOrUpdateButton(index: Int, buttonModel: DesignOrderSheetButtonUiModel): DesignOrderSheetButton<*> {
        val existing = idToButtonMap[buttonModel.id]
        if (existing != null &&
            (existing.view is DesignDualActionButton) != (buttonModel is DesignOrderSheetButtonUiModel.Regular)
        ) {
            idToButtonMap.remove(buttonModel.id)
            contentBinding.buttonContainer.removeView(existing.view)
        }
        val button = idToButtonMap[buttonModel.id] ?: run {
            val button = createButtonView(buttonModel)
            idToButtonMap[buttonModel.id] = button
            contentBinding.buttonContainer.addView(button.view, index)
            button
        }
        updateButtonView(index, button, buttonModel)
        return button
    }

    private fun createButtonView(buttonModel: DesignOrderSheetButtonUiModel): DesignOrderSheetButton<*> {
        return when (buttonModel) {
            is DesignOrderSheetButtonUiModel.Regular -> DesignOrderSheetButton.Regular(DesignDualActionButton(context))
            is DesignOrderSheetButtonUiModel.Slide -> DesignOrderSheetButton.Slide(DesignSliderButton(context))
        }
    }

    private fun updateButtonView(index: Int, button: DesignOrderSheetButton<*>, buttonModel: DesignOrderSheetButtonUiModel) {
        when (buttonModel) {
            is DesignOrderSheetButtonUiModel.Regular -> updateRegularButtonView(button.view as DesignDualActionButton, buttonModel)
            is DesignOrderSheetButtonUiModel.Slide -> updateSliderButtonView(button.view as DesignSliderButton, buttonModel)
        }
        // The layout params are replaced on every bind, so margins follow the button's current
        // index: the first gets 0 and every later one gets 16dp.
        button.view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            topMargin = getButtonTopMargin(index == 0)
        }
    }

    private fun updateRegularButtonView(buttonView: DesignDualActionButton, buttonModel: DesignOrderSheetButtonUiModel.Regular) {
        buttonView.setButtonModel(
            DesignDualActionButton.DualActionButtonUiModel(
                title = buttonModel.text.sourceString(),
                subtitle = buttonModel.subtitle?.sourceString(),
                textStartIcon = buttonModel.textStartIcon,
                style = buttonModel.style,
            )
        )
        // Enabled only when nothing is in progress and the model says ENABLED. Example: with
        // actionsInProgress = {X}, the button for X is disabled and loading, and a button for Y is
        // disabled but not loading. With nothing in progress, loading follows initialState ==
        // LOADING.
        buttonView.isEnabled = actionsInProgress.isEmpty() && buttonModel.initialState == DesignOrderSheetButtonState.ENABLED
        buttonView.setLoading(
            if (actionsInProgress.isNotEmpty()) {
                actionsInProgress.contains(buttonModel.action)
            } else {
                buttonModel.initialState == DesignOrderSheetButtonState.LOADING
            },
            true,
        )
        buttonView.setOnClickListener {
            interactionFlow.publish(Event.ButtonTrigger(buttonModel.action))
        }
    }

    /**
     * The slider always uses an arrow-right icon for its first state and a check icon for its
     * last; only text, subtitle and style come from the model.
     */
    private fun updateSliderButtonView(buttonView: DesignSliderButton, buttonModel: DesignOrderSheetButtonUiModel.Slide) {
        buttonView.setButtonModel(
            SliderButtonUiModel(
                title = buttonModel.text.sourceString(),
                subtitle = buttonModel.subtitle?.sourceString(),
                initialThumbIcon = ImageUiModel.Drawable(eu.mirivo.client.resources.R.drawable.ic_arrow_right),
                activatedThumbIcon = ImageUiModel.Drawable(eu.mirivo.client.resources.R.drawable.ic_check),
                style = buttonModel.style,
            )
        )
        // Any action in progress overrides the model: the matching slider shows LOADING and the
        // rest show DISABLED. Otherwise, ENABLED maps to INITIAL and the other states map by name.
        val buttonState = when {
            actionsInProgress.isNotEmpty() -> {
                when {
                    actionsInProgress.contains(buttonModel.action) -> DesignSliderButton.State.LOADING
                    else -> DesignSliderButton.State.DISABLED
                }
            }
            else -> {
                when (buttonModel.initialState) {
                    DesignOrderSheetButtonState.ENABLED -> DesignSliderButton.State.INITIAL
                    DesignOrderSheetButtonState.DISABLED -> DesignSliderButton.State.DISABLED
                    DesignOrderSheetButtonState.LOADING -> DesignSliderButton.State.LOADING
                }
            }
        }
        buttonView.setState(buttonState)
        buttonView.stateChangeListener = {
            // Only a completed slide (ACTIVATED) triggers the action; intermediate state changes
            // are ignored.
            if (it == DesignSliderButton.State.ACTIVATED) {
                interactionFlow.publish(Event.ButtonTrigger(buttonModel.action))
            }
        }
    }

    private fun showLoading() {
        displayedChild = PROGRESS_VIEW_SWITCHER_INDEX
    }

    /**
     * Converts 16dp to pixels for the current density, for example 48px at a 3x density.
     */
    private fun getButtonTopMargin(isFirst: Boolean): Int {
        return if (isFirst) {
            0
        } else {
            context.dpToPx(SPACE_BETWEEN_BUTTONS_DP)
        }
    }

    /**
     * Turns a text model into a plain string for the button models; FromHtml returns its raw text
     * without parsing markup.
     */
    private fun TextUiModel.sourceString() = when (this) {
        is TextUiModel.FromHtml -> text
        is TextUiModel.FromResource -> context.getString(resId, *formatArgs.orEmpty().toTypedArray())
        is TextUiModel.FromString -> text
    }
}
