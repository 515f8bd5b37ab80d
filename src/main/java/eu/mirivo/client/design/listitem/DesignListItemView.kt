/*
 * A list row: an optional icon at the start and a title beside it. The icon sits centred on the
 * title or at its top, at a settable distance from it; the row's own vertical padding can be turned
 * off at the top and at the bottom, so a container can set the spacing alone.
 */
package eu.mirivo.client.design.listitem

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import eu.mirivo.client.design.databinding.DesignListItemViewBinding
import eu.mirivo.client.design.extensions.withTextOrGone
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.colorStateList
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.tint

class DesignListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class IconVerticalAlignment { TOP, CENTER }

    private val binding = DesignListItemViewBinding.inflate(inflater(), this)
    /**
     * The padding is converted from dp to px once, when the view is built.
     */
    private val verticalPaddingPx = context.dpToPx(VERTICAL_PADDING_DP)
    private val titleUrlHandlers = mutableListOf<(url: String, linkText: String) -> Boolean>()

    var isTopPaddingEnabled: Boolean = true
        set(value) {
            field = value
            // Only the top padding changes; the other sides keep their values.
            updatePadding(top = if (value) verticalPaddingPx else 0)
        }

    var isBottomPaddingEnabled: Boolean = true
        set(value) {
            field = value
            updatePadding(bottom = if (value) verticalPaddingPx else 0)
        }

    var iconVerticalAlignment: IconVerticalAlignment = IconVerticalAlignment.CENTER
        set(value) {
            field = value
            // LayoutParams here resolves to LinearLayout.LayoutParams, so the icon must be a
            // direct child of this row. Its gravity sets where the icon sits vertically within the
            // horizontal row.
            binding.icon.updateLayoutParams<LayoutParams> {
                gravity = if (value == IconVerticalAlignment.TOP) Gravity.TOP else Gravity.CENTER_VERTICAL
            }
        }

    var titleMaxLines: Int
        get() = binding.title.maxLines
        set(value) {
            binding.title.maxLines = value
        }

    var titleTextModel: TextUiModel? = null
        set(value) {
            field = value
            binding.title.withTextOrGone(value)
            // New text brings its own URL spans, so the handlers are applied again to wrap them.
            applyTitleUrlHandlers()
        }

    var iconImageModel: ImageUiModel? = null
        set(value) {
            field = value
            binding.icon.setImage(value)
            // setImage(null) clears the image, and the icon stays visible only while a model is
            // set.
            binding.icon.isVisible = value != null
        }

    /**
     * The distance between the icon and the title.
     */
    var iconMarginDp: Int = DEFAULT_ICON_MARGIN_DP
        set(value) {
            field = value
            binding.icon.updateLayoutParams<LayoutParams> { marginEnd = context.dpToPx(value) }
        }

    /**
     * Property initialisers store the defaults without calling the custom setters. The defaults
     * are therefore assigned again here so the padding, icon gravity and margin actually reach the
     * views.
     */
    init {
        orientation = HORIZONTAL
        isTopPaddingEnabled = true
        isBottomPaddingEnabled = true
        iconVerticalAlignment = IconVerticalAlignment.CENTER
        iconMarginDp = DEFAULT_ICON_MARGIN_DP
    }

    fun setTitleText(text: CharSequence?) {
        binding.title.text = text
        // Only null hides the title; an empty string leaves it visible.
        binding.title.isVisible = text != null
        applyTitleUrlHandlers()
    }

    /**
     * Links in the title go to the handlers, in the order added, until one returns true; a link no
     * handler takes opens as a plain link.
     */
    fun addTitleUrlHandler(handler: (url: String, linkText: String) -> Boolean) {
        titleUrlHandlers += handler
        // Applying at once wraps links already in the title. Handlers added later are still
        // consulted for those links, because each click reads the current list.
        applyTitleUrlHandlers()
    }

    fun setTitleTextColor(@ColorRes colorRes: Int) {
        binding.title.setTextColor(context.color(colorRes))
    }

    /**
     * A null icon hides the icon; a tint colours it.
     */
    fun setIcon(icon: Drawable?, @ColorRes tint: Int? = null) {
        binding.icon.setImageDrawable(icon)
        binding.icon.tint(tint?.let { context.colorStateList(it) })
        binding.icon.isVisible = icon != null
    }

    fun alignTitleToStart() {
        binding.title.gravity = Gravity.START
    }

    fun centerTitleHorizontally() {
        binding.title.gravity = Gravity.CENTER_HORIZONTAL
    }

    private fun applyTitleUrlHandlers() {
        // Text without spans, or an empty handler list, leaves the title as it is. Spans that are
        // already wrapped are filtered out, so a repeated call does not wrap them twice.
        if (titleUrlHandlers.isEmpty()) return
        val text = binding.title.text as? Spanned ?: return
        val urlSpans = text.getSpans(0, text.length, URLSpan::class.java)
            .filter { it !is HandledUrlSpan }
        if (urlSpans.isEmpty()) return
        val spannable = SpannableString(text)
        // Each plain URLSpan is swapped for a HandledUrlSpan over the same range with the same
        // flags, carrying the text it covers. For example, a span over "terms" with url u becomes
        // HandledUrlSpan(u, "terms").
        urlSpans.forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)
            spannable.removeSpan(span)
            spannable.setSpan(HandledUrlSpan(span.url, spannable.subSequence(start, end).toString()), start, end, flags)
        }
        binding.title.text = spannable
        // Without a link movement method, the spans in a TextView do not react to taps.
        binding.title.movementMethod = LinkMovementMethod.getInstance()
    }

    private inner class HandledUrlSpan(url: String, private val linkText: String) : URLSpan(url) {
        override fun onClick(widget: View) {
            // none stops at the first handler that returns true.
            if (titleUrlHandlers.none { handler -> handler(url, linkText) }) {
                super.onClick(widget)
            }
        }
    }

    private companion object {
        const val VERTICAL_PADDING_DP = 12
        const val DEFAULT_ICON_MARGIN_DP = 16
    }
}
