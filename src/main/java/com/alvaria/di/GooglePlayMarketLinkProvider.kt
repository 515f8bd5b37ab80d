package com.alvaria.di

import eu.mirivo.client.core.market.domain.AppMarketLinkProvider

/**
 * Store links of Google Play, the store the app is distributed through ([eu.mirivo.client.core.configuration.CoreConfig.Distribution.GOOGLE_PLAY]):
 * the Play Store app's market link, and the web page that redirects to it.
 */
class GooglePlayMarketLinkProvider : AppMarketLinkProvider {

    override fun getAppMarketLink(packageName: String): String = "market://details?id=$packageName"

    override fun getAppMarketWebLink(packageName: String): String? = "https://play.google.com/store/apps/details?id=$packageName"
}
