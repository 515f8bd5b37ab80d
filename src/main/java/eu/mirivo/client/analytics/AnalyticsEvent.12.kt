/*
 * Defines the closed set of analytics events the client can report, each with an event name and an
 * optional ordered list of key/value parameters. Most subtypes are thin, deprecated adapters: each
 * builds an event from the generated Analytics class and passes it to the secondary constructor,
 * which takes that event's name and params as its own. A few older subtypes instead hard-code
 * their name and parameter keys through the primary constructor. Because the base class is
 * Serializable, every value placed in params must also be serializable for an event instance to be
 * written out.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

/**
 * params is a nullable List of Pairs rather than a map, so key order is kept and nothing here
 * stops a key from repeating. Pairs whose value is null, such as missing coordinates, stay in the
 * list rather than being dropped.
 */
sealed class AnalyticsEvent(val name: String, val params: List<Pair<String, Any?>>?) : Serializable {
    // Wraps an event from the generated Analytics class
    constructor(event: AnalyticsEvent) : this(name = event.name, params = event.params)

    /**
     * The ReplaceWith expression lets the IDE rewrite usages to the generated event directly, and
     * its second argument supplies the import; every wrapper below follows this pattern.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.LiveLocation.LiveLocationAllowed",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Declared as an object, so one instance is created on first access and reused for every
     * report. The parameterless classes further down instead allocate a new instance per report.
     */
    object LiveLocationAllowed :
        AnalyticsEvent(
            event = Analytics.ActiveOrder.LiveLocation.LiveLocationAllowed,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.LiveLocation.LiveLocationDenied",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object LiveLocationDenied :
        AnalyticsEvent(
            event = Analytics.ActiveOrder.LiveLocation.LiveLocationDenied,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.LiveLocation.LiveLocationTap(turningOn = turningOn)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The boolean is forwarded unchanged, and this wrapper adds no keys of its own, so the
     * reported parameter names are whatever the generated event defines.
     */
    class LiveLocationTap(
        turningOn: Boolean,
    ) : AnalyticsEvent(
        event = Analytics.ActiveOrder.LiveLocation.LiveLocationTap(
            turningOn = turningOn,
        ),
    )

    /**
     * Builds its payload by hand rather than from the generated class: the fixed name "Locale
     * Migration" and a single "version" key whose value is the enum's string, not the constant's
     * name.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class LocaleMigration(version: Version) :
        AnalyticsEvent("Locale Migration", listOf("version" to version.value)) {

        // The reported string is stored apart from the constant name, so renaming V2 would not
        // change what is sent; for V2 the params are [("version", "v2")].
        enum class Version(val value: String) {
            V2("v2")
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ChooseOnMapCommon.LocationSelectorUsed",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object LocationSelectorUsed :
        AnalyticsEvent(
            event = Analytics.ChooseOnMapCommon.LocationSelectorUsed,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Home.LongPressOnMap(\n" +
                    "    latitude = latitude,\n" +
                    "    longitude = longitude,\n" +
                    "    taxiVehiclesAmount = taxiVehiclesAmount.toLong(),\n" +
                    "    rentalsAmount = rentalsAmount.toLong(),\n" +
                    "    carsharingVehiclesAmount = carsharingVehiclesAmount.toLong(),\n" +
                    ")",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The three counts arrive as Int and are widened with toLong() to match the generated event's
     * Long parameters. Widening cannot overflow, so taxiVehiclesAmount = 7 is sent as 7L; the
     * coordinates pass through unchanged.
     */
    class LongPressOnMap(
        latitude: Double,
        longitude: Double,
        taxiVehiclesAmount: Int,
        rentalsAmount: Int,
        carsharingVehiclesAmount: Int,
    ) : AnalyticsEvent(
        event = Analytics.Home.LongPressOnMap(
            latitude = latitude,
            longitude = longitude,
            taxiVehiclesAmount = taxiVehiclesAmount.toLong(),
            rentalsAmount = rentalsAmount.toLong(),
            carsharingVehiclesAmount = carsharingVehiclesAmount.toLong(),
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.AboutUs.MadeInEstoniaDoubleTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Unlike the object wrappers, this is a class with no parameters, so each report constructs a
     * new instance even though every instance wraps the same generated event.
     */
    class MadeInEstoniaDoubleTap :
        AnalyticsEvent(
            event = Analytics.AboutUs.MadeInEstoniaDoubleTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Payments.ManageWorkProfileTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object ManageWorkProfileTap :
        AnalyticsEvent(
            event = Analytics.Payments.ManageWorkProfileTap,
        )

    /**
     * Hand-built payload in which the argument pinMovedInsideArea is reported under the
     * differently worded key "pin_moved_into_area", and initiatedBy contributes its lowercase name
     * string. For example, MapPinMoved(true, MapPinMovedInitiatedBy.User) yields name "Map Pin
     * Moved" with params [("pin_moved_into_area", true), ("initiated_by", "user")].
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class MapPinMoved(
        pinMovedInsideArea: Boolean,
        initiatedBy: MapPinMovedInitiatedBy
    ) : AnalyticsEvent(
        "Map Pin Moved",
        listOf("pin_moved_into_area" to pinMovedInsideArea, "initiated_by" to initiatedBy.name)
    )

    /**
     * A sealed interface with an explicit name property rather than an enum, so the reported
     * strings are the lowercase values declared below, not the object names. The sealed modifier
     * keeps new implementations in this package and module.
     */
    sealed interface MapPinMovedInitiatedBy {
        val name: String

        object App : MapPinMovedInitiatedBy {
            override val name: String = "app"
        }

        object User : MapPinMovedInitiatedBy {
            override val name: String = "user"
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MapViewSnapshotReady(timeSinceViewDidLoad = timePassedSinceScreenOpenedMillis)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The caller's millisecond duration is passed unchanged as timeSinceViewDidLoad; only the
     * argument name differs, and no unit conversion happens here.
     */
    class MapViewSnapshotReady(timePassedSinceScreenOpenedMillis: Long) : AnalyticsEvent(
        event = Analytics.MapViewSnapshotReady(timeSinceViewDidLoad = timePassedSinceScreenOpenedMillis),
    )

    /**
     * Zoom in and zoom out share the event name "Map Zoom" and differ only in the "zoom" value.
     * MapZoomIn(15) produces [("zoom", "in"), ("level", 15)], with the level kept as an Int.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class MapZoomIn(level: Int) : AnalyticsEvent("Map Zoom", listOf("zoom" to "in", "level" to level))

    /**
     * Same name, keys and key order as MapZoomIn, differing only in the "zoom" value "out".
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class MapZoomOut(level: Int) : AnalyticsEvent("Map Zoom", listOf("zoom" to "out", "level" to level))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SideMenu.MarketSideMenuTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MarketSideMenuTap :
        AnalyticsEvent(
            event = Analytics.SideMenu.MarketSideMenuTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.EnterMMDestinationCloseDialogTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * The class name describes closing the destination screen, while the event actually sent is
     * EnterMMDestinationCloseDialogTap, which the replacement expression also names.
     */
    class MicromobilityAddDestinationUserClosesScreen :
        AnalyticsEvent(
            event = Analytics.EnterMMDestinationCloseDialogTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMDestinationInputTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityAddDestinationUserTapsOnDestinationBox :
        AnalyticsEvent(
            event = Analytics.MMDestinationInputTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMChooseDestinationOnMapTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityAddDestinationUserTapsOnMapDestinationIcon :
        AnalyticsEvent(
            event = Analytics.MMChooseDestinationOnMapTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMChoosePickupOnMapTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityAddDestinationUserTapsOnMapPickupIcon :
        AnalyticsEvent(
            event = Analytics.MMChoosePickupOnMapTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMPickupLocationInputTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityAddDestinationUserTapsOnPickupBox :
        AnalyticsEvent(
            event = Analytics.MMPickupLocationInputTap,
        )

    /**
     * Hand-built payload whose coordinates are nullable: a null latitude or longitude is still
     * sent as a key with a null value rather than omitted. The constructor takes pickup before
     * dropoff, but params list the destination keys first. Point types are sent as their lowercase
     * value strings, so dropoffPointType = GEO gives ("destination_point_type", "geo").
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class MicromobilityAddDestinationUserUserConfirmsDestination(
        pickupPointType: PointType,
        dropoffPointType: PointType,
        pickupLat: Double?,
        pickupLng: Double?,
        dropoffLat: Double?,
        dropoffLng: Double?,
    ) : AnalyticsEvent(
        name = "MM User confirms destination Tap",
        params = listOf(
            "destination_lat" to dropoffLat,
            "destination_lng" to dropoffLng,
            "pickup_lat" to pickupLat,
            "pickup_lng" to pickupLng,
            "destination_point_type" to dropoffPointType.value,
            "pickup_point_type" to pickupPointType.value,
        ),
    ) {
        // The value field separates the reported string from the constant name; USER_LOCATION is
        // reported as "user_location".
        enum class PointType(val value: String) {
            GEO("geo"),
            USER_LOCATION("user_location")
        }
    }

    /**
     * Despite the parallel class names, pickup and dropoff map confirmations send different
     * generated events: MMUserConfirmsPickupLocationTap for pickup and MMConfirmLocationTap here.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMConfirmLocationTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityDropoffMapConfirm :
        AnalyticsEvent(
            event = Analytics.MMConfirmLocationTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MMFinishFlowTriggered(isArcoreAvailable = isArCoreAvailable, isArcoreInstalled = isArCoreInstalled)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Only renames the flags between the ArCore spelling used here and the Arcore spelling of the
     * generated event; both booleans pass through unchanged.
     */
    class MicromobilityFinishRideTriggered(
        isArCoreAvailable: Boolean,
        isArCoreInstalled: Boolean,
    ) : AnalyticsEvent(
        event = Analytics.MMFinishFlowTriggered(
            isArcoreAvailable = isArCoreAvailable,
            isArcoreInstalled = isArCoreInstalled,
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MicromobilityFirstMarkersAppeared(\n" +
                    "delayFromOpen = delay,\n" +
                    "viewportVisibleVehiclesCount = vehiclesCount.toLong(),\n" +
                    ")",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * delay is forwarded as delayFromOpen without conversion, and the Int vehicle count is widened
     * to Long, so a count of 0 is still sent, as 0L.
     */
    class MicromobilityFirstMarkerAppeared(delay: Long, vehiclesCount: Int) : AnalyticsEvent(
        event = Analytics.MicromobilityFirstMarkersAppeared(
            delayFromOpen = delay,
            viewportVisibleVehiclesCount = vehiclesCount.toLong(),
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.GroupRideActiveVehicleMarkerTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityGroupRideActiveMarkerTap :
        AnalyticsEvent(
            event = Analytics.GroupRideActiveVehicleMarkerTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.GroupRideNewVehicleMarkerTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityGroupRideNewMarkerTap :
        AnalyticsEvent(
            event = Analytics.GroupRideNewVehicleMarkerTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.GroupRideTapOnScooterMap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityGroupRideTap :
        AnalyticsEvent(
            event = Analytics.GroupRideTapOnScooterMap,
        )

    /**
     * Unlike the other hand-built events, the status is reported by enum constant name, so its
     * values are uppercase. MicromobilityLocationPermitDidChange(Value.ENABLED, false) yields
     * [("new_status", "ENABLED"), ("is_precise", false)].
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class MicromobilityLocationPermitDidChange(newStatus: Value, isPrecise: Boolean) : AnalyticsEvent(
        "Location Permission Did Change",
        listOf("new_status" to newStatus.name, "is_precise" to isPrecise)
    ) {
        // The constants carry no separate string, so renaming ENABLED or DISABLED changes the
        // value sent under "new_status".
        enum class Value {
            ENABLED,
            DISABLED
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MicromobilityMarkerDrawFailure",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityMarkerDrawFailure :
        AnalyticsEvent(
            event = Analytics.MicromobilityMarkerDrawFailure,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Home.MicromobilityMarkerOnRHTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityMarkerRideHailingTap :
        AnalyticsEvent(
            event = Analytics.Home.MicromobilityMarkerOnRHTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MMNoLocationBottomSheetEnableTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityNoLocatinBottomSheetEnableTap :
        AnalyticsEvent(
            event = Analytics.MMNoLocationBottomSheetEnableTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MMNoLocationPopupAllowButtonTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityNoLocatinPopupEnableTap :
        AnalyticsEvent(
            event = Analytics.MMNoLocationPopupAllowButtonTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMUserConfirmsPickupLocationTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityPickupMapConfirm :
        AnalyticsEvent(
            event = Analytics.MMUserConfirmsPickupLocationTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MMVehicleMapFiltersItemTapped(id = id, isSelected = isSelected)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * id and isSelected pass straight through to the generated event. id is non-nullable here, so
     * a caller cannot report a filter tap without an identifier.
     */
    class MicromobilityVehicleMapFiltersItemTapped(
        id: String,
        isSelected: Boolean,
    ) : AnalyticsEvent(
        event = Analytics.MMVehicleMapFiltersItemTapped(
            id = id,
            isSelected = isSelected,
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MMVehicleMapFiltersResetTapped",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Parameterless, so every instance wraps the same generated reset event and carries no data of
     * its own.
     */
    class MicromobilityVehicleMapFiltersResetTapped :
        AnalyticsEvent(
            event = Analytics.MMVehicleMapFiltersResetTapped,
        )

}
