/*
 * Builds and fills one paragraph row of a form: inflate creates the binding, and bind copies the
 * item's text, icon, alignment and padding onto the list item view. It also routes link taps in
 * the title to either the intercept handler or the plain url handler.
 */
package eu.mirivo.verification.core.rib.formbuilder.viewcreator

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.mirivo.client.design.listitem.DesignListItemView
import eu.mirivo.verification.core.databinding.ItemParagraphBinding
import eu.mirivo.verification.core.domain.model.UrlIntercept
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

object ParagraphViewCreator {
    /**
     * The row is inflated with the parent only for layout params and is not attached, so the
     * caller must add it to a container.
     */
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ItemParagraphBinding {
        return ItemParagraphBinding.inflate(layoutInflater, parent, false)
    }

    fun bind(
        binding: ItemParagraphBinding,
        item: FormLayoutElementUiModel.Paragraph,
        onUrlClick: (String) -> Unit,
        onUrlIntercept: (UrlIntercept) -> Unit,
    ) {
        with(binding.root) {
            iconVerticalAlignment = DesignListItemView.IconVerticalAlignment.TOP
            // The title has no line limit, so long paragraphs wrap fully instead of being cut off.
            titleMaxLines = Integer.MAX_VALUE
            isBottomPaddingEnabled = item.addBottomMargin

            // Alignments other than START and CENTER leave the view's current title alignment
            // unchanged.
            when (item.textAlignment) {
                FormLayoutElementUiModel.TextAlignment.START -> alignTitleToStart()
                FormLayoutElementUiModel.TextAlignment.CENTER -> centerTitleHorizontally()
                else -> Unit
            }
            titleTextModel = item.text
            iconImageModel = item.iconImageUiModel
            // The icon margin is set only when an icon exists, so a row without an icon keeps its
            // existing margin.
            if (item.iconImageUiModel != null) {
                iconMarginDp = item.distanceToIconDp
            }

            // Intercepted urls go to their own handler, all others are opened as plain clicks
            addTitleUrlHandler { url, _ ->
                item.urlIntercepts.find { it.url == url }?.let(onUrlIntercept)
                    ?: onUrlClick(url)
                // Every url returns true once one of the two callbacks has run, whether or not it
                // matched an intercept.
                true
            }
        }
    }
}
