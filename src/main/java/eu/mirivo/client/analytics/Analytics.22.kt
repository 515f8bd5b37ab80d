/*
 * Catalogs analytics screens and events as singletons. Each one passes a fixed name string to
 * AnalyticsScreen or AnalyticsEvent and carries the Analytics marker, so callers can accept any of
 * them through one type. Nested sealed interfaces group related entries, so a when over a group
 * can be checked for exhaustiveness.
 */
package eu.mirivo.client.analytics

/**
 * Analytics is not sealed, unlike the nested groups, so types outside this file may also implement
 * it.
 */
public interface Analytics {
  public data object RidesHistoryDetails : AnalyticsScreen("Rides History Details"), Analytics

  public data object SOSIntegration : AnalyticsScreen("SOS Integration"), Analytics

  public sealed interface SafetyToolkit : Analytics {
    public sealed interface List : SafetyToolkit {
      /**
       * Inside List, the short name SafetyToolkit resolves to this object rather than the
       * enclosing interface of the same name.
       */
      public data object SafetyToolkit : AnalyticsScreen("Safety Toolkit"), List

      public data object SOSTap : AnalyticsEvent("SOS Tap"), List

      public data object AudioRecordingTap : AnalyticsEvent("Audio Recording Tap"), List

      public data object AudioRecordingNoPermissionTap : AnalyticsEvent("Audio Recording No Permission Tap"),
          List

      public data object EmergencyAssistTap : AnalyticsEvent("Emergency Assist Tap"), List

      public data object ShareTap : AnalyticsEvent("Share Tap"), List

      public data object CancelRideTap : AnalyticsEvent("Cancel Ride Tap"), List

      public data object SafetyToolkitMessageBoltSupportTap : AnalyticsEvent("Safety Toolkit Message Bolt Support Tap"),
          List
    }

    public sealed interface Emergency : SafetyToolkit {
      public data object SafetyEmergency : AnalyticsScreen("Safety Emergency"), Emergency

      public data object EmergencyCallTap : AnalyticsEvent("Emergency Call Tap"), Emergency
    }

    public data object ScooterSafetyToolkit : AnalyticsScreen("Scooter Safety Toolkit"), SafetyToolkit

    public data object ScooterSafetyToolkitPage : AnalyticsScreen("Scooter Safety Toolkit Page"),
        SafetyToolkit

    /**
     * This is a class rather than a data object because each tap carries a pageId. Every instance
     * builds a one-entry properties list keyed "Page id". Being a plain class, two taps with the
     * same pageId are not equal.
     */
    public class ScooterSafetyToolkitPageTap(
      pageId: String,
    ) : AnalyticsEvent(
      name = "Scooter Safety Toolkit Page Tap",
      properties = listOf(
        "Page id" to pageId,
      )
    ), SafetyToolkit
  }

  public data object SafetyToolkitTap : AnalyticsEvent("Safety Toolkit Tap"), Analytics

  public sealed interface ScheduledRide : Analytics {
    public data object ScheduledRidesTooltipDisplayed : AnalyticsEvent("Scheduled Rides Tooltip Displayed"),
        ScheduledRide

    public data object UnavailableCategoryForScheduledRidesSnackbarDisplayed : AnalyticsEvent("Unavailable Category For Scheduled Rides Snackbar Displayed"),
        ScheduledRide
  }

  public data object ScheduledRideReview : AnalyticsScreen("Scheduled Ride Review"), Analytics
}
