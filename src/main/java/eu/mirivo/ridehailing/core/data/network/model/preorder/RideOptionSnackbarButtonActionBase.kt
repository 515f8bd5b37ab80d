/*
 * Sealed hierarchy of snackbar button actions, whose subtype is picked from the JSON "type" field;
 * every action carries an optional report event from the "report_event" key.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class RideOptionSnackbarButtonActionBase(
    @SerializedName("report_event") val reportEvent: RideOptionsSnackBarNetworkModel.ReportEvent?,
) {
    /**
     * Adds nothing beyond the shared report event.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "schedule_ride")
    class ScheduleRideAction(
        reportEvent: RideOptionsSnackBarNetworkModel.ReportEvent?,
    ) : RideOptionSnackbarButtonActionBase(reportEvent)

    /**
     * This is the only subtype marked isFallback in the hierarchy.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "dismiss_snackbar", isFallback = true)
    class DismissSnackbarAction(
        reportEvent: RideOptionsSnackBarNetworkModel.ReportEvent?,
    ) : RideOptionSnackbarButtonActionBase(reportEvent)

    /**
     * This is the only action with its own field: a non-null deeplink string.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "deeplink")
    class DeeplinkAction(
        reportEvent: RideOptionsSnackBarNetworkModel.ReportEvent?,
        val deeplink: String,
    ) : RideOptionSnackbarButtonActionBase(reportEvent)
}
