/*
 * Holds the offline-mode intro content: an optional image, a title and text, the allow button's
 * label and analytics event, and the screen to report.
 */
package eu.mirivo.client.carsharing.domain.model.offlinemode

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsEvent
import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsScreen
import java.io.Serializable

data class CarsharingOfflineModeIntroInfo(
    val imageUrl: String?,
    val title: String,
    val text: String,
    val allowButtonText: String,
    val allowButtonReportEvent: CarsharingAnalyticsEvent,
    val reportScreen: CarsharingAnalyticsScreen
) : Serializable
