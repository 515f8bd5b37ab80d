/*
 * Contract for turning HTML source into styled text.
 */
package eu.mirivo.client.design.common.html

/**
 * Parses HTML source into styled text.
 */
interface DesignHtmlParser {

    fun fromHtmlOrNullExplicitly(source: String?): CharSequence?

    fun fromHtmlExplicitly(source: String?): CharSequence
}
