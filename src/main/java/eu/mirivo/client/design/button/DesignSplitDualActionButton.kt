/*
 * Builds a two-segment button view: a text segment with a title and optional subtitle that fires
 * the primary action, and an icon segment that fires the secondary action. Clicks on each segment
 * are exposed both as an RxJava Observable and as a coroutine Flow. Content comes from XML
 * attributes read once in the constructor, or later from setButtonModel, which clears loading and
 * then applies a ButtonStyle. The view keeps the last icon, style and caller-requested enabled
 * state so that setLoading can swap the segments for a spinner and then restore them.
 */
package eu.mirivo.client.design.button

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jakewharton.rxbinding3.view.clicks as rxClicks
import eu.mirivo.client.design.R
import eu.mirivo.client.design.databinding.DesignSplitDualActionViewBinding
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.getTranslatedString
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.colorStateList
import eu.mirivo.client.extensions.setEnabledRecursive
import eu.mirivo.client.resources.R as ResourcesR
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import reactivecircus.flowbinding.android.view.clicks

class DesignSplitDualActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = DesignSplitDualActionViewBinding.inflate(inflater(), this)

    /**
     * Kept so that setLoading can tell whether the icon segment should reappear when loading ends.
     */
    private var icon: ImageUiModel? = null
    /**
     * Kept so that setLoading can pick the loading background of the current style.
     */
    private var style: ButtonStyle = ButtonStyle.Primary
    /**
     * Holds the enabled state the caller asked for, apart from any temporary disabling while
     * loading.
     */
    private var enabled = true

    /**
     * The fields above are declared before this block, so they are already set when
     * applyAttributes builds the first model.
     */
    init {
        isClickable = true
        isFocusable = true
        applyAttributes(attrs)
        applyMinHeight()
    }

    /**
     * Stores the flag so loading can be turned off without losing it. For example, after
     * setEnabled(false), setLoading(true) and setLoading(false), the children end up disabled
     * again rather than enabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.enabled = enabled
        setEnabledInternal(enabled)
    }

    /**
     * Primary clicks come only from the text segment, not from the whole view.
     */
    fun observePrimaryActionClicks(): Observable<Unit> =
        binding.textContainer.rxClicks()

    fun primaryActionClicksFlow(): Flow<Unit> =
        binding.textContainer.clicks()

    fun observeSecondaryActionClicks(): Observable<Unit> =
        binding.actionIconHolder.rxClicks()

    fun secondaryActionClicksFlow(): Flow<Unit> =
        binding.actionIconHolder.clicks()

    /**
     * While loading, every child is disabled and the spinner replaces both segments. Afterwards
     * the children return to the stored enabled flag, and the icon segment is shown only if an
     * icon is set. Passing 0 for the background removes the loading background.
     */
    fun setLoading(isLoading: Boolean) {
        setEnabledInternal(if (isLoading) false else enabled)
        binding.progress.isVisible = isLoading
        binding.textContainer.isVisible = !isLoading
        binding.actionIconHolder.isVisible = !isLoading
        binding.actionIconHolder.isVisible = !isLoading && icon != null
        binding.root.setBackgroundResource(if (isLoading) style.progressBackgroundRes else 0)
    }

    /**
     * setLoading(false) runs first, while icon still holds the previous model's value. The icon
     * segment's visibility is therefore set again after the new icon is stored.
     */
    fun setButtonModel(splitDualActionButtonUiModel: SplitDualActionButtonUiModel) {
        setLoading(false)
        binding.title.text = splitDualActionButtonUiModel.title
        binding.subtitle.text = splitDualActionButtonUiModel.subtitle
        binding.subtitle.isVisible = splitDualActionButtonUiModel.subtitle != null
        icon = splitDualActionButtonUiModel.imageUiModel
        binding.iconActionButton.setImage(splitDualActionButtonUiModel.imageUiModel)
        binding.actionIconHolder.isVisible = splitDualActionButtonUiModel.imageUiModel != null
        applyStyle(splitDualActionButtonUiModel.style)
    }

    /**
     * The default gives a minimum height of 56 dp, converted to pixels by dpToPx.
     */
    private fun applyMinHeight(heightDp: Float = MIN_HEIGHT_DP) {
        minHeight = context.dpToPx(heightDp)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        obtainAttrs(attrs, R.styleable.DesignSplitDualActionButton) { ta ->
            val text = ta.getTranslatedString(R.styleable.DesignSplitDualActionButton_design_title, context).orEmpty()
            val subtext = ta.getTranslatedString(R.styleable.DesignSplitDualActionButton_design_subtitle, context)
            // getResourceId returns NO_RESOURCE when the attribute is missing, so no image model
            // is created in that case.
            val imageResId = ta.getResourceId(R.styleable.DesignSplitDualActionButton_design_action_image, NO_RESOURCE)
            // The integer is used as an index into ButtonStyle.values(), so it must be a valid
            // ordinal. When the attribute is missing, the index falls back to the current style,
            // which is Primary.
            val styleIndex = ta.getInteger(R.styleable.DesignSplitDualActionButton_design_button_type, style.ordinal)

            setButtonModel(
                SplitDualActionButtonUiModel(
                    text,
                    subtext,
                    if (imageResId != NO_RESOURCE) ImageUiModel.Drawable(imageResId) else null,
                    ButtonStyle.values()[styleIndex]
                )
            )
        }
    }

    private fun setEnabledInternal(enabled: Boolean) {
        (binding.root as ViewGroup).setEnabledRecursive(enabled)
    }

    /**
     * Both segments get the same text tint, and the spinner color comes from the style. The style
     * is stored for later use by setLoading.
     */
    private fun applyStyle(style: ButtonStyle) {
        this.style = style
        with(binding) {
            textContainer.setBackgroundResource(style.backgroundTextSegment)
            actionIconHolder.setBackgroundResource(style.backgroundIconSegment)
            title.setTextColor(context.colorStateList(style.textColor))
            subtitle.setTextColor(context.colorStateList(style.textColor))
            iconActionButton.imageTintList = context.colorStateList(style.textColor)
            progress.setProgressDrawableColorRes(style.spinnerColor)
        }
    }

    /**
     * The declaration order matters because XML attributes select a style by its ordinal.
     * Reordering these entries would change which style an existing layout gets.
     */
    enum class ButtonStyle(
        @ColorRes internal val textColor: Int,
        @DrawableRes internal val backgroundTextSegment: Int,
        @DrawableRes internal val backgroundIconSegment: Int,
        @DrawableRes internal val progressBackgroundRes: Int,
        @ColorRes internal val spinnerColor: Int
    ) {

        Primary(
            textColor = ResourcesR.color.primary_button_text_color,
            backgroundTextSegment = ResourcesR.drawable.background_primary_button,
            backgroundIconSegment = ResourcesR.drawable.background_primary_button,
            progressBackgroundRes = ResourcesR.drawable.background_mega_button_primary_light,
            spinnerColor = ResourcesR.color.green_500
        ),

        PrimaryChecked(
            textColor = ResourcesR.color.primary_button_text_color,
            backgroundTextSegment = ResourcesR.drawable.background_checked_button,
            backgroundIconSegment = ResourcesR.drawable.background_checked_button,
            progressBackgroundRes = ResourcesR.drawable.background_mega_button_primary_checked_light,
            spinnerColor = ResourcesR.color.purple_500
        ),

        Danger(
            textColor = ResourcesR.color.primary_button_text_color,
            backgroundTextSegment = ResourcesR.drawable.background_danger_button,
            backgroundIconSegment = ResourcesR.drawable.background_danger_button,
            progressBackgroundRes = ResourcesR.drawable.background_mega_button_danger_light,
            spinnerColor = ResourcesR.color.red_700
        ),

        Secondary(
            textColor = ResourcesR.color.secondary_button_text_color,
            backgroundTextSegment = ResourcesR.drawable.background_secondary_button,
            backgroundIconSegment = ResourcesR.drawable.background_secondary_button,
            progressBackgroundRes = ResourcesR.drawable.background_mega_button_secondary_light,
            spinnerColor = ResourcesR.color.green_500
        )
    }


    /**
     * The subtitle is hidden when it is null, the icon segment is hidden when imageUiModel is
     * null, and the style defaults to Primary.
     */
    data class SplitDualActionButtonUiModel(
        val title: String,
        val subtitle: String? = null,
        val imageUiModel: ImageUiModel? = null,
        val style: ButtonStyle = ButtonStyle.Primary,
    )

    private companion object {
        const val MIN_HEIGHT_DP = 56F

        const val NO_RESOURCE = -1
    }
}
