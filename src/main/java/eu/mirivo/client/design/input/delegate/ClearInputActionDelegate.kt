/*
 * Drives a text field's action icon from two cached flags, focus and non-empty text, and shows a
 * tinted clear cross only when both are true. updateIcon sets both flags and redraws
 * unconditionally, so it must run first to seed the cache. onFocusChanged and onTextChanged redraw
 * only when their own flag flips. Without an empty-state icon, the cross stays in place and fades
 * in or out. With one, the icon, description and click action swap between the empty-state set and
 * the clear set.
 */
package eu.mirivo.client.design.input.delegate

import android.graphics.drawable.Drawable
import android.view.View.OnClickListener
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.input.DesignTextfieldView
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.resources.R

/**
 * Input action icon delegate that shows optional default state icon and clear icon when focused and has text.
 * When default icon is not provided, the field will always be clearable with the same action and display clear X icon.
 */
public class ClearInputActionDelegate(
    private val textfield: DesignTextfieldView,
    private val emptyTextIcon: Drawable? = null,
    private val emptyTextActionDescription: String? = null,
    private val emptyTextAction: OnClickListener? = null,
) : DesignTextfieldView.IconActionDelegate {

    /**
     * Loaded once at construction from the text field's context, so the tint comes from that
     * context's theme.
     */
    private val clearTextIcon: Drawable = loadCrossIcon()
    private val clearTextOnClick: OnClickListener = OnClickListener { textfield.setText("") }

    private var isFocused: Boolean = false
    private var isTextNotEmpty: Boolean = false

    override fun updateIcon(view: DesignImageView, hasFocus: Boolean, text: CharSequence) {
        isFocused = hasFocus
        isTextNotEmpty = text.isNotEmpty()
        updateIconInternal(view = view, isFocused = isFocused, isTextNotEmpty = isTextNotEmpty)
    }

    override fun onFocusChanged(view: DesignImageView, hasFocus: Boolean) {
        // Redraws before the cache is updated, using the new focus value, and repeated identical
        // focus callbacks do nothing.
        if (isFocused != hasFocus) {
            updateIconInternal(view = view, isFocused = hasFocus, isTextNotEmpty = isTextNotEmpty)
            isFocused = hasFocus
        }
    }

    override fun onTextChanged(view: DesignImageView, text: CharSequence) {
        val isTextNotEmptyNow = text.isNotEmpty()
        // Only the empty/non-empty transition matters: going from "a" to "ab" keeps the flag true
        // and skips the redraw, while deleting the last character flips it and redraws.
        if (isTextNotEmpty != isTextNotEmptyNow) {
            updateIconInternal(view = view, isFocused = isFocused, isTextNotEmpty = isTextNotEmptyNow)
            isTextNotEmpty = isTextNotEmptyNow
        }
    }

    private fun updateIconInternal(view: DesignImageView, isFocused: Boolean, isTextNotEmpty: Boolean) {
        val shouldShowClearText = isFocused && isTextNotEmpty
        if (emptyTextIcon == null) {
            // Animate clear icon visibility when field intended to be always clearable
            animateClearIconVisible(view, shouldShowClearText)
        } else if (shouldShowClearText) {
            view.contentDescription = view.context.getString(R.string.cd_clear_input)
            view.setImageDrawable(clearTextIcon)
            view.setOnClickListener(clearTextOnClick)
        } else {
            view.contentDescription = emptyTextActionDescription
            view.setImageDrawable(emptyTextIcon)
            if (emptyTextAction != null) {
                view.setOnClickListener(emptyTextAction)
            } else {
                view.setOnClickListener(null)
                // setOnClickListener(null) still marks the view clickable, so clickability is
                // turned off to let taps fall through.
                view.isClickable = false
            }
        }
    }

    private fun animateClearIconVisible(view: DesignImageView, isVisible: Boolean) {
        view.contentDescription = view.context.getString(R.string.cd_clear_input)
        view.setImageDrawable(clearTextIcon)
        view.setOnClickListener(clearTextOnClick)
        // Disabling the view while it fades out keeps the transparent icon, which is still laid
        // out, from receiving clicks.
        view.isEnabled = isVisible // disable click on animate out

        val targetAlpha = if (isVisible) 1f else 0f
        // Cancels any fade still running so only the latest target alpha applies.
        view.animate().cancel()
        view.animate().alpha(targetAlpha).setDuration(DURATION_FADE_ANIM_MS).start()
    }

    @Suppress("DEPRECATION")
    private fun loadCrossIcon(): Drawable {
        val context = textfield.context
        return context.drawable(R.drawable.ic_clear)
            .tint(context.requireColor(UiKitColorName.CONTENT_TERTIARY))
    }

    private companion object {
        const val DURATION_FADE_ANIM_MS = 150L
    }
}
