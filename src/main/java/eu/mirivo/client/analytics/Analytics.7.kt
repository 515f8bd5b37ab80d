/*
 * Defines tracking events and screens. Each is a subtype of AnalyticsEvent or AnalyticsScreen and
 * also implements the marker interface Analytics, so any of them can be passed where an Analytics
 * value is expected. Events without data are data objects with a fixed name. Events with data are
 * classes whose constructor arguments become key-value pairs in the list passed to the base
 * constructor. Nested sealed interfaces group related events so that a `when` over one group is
 * exhaustive.
 */
package eu.mirivo.client.analytics

interface Analytics {
    /**
     * The Boolean is recorded under "is_allowed". Constructor arguments are plain parameters, not
     * properties, so they live only inside params.
     */
    class ChatWithDriverCameraPermissionTap(
        isAllowed: Boolean,
    ) : AnalyticsEvent(
            name = "Chat With Driver Camera Permission Tap",
            params = listOf(
                "is_allowed" to isAllowed,
            ),
        ),
        Analytics

    /**
     * As a data object this is a single shared instance whose equals, hashCode and toString come
     * from the language.
     */
    data object ChatWithDriverPhotoFeatureTap : AnalyticsEvent(name = "Chat With Driver Photo Feature Tap"), Analytics

    data object ChatWithDriverPhotoSend : AnalyticsEvent(name = "Chat With Driver Photo Send"), Analytics

    data object ChatWithDriverPhotoTake : AnalyticsEvent(name = "Chat With Driver Photo Take"), Analytics

    /**
     * Every member of this group is a data object with a fixed name, so none carries params.
     */
    sealed interface ChooseOnMapCommon : Analytics {
        data object BackArrowTap : AnalyticsEvent(name = "Back Arrow Tap"), ChooseOnMapCommon

        data object TextSearchTap : AnalyticsEvent(name = "Text Search Tap"), ChooseOnMapCommon

        data object LocationSelectorUsed : AnalyticsEvent(name = "Location Selector Used"), ChooseOnMapCommon

        data object ConfirmButtonTap : AnalyticsEvent(name = "Confirm Button Tap"), ChooseOnMapCommon
    }

    sealed interface Common : Analytics {
        /**
         * errorCode is nullable, so params may hold a null value under "Error code". The keys here
         * use spaces and capitals rather than the snake_case used elsewhere, so anything matching
         * on keys must use them exactly.
         */
        class ErrorDialog(
            displayMessage: String,
            errorCode: Long?,
            errorMessage: String,
        ) : AnalyticsEvent(
                name = "Error dialog",
                params = listOf(
                    "Display message" to displayMessage,
                    "Error code" to errorCode,
                    "Error message" to errorMessage,
                ),
            ),
            Common

        class ClientCustomErrorDialog(
            message: String,
            tag: String,
            unknownIssue: Boolean,
        ) : AnalyticsEvent(
                name = "Client Custom Error Dialog",
                params = listOf(
                    "message" to message,
                    "tag" to tag,
                    "unknown_issue" to unknownIssue,
                ),
            ),
            Common

        /**
         * delay and provider go into params as given, with no checking or conversion.
         */
        class RequestAttestation(
            delay: Long,
            provider: String,
        ) : AnalyticsEvent(
                name = "Request Attestation",
                params = listOf(
                    "delay" to delay,
                    "provider" to provider,
                ),
            ),
            Common

        data object MapFoodButtonTap : AnalyticsEvent(name = "Map Food Button Tap"), Common

        data object GPSLocationTap : AnalyticsEvent(name = "GPS Location Tap"), Common

        data object PreciseLocationToggleTap : AnalyticsEvent(name = "Precise Location Toggle Tap"), Common
    }

    /**
     * This event and CityAreasMarkerTap differ only in the event name and the id key ("area_id"
     * versus "marker_id").
     */
    class CityAreasPolygonTap(
        action: String,
        areaId: String,
    ) : AnalyticsEvent(
            name = "City Areas Polygon Tap",
            params = listOf(
                "action" to action,
                "area_id" to areaId,
            ),
        ),
        Analytics

    class CityAreasMarkerTap(
        action: String,
        markerId: String,
    ) : AnalyticsEvent(
            name = "City Areas Marker Tap",
            params = listOf(
                "action" to action,
                "marker_id" to markerId,
            ),
        ),
        Analytics

    data object CloseUpdatePopup : AnalyticsEvent(name = "Close Update Popup"), Analytics

    /**
     * Unlike most entries, this extends AnalyticsScreen, so it describes a screen rather than an
     * event.
     */
    data object CommunicationPreferences : AnalyticsScreen(name = "Communication Preferences"), Analytics

    data object ChangePaymentMethodSuggestedActionTapped : AnalyticsEvent(name = "Change Payment Method Suggested Action Tapped"), Analytics

    data object Chat : AnalyticsScreen(name = "Chat"), Analytics

    sealed interface ChatWithDriver : Analytics {
        /**
         * This is the only member of ChatWithDriver, so a `when` over that interface needs one
         * branch.
         */
        class QuickReplyTap(
            id: String,
        ) : AnalyticsEvent(
                name = "Quick Reply Tap",
                params = listOf(
                    "id" to id,
                ),
            ),
            ChatWithDriver
    }
}
