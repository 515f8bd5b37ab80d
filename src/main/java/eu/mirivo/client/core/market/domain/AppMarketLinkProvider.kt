/*
 * Builds store links for a package name: an in-app market link that is always returned, and a web
 * fallback that may be null.
 */
package eu.mirivo.client.core.market.domain

interface AppMarketLinkProvider {

    /**
     * Platform specific in-app market link e.g. market://details?id= .
     */
    fun getAppMarketLink(packageName: String): String

    /**
     * Platform specific web-link which performs redirect to in-app market app e.g. https://play.google.com/store/apps/details?id=%s .
     */
    fun getAppMarketWebLink(packageName: String): String?
}
