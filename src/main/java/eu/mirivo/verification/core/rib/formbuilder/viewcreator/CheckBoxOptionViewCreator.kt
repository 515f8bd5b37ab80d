/*
 * Builds and fills one check box option row of a form: its icon, text, subtext and selected state.
 * A tap on the row selects the option; a tap on a link in its text opens the link instead.
 */
package eu.mirivo.verification.core.rib.formbuilder.viewcreator

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import eu.mirivo.client.design.extensions.string
import eu.mirivo.client.design.extensions.withTextOrGone
import eu.mirivo.verification.core.databinding.ItemCheckBoxBinding
import eu.mirivo.verification.core.domain.model.OptionSelected
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

object CheckBoxOptionViewCreator {
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ItemCheckBoxBinding {
        return ItemCheckBoxBinding.inflate(layoutInflater, parent, false)
    }

    fun bind(
        binding: ItemCheckBoxBinding,
        item: FormLayoutElementUiModel.CheckBoxOption,
        onItemSelected: (OptionSelected) -> Unit,
        onUrlClick: (String) -> Unit,
    ) {
        with(binding) {
            title.text = withUrlClicks(root.context.string(item.text), onUrlClick)
            title.movementMethod = LinkMovementMethod.getInstance()
            subtitle.withTextOrGone(item.subtext)
            icon.isVisible = item.iconImageUiModel != null
            icon.setImage(item.iconImageUiModel)
            checkBox.isChecked = item.isSelected
            root.setOnClickListener { onItemSelected(item.optionSelected) }
        }
    }

    /**
     * Each link of the text reports its url to onUrlClick rather than opening a browser.
     */
    private fun withUrlClicks(text: CharSequence, onUrlClick: (String) -> Unit): CharSequence {
        if (text !is Spanned) return text
        val spannable = SpannableString(text)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = onUrlClick(span.url)
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return spannable
    }
}
