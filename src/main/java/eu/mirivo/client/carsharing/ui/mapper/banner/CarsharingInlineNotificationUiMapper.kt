/*
 * Picks a predefined inline notification variant from the notification's type string, and carries
 * the title and text over unchanged.
 */
package eu.mirivo.client.carsharing.ui.mapper.banner

import eu.mirivo.client.carsharing.domain.model.banner.CarsharingInlineNotification
import eu.mirivo.client.design.inlinenotification.DesignInlineNotificationPredefinedUiModel
import javax.inject.Inject

class CarsharingInlineNotificationUiMapper @Inject constructor() {

    fun map(from: CarsharingInlineNotification): DesignInlineNotificationPredefinedUiModel {
        // Matching is exact and case-sensitive. Any other value, such as "Success" or "error",
        // falls back to Info.
        return when (from.type) {
            "success" ->
                DesignInlineNotificationPredefinedUiModel.Success(from.title, from.text)
            "warning"-> DesignInlineNotificationPredefinedUiModel.Warning(from.title, from.text)
            else -> DesignInlineNotificationPredefinedUiModel.Info(from.title, from.text)
        }
    }
}
