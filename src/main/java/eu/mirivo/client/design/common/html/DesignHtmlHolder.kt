/*
 * Process-wide holder that builds the HTML engine once it is given a context.
 */
package eu.mirivo.client.design.common.html

import android.content.Context
import eu.mirivo.android.engine.html.DesignHtmlEngine
import eu.mirivo.android.engine.html.view.DesignHtmlTextView

/**
 * Class for storing [DesignHtml] instance
 *
 * (Singleton)
 * Heavy instances of our html package will be stored in this object.
 */
object DesignHtmlHolder {

    /**
     * [DesignHtml] instance - [DesignHtml].
     */
    lateinit var designHtml: DesignHtml

    /**
     * Initialization of html engine and initialization of [designHtml] object.
     */
    @Synchronized
    fun buildEngine(context: Context, stripHtmlNewlines: Boolean = true) {
        val builder = DesignHtmlEngineBuilder(context, stripHtmlNewlines)
        val htmlEngine: DesignHtmlEngine = builder.buildEngine()
        designHtml = DesignHtml(htmlEngine)
        DesignHtmlTextView.enableImplicitHtml(htmlEngine)
    }
}
