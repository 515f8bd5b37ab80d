/*
 * Assembles the HTML engine from the context, the newline-stripping flag, a font mapper and a
 * logger adapter. The adapter sends engine messages to the app's design logger.
 */
package eu.mirivo.client.design.common.html

import android.content.Context
import eu.mirivo.android.engine.html.DesignHtmlEngine
import eu.mirivo.android.engine.html.font.HtmlFontMapper
import eu.mirivo.android.engine.html.font.UiKitHtmlFontMapper
import eu.mirivo.android.engine.html.logger.Logger
import eu.mirivo.client.utils.logger.Loggers

internal class DesignHtmlEngineBuilder(
    private val context: Context,
    private val stripHtmlNewlines: Boolean = true,
) {

    fun buildEngine(): DesignHtmlEngine =
        DesignHtmlEngine(
            context = context,
            mapper = buildMapper(),
            logger = buildLogger(Loggers.Core.design),
            stripHtmlNewlines = stripHtmlNewlines,
        )

    /**
     * Build implementation of [HtmlFontMapper] interface.
     */
    private fun buildMapper(): HtmlFontMapper = UiKitHtmlFontMapper(context)

    /**
     * Build implementation of [Logger] interface, which is used inside html engine.
     *
     * @param logger Default logger from app.
     */
    private fun buildLogger(logger: eu.mirivo.logger.Logger) = object : Logger {

        override fun d(message: String) {
            logger.d(message)
        }

        override fun e(message: String, throwable: Throwable?) {
            // An error that carries a throwable is logged as an error; without one it is logged
            // only as a warning.
            throwable?.let { logger.e(it, message) } ?: logger.w(message)
        }
    }
}
