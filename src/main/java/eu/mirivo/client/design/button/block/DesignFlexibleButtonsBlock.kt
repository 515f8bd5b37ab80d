/*
 * Renders a vertical stack of horizontal button rows from a block model and exposes button clicks
 * as a flow. setContent walks the line models in order, reuses the row view at the same index or
 * appends a new one, and then updates the buttons inside each row by matching each view's tagged
 * model id. Every rendered button is registered in an action-to-button map and with the progress
 * helper, which showProgressForAction and setAreButtonsClickable use later. The actionsInProgress
 * set is shared state: while it is non-empty, buttons bound by setContent come up disabled, except
 * the ones whose action is in progress, which show loading.
 */
package eu.mirivo.client.design.button.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import eu.mirivo.client.design.button.DesignCircularButton
import eu.mirivo.client.design.button.DesignDualActionButton
import eu.mirivo.client.design.button.DesignSliderButton
import eu.mirivo.client.design.button.block.progress.DesignFlexibleButtonsBlockButton
import eu.mirivo.client.design.button.block.progress.DesignFlexibleButtonsBlockProgressHelper
import eu.mirivo.client.design.model.button.block.FlexibleButtonState
import eu.mirivo.client.design.model.button.block.FlexibleButtonUiModel
import eu.mirivo.client.design.model.button.block.FlexibleButtonsBlockUiModel
import eu.mirivo.client.design.model.button.block.FlexibleButtonsLineUiModel
import eu.mirivo.client.extensions.children
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.resources.R
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.PublishFlow
import kotlinx.coroutines.flow.Flow

class DesignFlexibleButtonsBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private val logger = Loggers.Core.design
    private val buttonClickEventsFlow = PublishFlow<FlexibleButtonUiModel>()
    /**
     * Keyed by each button model's action and rebuilt on every setContent, so if two buttons share
     * an action, the one bound last wins.
     */
    private val actionToButtonMap = mutableMapOf<Any, DesignFlexibleButtonsBlockButton<*>>()

    /**
     * Holds actions passed to showProgressForAction until hideProgressForActions runs; the update
     * methods read it, so a setContent during progress keeps the loading state.
     */
    private val actionsInProgress = mutableSetOf<Any>()
    private val buttonsProgressHelper = DesignFlexibleButtonsBlockProgressHelper()

    init {
        // Rows stack vertically with a divider only between rows; clipping is off so children may
        // draw outside their bounds.
        orientation = VERTICAL

        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = context.drawable(R.drawable.design_flexible_buttons_block_vertical_divider)
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Emits the bound model when a regular or circular button is clicked or a slider reaches
     * ACTIVATED.
     */
    fun observeButtonClickEvents(): Flow<FlexibleButtonUiModel> {
        return buttonClickEventsFlow
    }

    fun setContent(model: FlexibleButtonsBlockUiModel) {
        // The map and helper are emptied so they hold only this model's buttons; the views
        // themselves stay for reuse.
        actionToButtonMap.clear()
        buttonsProgressHelper.removeAllButtons()
        model.buttonsLines.forEachIndexed { lineIndex, lineModel ->
            val lineView: LinearLayout = (getChildAt(lineIndex) as? LinearLayout) ?: createAndAddButtonsLineView()
            updateButtonsLineView(lineView, lineModel)
        }
        // Drops trailing rows, e.g. 3 existing rows and a 2-line model removes 1 view starting at
        // index 2; with equal counts the count is 0.
        removeViews(model.buttonsLines.size, childCount - model.buttonsLines.size)
    }

    /**
     * Toggles touch handling on every registered button without touching enabled or loading state.
     */
    fun setAreButtonsClickable(areClickable: Boolean) {
        actionToButtonMap.values.forEach { button ->
            setIsClickable(button, areClickable)
        }
    }

    fun showProgressForAction(action: Any) {
        // The action is recorded even when no button matches, so a later setContent that adds such
        // a button renders it loading.
        actionsInProgress.add(action)
        val progressButton = actionToButtonMap[action]
        if (progressButton != null) {
            buttonsProgressHelper.setButtonProgress(progressButton)
        } else {
            logger.e("DesignFlexibleButtonsBlock. No button to set progress for action $action")
        }
    }

    fun hideProgressForActions() {
        // With the set empty, the next setContent falls back to each model's initialState.
        actionsInProgress.clear()
        buttonsProgressHelper.resetAllButtonsProgress()
    }

    private fun updateButtonsLineView(lineView: LinearLayout, lineModel: FlexibleButtonsLineUiModel) {
        lineModel.buttons.forEachIndexed { buttonIndex, buttonModel ->
            val existingButtonView = lineView.children().firstOrNull { view -> view.buttonModel?.id == buttonModel.id }
            val actionButton = when (buttonModel) {
                is FlexibleButtonUiModel.Fill.Regular -> createOrUpdateRegularButtonView(
                    lineView, existingButtonView, buttonModel, buttonIndex
                )

                is FlexibleButtonUiModel.Fill.Slider -> createOrUpdateSliderButtonView(
                    lineView, existingButtonView, buttonModel, buttonIndex
                )

                is FlexibleButtonUiModel.Square -> createOrUpdateCircularButtonView(
                    lineView, existingButtonView, buttonModel, buttonIndex
                )
            }
            actionToButtonMap[buttonModel.action] = actionButton
            // The helper collects every bound button so progress can be set or reset across the
            // whole block.
            buttonsProgressHelper.addButton(actionButton)
        }

        // Views whose model id no longer appears in the line model
        val viewsToRemove = lineView.children().filter { view ->
            lineModel.buttons.none { buttonModel -> view.buttonModel?.id == buttonModel.id }
        }.toList()
        // Views are collected into a list before removal so the removals do not alter the children
        // being filtered.
        viewsToRemove.forEach { view -> lineView.removeView(view) }
    }

    private fun createOrUpdateRegularButtonView(
        lineView: LinearLayout,
        existingView: View?,
        buttonModel: FlexibleButtonUiModel.Fill.Regular,
        buttonIndex: Int,
    ): DesignFlexibleButtonsBlockButton.Regular {
        // The generic helper returns the typed view, which is wrapped so the map and helper can
        // treat all three kinds alike.
        return createOrUpdateButtonView(
            lineView = lineView,
            existingView = existingView,
            buttonModel = buttonModel,
            buttonIndex = buttonIndex,
            createButtonView = ::createRegularButtonView,
            updateButtonView = ::updateRegularButtonView,
        ).let { DesignFlexibleButtonsBlockButton.Regular(it) }
    }

    private fun updateRegularButtonView(
        buttonView: DesignDualActionButton,
        buttonModel: FlexibleButtonUiModel.Fill.Regular,
    ) {
        buttonView.setButtonModel(buttonModel.model)

        // With no action in progress, ENABLED gives clickable without loading, LOADING gives
        // loading and not clickable, DISABLED gives neither; with any action in progress every
        // button is disabled and only the in-progress one shows loading.
        val shouldBeClickable = actionsInProgress.isEmpty() && buttonModel.initialState == FlexibleButtonState.ENABLED
        val shouldShowProgress = if (actionsInProgress.isEmpty()) {
            buttonModel.initialState == FlexibleButtonState.LOADING
        } else {
            actionsInProgress.contains(buttonModel.action)
        }
        buttonView.isEnabled = shouldBeClickable
        buttonView.setLoading(shouldShowProgress, true)

        // The listener is replaced on each update so a click publishes the latest model, not the
        // one from the first bind.
        buttonView.setOnClickListener { buttonClickEventsFlow.publish(buttonModel) }
    }

    private fun createOrUpdateSliderButtonView(
        lineView: LinearLayout,
        existingView: View?,
        buttonModel: FlexibleButtonUiModel.Fill.Slider,
        buttonIndex: Int,
    ): DesignFlexibleButtonsBlockButton.Slider {
        return createOrUpdateButtonView(
            lineView = lineView,
            existingView = existingView,
            buttonModel = buttonModel,
            buttonIndex = buttonIndex,
            createButtonView = ::createSliderButtonView,
            updateButtonView = ::updateSliderButtonView,
        ).let { DesignFlexibleButtonsBlockButton.Slider(it) }
    }

    private fun updateSliderButtonView(
        buttonView: DesignSliderButton,
        buttonModel: FlexibleButtonUiModel.Fill.Slider,
    ) {
        buttonView.setButtonModel(buttonModel.model)
        // An action in progress overrides initialState: the matching slider shows LOADING and all
        // others DISABLED; otherwise ENABLED maps to INITIAL.
        val buttonState = when {
            actionsInProgress.isNotEmpty() -> {
                when {
                    actionsInProgress.contains(buttonModel.action) -> DesignSliderButton.State.LOADING
                    else -> DesignSliderButton.State.DISABLED
                }
            }

            else -> when (buttonModel.initialState) {
                FlexibleButtonState.ENABLED -> DesignSliderButton.State.INITIAL
                FlexibleButtonState.DISABLED -> DesignSliderButton.State.DISABLED
                FlexibleButtonState.LOADING -> DesignSliderButton.State.LOADING
            }
        }
        buttonView.setState(buttonState)

        // Only the ACTIVATED transition publishes; other state changes are ignored.
        buttonView.stateChangeListener = { state ->
            if (state == DesignSliderButton.State.ACTIVATED) {
                buttonClickEventsFlow.publish(buttonModel)
            }
        }
    }

    private fun createOrUpdateCircularButtonView(
        lineView: LinearLayout,
        existingView: View?,
        buttonModel: FlexibleButtonUiModel.Square,
        buttonIndex: Int,
    ): DesignFlexibleButtonsBlockButton.Circular {
        return createOrUpdateButtonView(
            lineView = lineView,
            existingView = existingView,
            buttonModel = buttonModel,
            buttonIndex = buttonIndex,
            createButtonView = ::createCircularButtonView,
            updateButtonView = ::updateCircularButtonView,
        ).let { DesignFlexibleButtonsBlockButton.Circular(it) }
    }

    private fun updateCircularButtonView(
        buttonView: DesignCircularButton,
        buttonModel: FlexibleButtonUiModel.Square,
    ) {
        buttonView.setImage(buttonModel.asset)

        // Same rule as for regular buttons, applied through setProgress instead of setLoading.
        val shouldBeClickable = actionsInProgress.isEmpty() && buttonModel.initialState == FlexibleButtonState.ENABLED
        val shouldShowProgress = if (actionsInProgress.isEmpty()) {
            buttonModel.initialState == FlexibleButtonState.LOADING
        } else {
            actionsInProgress.contains(buttonModel.action)
        }
        buttonView.isEnabled = shouldBeClickable
        buttonView.setProgress(shouldShowProgress, true)

        buttonView.setOnClickListener { buttonClickEventsFlow.publish(buttonModel) }
    }

    // Reuses the existing view when it has the expected type (moving it to the target index),
    // otherwise replaces it with a newly created one.
    private inline fun <reified ButtonViewT : View, ButtonModelT : FlexibleButtonUiModel> createOrUpdateButtonView(
        lineView: LinearLayout,
        existingView: View?,
        buttonModel: ButtonModelT,
        buttonIndex: Int,
        createButtonView: () -> ButtonViewT,
        updateButtonView: (buttonView: ButtonViewT, model: ButtonModelT) -> Unit,
    ): ButtonViewT {
        // The reified check keeps the view only if it is the exact kind needed, e.g. a slider view
        // at index 2 for a slider model at index 0 is removed and re-added at 0.
        val typedExistingView: ButtonViewT = if (existingView is ButtonViewT) {
            val oldIndex = lineView.indexOfChild(existingView)
            if (oldIndex != buttonIndex) {
                lineView.removeViewAt(oldIndex)
                lineView.addView(existingView, buttonIndex)
            }
            existingView
        } else {
            // A view with the same id but the wrong type, such as a model switched from Regular to
            // Slider, is dropped and a fresh view is inserted at buttonIndex.
            if (existingView != null) {
                lineView.removeView(existingView)
            }
            createButtonView().apply { lineView.addView(this, buttonIndex) }
        }

        // The tag written here is what updateButtonsLineView matches on during the next
        // setContent.
        typedExistingView.buttonModel = buttonModel
        updateButtonView(typedExistingView, buttonModel)
        return typedExistingView
    }

    /**
     * Builds a horizontal row whose dividers separate buttons, and appends it to the end of the
     * block.
     */
    private fun createAndAddButtonsLineView(): LinearLayout {
        return LinearLayout(context).apply {
            orientation = HORIZONTAL

            showDividers = SHOW_DIVIDER_MIDDLE
            dividerDrawable = context.drawable(R.drawable.design_flexible_buttons_block_horizontal_divider)
            clipChildren = false
            clipToPadding = false

            this@DesignFlexibleButtonsBlock.addView(this)
        }
    }

    private fun createRegularButtonView(): DesignDualActionButton {
        return DesignDualActionButton(context).apply {
            // Weight 1 with a width set to fill makes fill-type buttons share the row's spare
            // width equally.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, WEIGHT_FILL_PARENT)
        }
    }

    private fun createSliderButtonView(): DesignSliderButton {
        return DesignSliderButton(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, WEIGHT_FILL_PARENT)
        }
    }

    private fun createCircularButtonView(): DesignCircularButton {
        return DesignCircularButton(context).apply {
            // Weight 0 with wrap_content keeps circular buttons at their own size beside the
            // weighted fill buttons.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, WEIGHT_WRAP_CONTENT)
            setIconBackground(R.drawable.bg_circle_button_default)
            setProgressTint(R.color.green_500)
            setTargetIconSize(DesignCircularButton.IconSize.Default)
            setAreButtonMarginsEnabled(false)
        }
    }

    private fun setIsClickable(button: DesignFlexibleButtonsBlockButton<*>, isClickable: Boolean) {
        // Each wrapper exposes its own view type, so the call is dispatched per subtype.
        when (button) {
            is DesignFlexibleButtonsBlockButton.Regular -> button.view.setTouchEventsEnabled(isClickable)
            is DesignFlexibleButtonsBlockButton.Slider -> button.view.setTouchEventsEnabled(isClickable)
            is DesignFlexibleButtonsBlockButton.Circular -> button.view.setTouchEventsEnabled(isClickable)
        }
    }

    /**
     * Stores the bound model in the view tag; views without the tag read as null.
     */
    private var View.buttonModel: FlexibleButtonUiModel?
        get() = getTag(eu.mirivo.client.design.R.id.key_model) as? FlexibleButtonUiModel
        set(value) {
            setTag(eu.mirivo.client.design.R.id.key_model, value)
        }

    companion object {
        private const val TAG = "DesignFlexibleButtonsBlock"
        /**
         * Layout weights used for fill buttons and square buttons respectively.
         */
        private const val WEIGHT_FILL_PARENT = 1f
        private const val WEIGHT_WRAP_CONTENT = 0f
    }
}
