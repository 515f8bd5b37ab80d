/*
 * Public HTML parser that passes both parse calls straight to the engine it wraps.
 */
package eu.mirivo.client.design.common.html

import eu.mirivo.android.engine.html.DesignHtmlEngine

class DesignHtml internal constructor(
    private val engine: DesignHtmlEngine,
) : DesignHtmlParser {

    override fun fromHtmlOrNullExplicitly(source: String?): CharSequence? = engine.fromHtmlOrNull(source)

    override fun fromHtmlExplicitly(source: String?): CharSequence = engine.fromHtml(source)
}
