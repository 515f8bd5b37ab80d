/*
 * Converts a snackbar network model into the domain snackbar. Id, title and message are copied.
 * Buttons are mapped together with their actions, and the report screen becomes a report event.
 * Each button action becomes the domain action of the same kind and carries its optional report
 * event with it. The mapper keeps no state.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import eu.mirivo.client.tools.utils.EvictingList
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionSnackbarButtonActionBase
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsSnackBarNetworkModel
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionSnackbarBaseActionEntity
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsSnackBar
import javax.inject.Inject

class RideOptionsSnackbarMapper @Inject constructor() {

    private companion object {
        /**
         * Passed to EvictingList as maxEntries, so a snackbar's button list holds at most two
         * entries.
         */
        const val SNACK_BAR_BUTTONS_LIMIT = 2
    }

    fun map(from: RideOptionsSnackBarNetworkModel): RideOptionsSnackBar {
        return RideOptionsSnackBar(
            id = from.id,
            title = from.title,
            message = from.message,
            buttons = from.buttons?.mapButtons(),
            reportScreen = from.reportScreen?.let { reportScreen ->
                RideOptionsSnackBar.ReportEvent(
                    name = reportScreen.name,
                    parameters = reportScreen.parameters
                )
            }
        )
    }

    /**
     * Every network button is added in order. With more than two buttons, EvictingList's
     * maxSize handling decides which ones are kept.
     */
    private fun List<RideOptionsSnackBarNetworkModel.SnackBarButton>.mapButtons(): EvictingList<RideOptionsSnackBar.Button> =
        EvictingList<RideOptionsSnackBar.Button>(maxSize = SNACK_BAR_BUTTONS_LIMIT).apply {
            this@mapButtons.forEach {
                add(RideOptionsSnackBar.Button(it.action.mapAction(), it.text))
            }
        }

    private fun RideOptionSnackbarButtonActionBase.mapAction(): RideOptionSnackbarBaseActionEntity {
        // Only the deeplink variant carries extra data, the URI. The dismiss and schedule variants
        // carry just their report event.
        return when (this) {
            is RideOptionSnackbarButtonActionBase.DeeplinkAction -> RideOptionSnackbarBaseActionEntity.DeeplinkAction(
                reportEvent = reportEvent.mapReportEvent(),
                url = deeplink
            )
            is RideOptionSnackbarButtonActionBase.DismissSnackbarAction -> RideOptionSnackbarBaseActionEntity.DismissSnackbarAction(
                reportEvent = reportEvent.mapReportEvent()
            )
            is RideOptionSnackbarButtonActionBase.ScheduleRideAction -> RideOptionSnackbarBaseActionEntity.ScheduleRideAction(
                reportEvent = reportEvent.mapReportEvent()
            )
        }
    }

    /**
     * Declared on a nullable receiver, so an action without a report event gives null without a
     * check at each call site.
     */
    private fun RideOptionsSnackBarNetworkModel.ReportEvent?.mapReportEvent(): RideOptionsSnackBar.ReportEvent? =
        this?.let { reportEvent ->
            RideOptionsSnackBar.ReportEvent(
                name = reportEvent.name,
                parameters = reportEvent.parameters
            )
        }
}
