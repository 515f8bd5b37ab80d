/*
 * Builds an HTML rendering engine from the given context, a default font mapper and a
 * Timber-backed logger.
 */
package eu.mirivo.verification.sdk.internal

import android.content.Context

import eu.mirivo.android.engine.html.DesignHtmlEngine
import eu.mirivo.android.engine.html.font.HtmlFontMapper

class HtmlEngineFactory(private val context: Context) {
    private fun createLogger(): TimberHtmlLogger = TimberHtmlLogger()

    private fun createFontMapper(): HtmlFontMapper = DefaultHtmlFontMapper()

    /**
     * Each call creates a new engine with its own new font mapper and logger; nothing is cached.
     */
    fun createHtmlEngine(): DesignHtmlEngine =
        DesignHtmlEngine(
            context,
            createFontMapper(),
            createLogger(),
        )
}
