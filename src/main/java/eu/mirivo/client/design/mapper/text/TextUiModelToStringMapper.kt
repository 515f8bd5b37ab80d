/*
 * Turns a TextUiModel into displayable text, using the injected Context for string resources and
 * DesignHtml for HTML markup.
 */
package eu.mirivo.client.design.mapper.text

import android.content.Context
import eu.mirivo.client.design.common.html.DesignHtml
import eu.mirivo.client.design.extensions.string
import eu.mirivo.client.design.model.TextUiModel
import javax.inject.Inject

/**
 * A simple mapper from a [TextUiModel] to a [CharSequence].
 */
class TextUiModelToStringMapper @Inject constructor(
    private val context: Context,
    private val designHtml: DesignHtml,
) {

    /**
     * Plain strings pass through unchanged, and any other subtype yields an empty string instead
     * of failing.
     */
    fun map(model: TextUiModel): CharSequence =
        when (model) {
            is TextUiModel.FromString -> model.text
            is TextUiModel.FromHtml -> designHtml.fromHtmlExplicitly(model.text)
            is TextUiModel.FromResource -> context.string(model)
            else -> ""
        }
}
