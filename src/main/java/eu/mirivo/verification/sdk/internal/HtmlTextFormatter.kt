/*
 * Wraps the design HTML engine so callers can turn HTML, possibly null, into displayable text.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.android.engine.html.DesignHtmlEngine

internal class HtmlTextFormatter(private val engine: DesignHtmlEngine) {

    fun formatHtml(source: String?): CharSequence {
        return engine.fromHtml(source)
    }
}
