/*
 * Renders an inline notification made of a leading image slot, a title and description label
 * stack, and a row of ghost action buttons on a tinted background. Every public setter goes
 * through updateViewState into setViewState. That method compares the new state with the stored
 * one through ViewStateUpdate and re-applies only the parts that differ. The style's resources are
 * shared state: setStyleInternal replaces them, and the leading slot and the buttons read them
 * when they are applied. A click on an action button sends its index both to a Flow and to an
 * optional listener.
 */
package eu.mirivo.uikit.components.notification

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.util.color
import eu.mirivo.android.theme.util.colorStateList
import eu.mirivo.android.theme.util.intDimen
import eu.mirivo.coroutines.flows.PublishFlow
import eu.mirivo.uikit.asset.BoltColor
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import eu.mirivo.uikit.asset.BoltLottieAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.button.ghost.BoltGhostButton
import eu.mirivo.uikit.components.button.ghost.BoltGhostButtonViewState
import eu.mirivo.uikit.components.image.BoltGraphicsViewState
import eu.mirivo.uikit.components.image.BoltImageViewState
import eu.mirivo.uikit.components.labelstack.BoltLabelStackViewState
import eu.mirivo.uikit.components.text.BoltTextViewState
import eu.mirivo.uikit.databinding.BoltInlineNotificationBinding
import eu.mirivo.uikit.util.viewstate.BoltColorStaticResolver
import eu.mirivo.uikit.util.viewstate.BoltGraphicsAssetMapper
import eu.mirivo.uikit.viewstate.ViewStateUpdate
import kotlinx.coroutines.flow.Flow

class BoltInlineNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BoltInlineNotificationBinding =
        BoltInlineNotificationBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts from the default style's resources, so a slot or buttons applied before any style
     * change still get a background, an icon and tints.
     */
    private var currentStyleResources: StyleResources =
        BoltInlineNotificationDefaults.getStyleResources(BoltInlineNotificationDefaults.style)

    private val imageSize: UiKitDimenName = BoltInlineNotificationDefaults.iconSize

    /**
     * Carries the zero-based index of the clicked action button to whoever collects
     * actionClicks().
     */
    private val actionButtonClicks = PublishFlow<Int>()
    private var actionClickListener: ((Int) -> Unit)? = null

    /**
     * Padding is set on this view itself, with the same values on the left and right and the same
     * values on the top and bottom.
     */
    init {
        val horizontalPadding = context.intDimen(BoltInlineNotificationDefaults.horizontalPadding)
        val verticalPadding = with(BoltInlineNotificationDefaults) { context.verticalPadding() }
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        binding.boltStackLabel.setPreset(BoltInlineNotificationDefaults.preset())

        // The background is set here so that setStyleInternal can recolour it later. The
        // recolouring only happens when the drawable is a GradientDrawable.
        binding.root.setBackgroundResource(eu.mirivo.uikit.R.drawable.inline_notification_background_success)
    }

    /**
     * Holds the last applied state. It is null until the first setViewState call, and it is the
     * baseline that ViewStateUpdate compares against.
     */
    private var viewState: BoltInlineNotificationViewState? = null

    fun setActionClickListener(listener: (Int) -> Unit) {
        actionClickListener = listener
    }


    // Emits the index of the clicked action button
    fun actionClicks(): Flow<Int> = actionButtonClicks

    /**
     * Style is handled first, so a slot or buttons applied in the same update already read the new
     * style resources.
     */
    fun setViewState(newState: BoltInlineNotificationViewState) {
        ViewStateUpdate(viewState, newState).apply {
            doIfChanged({ style }) {
                setStyleInternal(it)
            }
            doIfChanged({ leadingSlot }) {
                setLeadingSlotInternal(it)
            }
            // Title and description are compared as a pair, so a change to either one rebuilds the
            // whole label stack with both values.
            doIfChanged({ title to description }) { (title, description )->
                setLabelsInternal(title, description)
            }
            doIfChanged({ buttons }) {
                setButtonsInternal(it)
            }
            doIfChanged({ horizontalMargin }) {
                setHorizontalMarginInternal(it)
            }
        }
        // The state is stored only after all blocks have run. That is why setStyleInternal, which
        // reads viewState, still sees the previous state's slot and buttons at that point.
        viewState = newState
    }

    fun updateViewState(update: (BoltInlineNotificationViewState) -> BoltInlineNotificationViewState) {
        // With no state yet, the defaults act as the base, so the first single-field setter also
        // applies default values for every other field.
        setViewState(update(viewState ?: BoltInlineNotificationDefaults.viewState()))
    }

    fun setStyle(style: BoltInlineNotificationViewState.Style) {
        updateViewState {
            it.copy(style = style)
        }
    }

    fun setTitle(title: BoltTextAsset?) {
        updateViewState {
            it.copy(title = title)
        }
    }

    fun setTitle(title: String?) {
        setTitle(BoltTextAsset.of(title))
    }

    fun setDescription(description: BoltTextAsset?) {
        updateViewState {
            it.copy(description = description)
        }
    }

    fun setDescription(description: String?) {
        setDescription(BoltTextAsset.of(description))
    }

    fun setButtons(buttons: List<BoltGhostButtonViewState>) {
        updateViewState {
            it.copy(buttons = buttons)
        }
    }

    /**
     * This replaces the whole button list with a list of one, so any earlier buttons are removed.
     */
    fun setButton(button: BoltGhostButtonViewState) {
        setButtons(listOf(button))
    }

    fun setLeadingSlot(slot: BoltInlineNotificationViewState.Slot) {
        updateViewState {
            it.copy(leadingSlot = slot)
        }
    }

    fun setLeadingSlot(image: BoltGraphicsAsset) {
        setLeadingSlot(BoltInlineNotificationViewState.Slot.Graphics(image))
    }

    fun setHorizontalMargin(margin: UiKitDimenName) {
        updateViewState {
            it.copy(horizontalMargin = margin)
        }
    }

    private fun setStyleInternal(style: BoltInlineNotificationViewState.Style) {
        currentStyleResources = BoltInlineNotificationDefaults.getStyleResources(style)
        with(currentStyleResources) {
            (binding.root.background?.mutate() as? GradientDrawable)?.let { drawable ->
                context.color(backgroundColor)?.let { drawable.setColor(it) }
            }
        }
        // The slot and the buttons are re-applied so that the Default icon, image tints and Default
        // button tints pick up the new style. If the same update also changes the slot or the
        // buttons, their own blocks apply them again with the new values.
        viewState?.leadingSlot?.let { setLeadingSlotInternal(it) }
        val currentButtons = viewState?.buttons.orEmpty()
        setButtonsInternal(currentButtons)
    }

    /**
     * Changes the target in place and returns that same object. Only MarginLayoutParams get the
     * margin, and their top and bottom margins are kept. Any other params type is returned
     * unchanged.
     */
    private fun applyHorizontalMargin(
        target: ViewGroup.LayoutParams,
        margin: UiKitDimenName
    ): ViewGroup.LayoutParams {
        val horizontalMargin = context.intDimen(margin)
        (target as? MarginLayoutParams)?.apply {
            setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin)
        }
        return target
    }

    /**
     * If the view has no layout params yet, nothing is applied here. The setLayoutParams override
     * applies the margin once params are assigned.
     */
    private fun setHorizontalMarginInternal(margin: UiKitDimenName) {
        layoutParams?.let {
            applyHorizontalMargin(it, margin)
        }
    }

    // Keeps the configured horizontal margin when new layout params are assigned
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // While no state exists, the incoming params are passed through unchanged.
        val horizontalMargin = viewState?.horizontalMargin
        super.setLayoutParams(horizontalMargin?.let {
            applyHorizontalMargin(params, it)
        } ?: params)
    }

    /**
     * All previous buttons are removed and recreated on each call, so click handlers always
     * capture the current indices.
     */
    private fun setButtonsInternal(buttons: List<BoltGhostButtonViewState>) {
        with(binding.buttonContainer) {
            removeAllViews()
            val verticalMargin = context.intDimen(UiKitDimenName.DIMENSION_50)
            // This value is used only as spacing between buttons. For example, with three buttons
            // the first two get this marginEnd and the last gets none.
            val horizontalMargin = context.intDimen(UiKitDimenName.DIMENSION_400)
            buttons.forEachIndexed { i, buttonVS ->
                val isLast = i == buttons.lastIndex
                val button = BoltGhostButton(context).apply {
                    setViewState(
                        buttonVS.copy(
                            // Default tint follows the action colour of the current style
                            tint = if (buttonVS.tint is BoltColor.Default) {
                                // Only a Default tint is replaced. An explicit tint on the button
                                // state is kept as it is.
                                BoltColor.Semantic(currentStyleResources.actionTint)
                            } else {
                                buttonVS.tint
                            }
                        )
                    )
                    // The flow is notified first, then the listener. Both receive the same index.
                    setOnClickListener {
                        actionButtonClicks.publish(i)
                        actionClickListener?.invoke(i)
                    }
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                        .apply {
                            topMargin = verticalMargin
                            bottomMargin = verticalMargin
                            if (!isLast) {
                                this.marginEnd = horizontalMargin
                            }
                        }
                }

                addView(button)
            }
        }
    }

    /**
     * Hidden only hides the image group. The next Graphics or Default slot makes it visible again.
     */
    private fun setLeadingSlotInternal(slot: BoltInlineNotificationViewState.Slot) {
        when (slot) {
            is BoltInlineNotificationViewState.Slot.Graphics -> handleImageSlot(slot)
            BoltInlineNotificationViewState.Slot.Hidden -> hideImageSlot()
            BoltInlineNotificationViewState.Slot.Default -> handleDefaultSlot()
        }
    }

    /**
     * Image assets are tinted with the style's imageColor, while Lottie assets get no tint. Both
     * are sized to imageSize.
     */
    private fun handleImageSlot(slot: BoltInlineNotificationViewState.Slot.Graphics) {
        binding.imageGroup.isVisible = true
        with(BoltGraphicsAssetMapper(context)) {
            binding.boltImageSlot.setViewState(
                when (slot.image) {
                    is BoltImageAsset -> mapImageAsset(
                        slot.image,
                        BoltColorStaticResolver(
                            context,
                            currentStyleResources.imageColor,
                        ),
                        imageSize
                    )

                    is BoltLottieAsset -> mapLottieAsset(
                        slot.image,
                        imageSize
                    )
                }
            )
        }
    }

    /**
     * Shows the style's own icon, tinted with the style's imageColor, at imageSize in both
     * directions.
     */
    private fun handleDefaultSlot() {
        binding.imageGroup.isVisible = true
        binding.boltImageSlot.setViewState(
            BoltImageViewState.Resource(
                resId = currentStyleResources.imageResId,
                size = BoltGraphicsViewState.Size.Dimen(imageSize, imageSize),
                tint = context.colorStateList(currentStyleResources.imageColor)
            )
        )
    }

    private fun hideImageSlot() {
        binding.imageGroup.isVisible = false
    }

    /**
     * A null title or description becomes a null entry in the label stack. The labels have no
     * spacing between them and are not centred.
     */
    private fun setLabelsInternal(title: BoltTextAsset?, description: BoltTextAsset?) {
        binding.boltStackLabel.setViewState(
            BoltLabelStackViewState(
                primaryLabel = title?.let { BoltTextViewState(it) },
                secondaryLabel = description?.let { BoltTextViewState(it) },
                gap = UiKitDimenName.DIMENSION_0,
                alignment = eu.mirivo.uikit.viewstate.TextAlignment.START,
            )
        )
    }


    /**
     * Holds the resources for one style, as returned by
     * BoltInlineNotificationDefaults.getStyleResources. The view reads it for the background
     * colour, the default icon and its colour, and the default action tint.
     */
    data class StyleResources(
        val backgroundColor: UiKitColorName,
        @DrawableRes val imageResId: Int,
        val imageColor: UiKitColorName,
        val actionTint: UiKitColorName,
    )
}
