/*
 * Settings-style row with a start icon, a title, a subtitle and a switch, whose checked state
 * lives only in the inner SwitchMaterial. Styled attributes set the text, colors, initial state
 * and icon during init. After that, row clicks, setChecked and toggle all go through
 * setCheckedInternal. It updates the switch and, only on a real change, notifies the single
 * listener and the state flow. showLoadingProgress swaps the switch for a spinner and blocks
 * interaction.
 */
package eu.mirivo.client.design.listitem

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.switchmaterial.SwitchMaterial
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.client.design.R
import eu.mirivo.client.design.databinding.DesignSwitchListItemBinding
import eu.mirivo.client.design.extensions.setText
import eu.mirivo.client.design.extensions.withTextOrGone
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.design.progress.DesignCircleProgressView
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.getTranslatedString
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.updatePaddings
import eu.mirivo.client.extensions.withTextOrGone
import eu.mirivo.coroutines.flows.PublishFlow
import eu.mirivo.uikit.components.text.BoltTextView
import kotlinx.coroutines.flow.Flow

/**
 * Dedicated list item view with a title, an optional subtitle,
 * an optional start icon, switch text and a switch (on/off).
 */
class DesignSwitchListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    private companion object {
        @Deprecated("")
        const val HORIZONTAL_PADDING_DP = 24f
    }

    /**
     * Inflating with this row as parent attaches the layout's views to it. The fields below only
     * cache those children.
     */
    private val binding: DesignSwitchListItemBinding = DesignSwitchListItemBinding.inflate(inflater(), this)
    private val switchItemStartIcon: DesignImageView = binding.switchItemStartIcon
    private val switchItemTitle: BoltTextView = binding.switchItemTitle
    private val switchItemSubtitle: BoltTextView = binding.switchItemSubtitle
    private val switchItemSwitch: SwitchMaterial = binding.switchItemSwitch
    private val switchItemProgress: DesignCircleProgressView = binding.switchItemProgress

    /**
     * User switch state listener.
     */
    private var listener: ((isChecked: Boolean, isChangedByUser: Boolean) -> Unit)? = null
    /**
     * Publishes a SwitchStateInfo for every actual state change, alongside the callback listener.
     */
    private val switchStateObservable = PublishFlow<SwitchStateInfo>()

    init {
        // The 24dp value is converted to pixels and applied to the left and right padding only.
        val designHorizontalPadding = context.dpToPx(HORIZONTAL_PADDING_DP)
        updatePaddings(
            start = designHorizontalPadding,
            end = designHorizontalPadding,
        )
        // An absent title attribute becomes an empty string, while an absent subtitle is passed on
        // as null.
        obtainAttrs(attrs, R.styleable.DesignSwitchListItemView) { ta ->
            setTitle(ta.getTranslatedString(R.styleable.DesignSwitchListItemView_design_title, context) ?: "")
            ta.getColorStateList(R.styleable.DesignSwitchListItemView_design_title_color)?.let {
                switchItemTitle.setTextColor(it)
            }
            setSubtitle(ta.getTranslatedString(R.styleable.DesignSwitchListItemView_design_subtitle, context))
            ta.getColorStateList(R.styleable.DesignSwitchListItemView_design_subtitle_color)?.let {
                switchItemSubtitle.setTextColor(it)
            }
            ta.getColorStateList(R.styleable.DesignSwitchListItemView_design_switch_text_color)?.let {
                switchItemSwitch.setTextColor(it)
            }
            // This runs before any listener can be registered, so a checked value from XML reaches
            // no callback.
            setCheckedInternal(ta.getBoolean(R.styleable.DesignSwitchListItemView_design_checked, false), false)
            // Resource id 0 means the attribute is absent. A tint without an icon is ignored, and
            // an icon without a tint falls back to the secondary content color.
            val iconEnabled = ta.getResourceId(R.styleable.DesignSwitchListItemView_design_icon, 0)
            val iconTint = ta.getResourceId(R.styleable.DesignSwitchListItemView_design_icon_tint, 0)
            if (iconEnabled != 0) {
                if (iconTint != 0) {
                    setIcon(iconEnabled, iconTint)
                } else {
                    setIcon(iconEnabled)
                }
            }
        }
        // A click anywhere on the row flips the switch, and this is the only path that reports
        // isChangedByUser as true.
        setOnClickListener {
            setCheckedInternal(!switchItemSwitch.isChecked, true)
        }
    }

    /**
     * Keeps the inner switch's enabled state in step with the row.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switchItemSwitch.isEnabled = enabled
    }

    fun setSwitchText(text: CharSequence) {
        switchItemSwitch.text = text
    }

    fun setSwitchText(textUiModel: TextUiModel) {
        switchItemSwitch.setText(textUiModel)
    }

    fun setTitle(text: CharSequence) {
        switchItemTitle.text = text
    }

    fun setTitle(textUiModel: TextUiModel) {
        switchItemTitle.setText(textUiModel)
    }

    fun setSubtitle(text: CharSequence?) {
        switchItemSubtitle.withTextOrGone(text)
    }

    fun setSubtitle(textUiModel: TextUiModel?) {
        switchItemSubtitle.withTextOrGone(textUiModel)
    }

    fun setTitleTypography(token: UiKitTypographyName) {
        switchItemTitle.setFontToken(token)
    }

    fun setSubtitleFontStyle(token: UiKitTypographyName) {
        binding.switchItemSubtitle.setFontToken(token)
    }

    fun setTitleColor(@ColorRes colorRes: Int) {
        switchItemTitle.setTextColor(context.color(colorRes))
    }

    fun setIcon(@DrawableRes iconRes: Int, @ColorRes tintRes: Int) {
        setIcon(ImageUiModel.Drawable(iconRes, tintRes))
    }

    /**
     * A null model hides the start icon; a non-null one sets the image and shows it.
     */
    fun setIcon(imageUiModel: ImageUiModel?) {
        if (imageUiModel != null) {
            switchItemStartIcon.setImage(imageUiModel)
            switchItemStartIcon.isVisible = true
        } else {
            switchItemStartIcon.isVisible = false
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        // The tint here is a theme color token rather than a color resource.
        setIcon(ImageUiModel.TintedDrawable(iconRes, UiKitColorName.CONTENT_SECONDARY))
    }

    fun removeIcon() {
        switchItemStartIcon.isVisible = false
    }

    override fun setChecked(isChecked: Boolean) {
        setCheckedInternal(isChecked, false)
    }

    /**
     * Unlike the Checkable setter, this can skip the thumb animation: when animated is false,
     * jumpDrawablesToCurrentState snaps the switch drawables to their final state.
     */
    fun setChecked(isChecked: Boolean, animated: Boolean) {
        setCheckedInternal(isChecked, false)
        if (!animated) {
            switchItemSwitch.jumpDrawablesToCurrentState()
        }
    }

    override fun isChecked(): Boolean {
        return isCheckedInternal()
    }

    override fun toggle() {
        setCheckedInternal(!isCheckedInternal(), false)
    }

    /**
     * Disables click, long-click and focus on the row while the progress is shown, so the state
     * cannot be flipped in the meantime.
     */
    fun showLoadingProgress(show: Boolean) {
        isClickable = !show
        isLongClickable = !show
        isFocusable = !show
        // Starts a fade so the visibility changes that follow animate within this row.
        TransitionManager.beginDelayedTransition(this, Fade())
        switchItemProgress.isVisible = show
        // Invisible rather than gone keeps the switch's space, so the row layout does not shift
        // while the spinner is shown.
        switchItemSwitch.isInvisible = show
    }

    /**
     * Central setter for every state change. The switch is the only holder of the state, with no
     * separate field to keep in sync.
     */
    private fun setCheckedInternal(isChecked: Boolean, isChangedByUser: Boolean) {
        // Equal values are skipped, so repeated setChecked(true) calls notify the listener and the
        // flow only once.
        if (isChecked != isCheckedInternal()) {
            switchItemSwitch.isChecked = isChecked
            listener?.invoke(isChecked, isChangedByUser)
            switchStateObservable.publish(SwitchStateInfo(isChecked, isChangedByUser))
        }
    }

    private fun isCheckedInternal(): Boolean {
        return switchItemSwitch.isChecked
    }

    /**
     * Set user switch state listener.
     */
    fun setSwitchStateListener(listener: ((isChecked: Boolean, isChangedByUser: Boolean) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Switch state flow, throwing both user interactions to the switch and "true/false" set [isChecked].
     */
    fun getSwitchStateFlow(): Flow<SwitchStateInfo> = switchStateObservable

    /**
     * Pairs the new checked state with whether a row click caused it.
     */
    data class SwitchStateInfo(
        val isChecked: Boolean,
        val isChangedByUser: Boolean,
    )
}
