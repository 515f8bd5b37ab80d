/*
 * Turns the network analytics screen description into a dynamic AnalyticsScreen keyed by its name.
 */
package eu.mirivo.client.displaycontent.domain.mapper

import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.displaycontent.core.data.network.model.DisplayContentAnalyticsScreenNetworkModel
import javax.inject.Inject

class DisplayContentAnalyticsMapper @Inject constructor() {

    /**
     * DisplayContentMapper calls this only when the response includes a report_screen object.
     */
    fun mapScreen(screen: DisplayContentAnalyticsScreenNetworkModel): AnalyticsScreen.DynamicScreen {
        return AnalyticsScreen.DynamicScreen(name = screen.name)
    }
}
