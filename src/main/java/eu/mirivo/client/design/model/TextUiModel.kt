/*
 * Describes text as a raw string, HTML markup, or a string resource with format arguments, to be
 * turned into a CharSequence later; the whole hierarchy is serializable.
 */
package eu.mirivo.client.design.model

import androidx.annotation.StringRes
import java.io.Serializable
import kotlin.collections.listOfNotNull

sealed class TextUiModel : Serializable {
    data class FromHtml(val text: String) : TextUiModel()

    data class FromResource(@StringRes val resId: Int, val formatArgs: List<String>? = null) : TextUiModel()

    data class FromString(val text: String) : TextUiModel()

    companion object {
        /**
         * A null formatArg gives an empty list, so from(id) yields formatArgs = emptyList() rather
         * than null.
         */
        fun from(
            @StringRes resId: Int,
            formatArg: String? = null
        ): FromResource = FromResource(resId, listOfNotNull(formatArg))

        fun from(@StringRes resId: Int, formatArgs: List<String>): FromResource =
            FromResource(resId, formatArgs)
        fun from(text: String): FromString = FromString(text)
    }
}
