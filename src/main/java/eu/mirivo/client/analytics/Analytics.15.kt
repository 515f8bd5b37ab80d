/*
 * Declares the analytics events and screens the client can report. Each entry subclasses
 * AnalyticsEvent or AnalyticsScreen and fixes a display name. Entries that carry data also pass a
 * list of key-value pairs built from their constructor arguments. Analytics is the common
 * supertype, and the sealed sub-interfaces Home, JWT and ImagePreview group related entries so
 * that a when over one group can be checked for exhaustiveness. Entries without data are data
 * objects sharing one instance, while entries with data are classes constructed per report.
 */
package eu.mirivo.client.analytics

/**
 * Has no members of its own; it only marks every entry below as an analytics type.
 */
interface Analytics {

    // Home
    sealed interface Home : Analytics {
        /**
         * Both arguments are nullable and go into the pair list unchanged, so a missing index or
         * source still produces its key, paired with null.
         */
        internal class QuickAddressSuggestionTap(
            index: Long?,
            source: String?,
        ) : AnalyticsEvent(
            name = "Quick Address Suggestion Tap",
            attributes = listOf(
                "Index" to index,
                "Source" to source
            )
        ),
            Home

        /**
         * As a data object it has one shared instance with equality and a readable toString, and
         * it sends no attributes.
         */
        data object HomeMapNavigationButtonTapped :
            AnalyticsEvent(name = "Home Map Navigation Button Tapped"),
            Home

        data object MicromobilityMarkerOnRHTap :
            AnalyticsEvent(name = "Micromobility Marker on RH Tap"),
            Home

        data object CarsharingMarkerOnRHTap :
            AnalyticsEvent(name = "Carsharing Marker on RH Tap"),
            Home

        internal class RideHailingCrossDomainTap(
            id: String,
            type: String,
        ) : AnalyticsEvent(
            name = "Ride Hailing Cross Domain Tap",
            attributes = listOf(
                "id" to id,
                "type" to type
            )
        ),
            Home

        /**
         * Attribute keys are written literally per event, so snake_case and camelCase both occur;
         * editing a key string changes the reported attribute name.
         */
        internal class HomeMapCarTap(categoryId: String) : AnalyticsEvent(
            name = "Home Map Car Tap",
            attributes = listOf("category_id" to categoryId),
        ),
            Home

        /**
         * A null error lets a successful load be reported alongside the list of loaded types.
         */
        internal class WidgetConfigurationsLoaded(
            error: String?,
            types: ArrayList<String>,
            ) :
            AnalyticsEvent(
                name = "Widget Configurations Loaded",
                attributes = listOf("error" to error, "types" to types)
        ),
            Home

        /**
         * The seven parameters map one-to-one, in order, to attribute pairs; the name parameter
         * becomes an attribute and does not replace the fixed event name.
         */
        internal class PointOfInterestTap(
            carsharingVehiclesAmount: Long,
            latitude: Double,
            longitude: Double,
            name: String,
            placeId: String?,
            rentalsAmount: Long,
            taxiVehiclesAmount: Long,
        ) :
            AnalyticsEvent(
                name = "Point Of Interest Tap",
                attributes = listOf(
                    "carsharingVehiclesAmount" to carsharingVehiclesAmount,
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "name" to name,
                    "placeId" to placeId,
                    "rentalsAmount" to rentalsAmount,
                    "taxiVehiclesAmount" to taxiVehiclesAmount,
                )
            ),
            Home

        /**
         * The keys are derived from the parameter names, so renaming a parameter without editing
         * its string keeps the old key.
         */
        internal class HomeSuggestionShown(
            numbedOfDropOffSuggestionsVisible: Long,
            numberOfDropOffSuggestions: Long,
            savedLocations: ArrayList<String>,
        ) :
            AnalyticsEvent(
                name = "Home Suggestion Shown",
                attributes = listOf(
                    "numbed_of_drop_off_suggestions_visible" to numbedOfDropOffSuggestionsVisible,
                    "number_of_drop_off_suggestions" to numberOfDropOffSuggestions,
                    "saved_locations" to savedLocations
                )
            ),
            Home

        /**
         * Extends AnalyticsScreen rather than AnalyticsEvent, so it reports a screen under the
         * Home group.
         */
        data object WhereTo : AnalyticsScreen(name = "Where to"), Home


       /**
        * Carries the same counts and coordinates as PointOfInterestTap but without name and
        * placeId.
        */
       internal class LongPressOnMap(
            carsharingVehiclesAmount: Long,
            latitude: Double,
            longitude: Double,
            rentalsAmount: Long,
            taxiVehiclesAmount: Long,
        ) :
            AnalyticsEvent(
                name = "Long Press on Map",
                attributes = listOf(
                    "carsharingVehiclesAmount" to carsharingVehiclesAmount,
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "rentalsAmount" to rentalsAmount,
                    "taxiVehiclesAmount" to taxiVehiclesAmount,
                )
            ),
            Home
    }

    sealed interface JWT : Analytics {
        data object JWTFromBasicAuthMigrated : AnalyticsEvent(name = "JWT From Basic Auth Migrated"), JWT
        data object JWTAccessTokenUpdated : AnalyticsEvent(name = "JWT Access Token Updated"), JWT
        data object JWTRefreshTokenRotated : AnalyticsEvent(name = "JWT Refresh Token Rotated"), JWT
        /**
         * Only context may be null, so description is always sent.
         */
        internal class JWTError(context: String?, description: String) : AnalyticsEvent(
            name = "JWT Error",
            attributes = listOf("context" to context, "description" to description)
        ), JWT

        internal class JWTToBasicFallbackError(description: String) : AnalyticsEvent(
            name = "JWT To Basic Fallback Error",
            attributes = listOf("description" to description)
        ), JWT

    }

    /**
     * These entries implement Analytics directly, so they belong to no sealed group and a when
     * over Home or JWT never sees them.
     */
    data object HomeMapTapByUser : AnalyticsEvent(name = "Home Map Tap By User"), Analytics
    data object HomeShortcutTap : AnalyticsEvent(name = "Home Shortcut Tap"), Analytics
    data object ItemTripsScreenTapped : AnalyticsEvent(name = "Item Trips Screen Tapped"), Analytics
    data object InfoIconTripsTapped : AnalyticsEvent(name = "Info Icon Trips Tapped"), Analytics
    data object LocationDisabled : AnalyticsScreen(name = "Location Disabled"), Analytics
    data object MMChoosePickupOnMapTap : AnalyticsEvent(name = "MM Choose Pickup on Map Tap"), Analytics
    data object MMChooseDestinationOnMapTap : AnalyticsEvent(name = "MM Choose Destination on Map Tap"), Analytics
    data object InstallUpdateTap : AnalyticsEvent(name = "Install Update Tap"), Analytics
    /**
     * Unlike the parameterised classes inside the groups, this one is public, so code outside the
     * module can construct it.
     */
    class InstallationSource(source: String) :
        AnalyticsEvent(name = "Installation Source", attributes = listOf("source" to source)), Analytics
    data object LeaveSplitScreen : AnalyticsEvent(name = "Leave Split Screen"), Analytics
    data object GroupRideNewVehicleMarkerTap : AnalyticsEvent(name = "Group Ride New Vehicle Marker Tap"), Analytics
    data object GroupRideTapOnScooterMap : AnalyticsEvent(name = "Group Ride Tap on Scooter Map"), Analytics

    data object MMAllowLocationPopup : AnalyticsScreen(name = "MM Allow Location Popup"), Analytics

    // Image preview
    sealed interface ImagePreview : Analytics {
        /**
         * A screen that carries attributes; its flow value uses the same key as the close-tap
         * event below, so both can be tagged with the same flow.
         */
        internal class ImagePreviewScreen(
            flow: String
        ) :
            AnalyticsScreen(
                name = "Image Preview Screen",
                attributes = listOf("flow" to flow)
            ),
            ImagePreview

        internal class ImagePreviewScreenCloseIconTapped(
            flow: String
        ) :
            AnalyticsEvent(
                name = "Image Preview Screen Close Icon Tapped",
                attributes = listOf("flow" to flow)
            ),
            ImagePreview
    }
}
