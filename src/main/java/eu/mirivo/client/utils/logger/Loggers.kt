/*
 * Groups named Logger instances by product area. Each sealed subobject supplies a parentTag and
 * exposes a lazily built area-wide logger under that bare tag. It also builds per-feature loggers
 * through logger(tag), which prefixes the feature tag with the area tag. The feature loggers are
 * created eagerly when their object is first touched, so each property of an object keeps one
 * instance for its lifetime. A single volatile flag in the companion is shared by all areas.
 */
package eu.mirivo.client.utils.logger

import eu.mirivo.logger.Logger

@Suppress("TooManyFunctions")
sealed class Loggers {

    /**
     * Built only on first read and then reused. The tag is the bare parentTag, e.g. "Core" for
     * Loggers.Core.logger, with no feature suffix. Being open, it can be replaced by a subobject.
     */
    open val logger: Logger by lazy { LoggerImpl(parentTag) }

    /**
     * Returns a new VerticalLogger on every call with nothing cached; the stored vals below are
     * what keep one instance per feature. The final tag joins both parts with a dot, so
     * RideHailing's "ActiveOrder.Map" becomes "RideHailing.ActiveOrder.Map".
     */
    fun logger(tag: String): Logger = VerticalLogger(parentTag = parentTag, tag = tag)

    /**
     * Each subobject overrides this with a getter returning a constant rather than a stored field.
     * It is therefore readable while the base class and the object's own initializers run,
     * including the eager logger(...) calls.
     */
    abstract val parentTag: String

    /**
     * Properties are assigned in declaration order during object initialization, each calling
     * logger(tag) once. The same sub-tag in two areas stays distinct, e.g.
     * "RideHailing.LiveActivity" versus "Core.LiveActivity".
     */
    data object RideHailing : Loggers() {
        override val parentTag: String get() = "RideHailing"

        val mapActivity: Logger = logger("RideHailingMapActivity")
        val activeOrder: Logger = logger("ActiveOrder")
        val activeOrderMap: Logger = logger("ActiveOrder.Map")
        val searchAddress: Logger = logger("SearchAddress")
        val chooseOnMap: Logger = logger("ChooseOnMap")
        val preOrder: Logger = logger("PreOrder")
        val home: Logger = logger("Home")
        val postOrder: Logger = logger("PostOrder")
        val rideDetails: Logger = logger("RideDetails")
        val sessionIdentifier: Logger = logger("SessionIdentifier")
        val liveLocation: Logger = logger("LiveLocation")
        val liveActivity: Logger = logger("LiveActivity")
        val orderRepository: Logger = logger("OrderRepository")
        val categoryList: Logger = logger("CategoryList")
    }

    data object Comms : Loggers() {
        override val parentTag: String get() = "Comms"

        val voip: Logger = logger("Voip")
        val chat: Logger = logger("chat")
        val chatCore: Logger = logger("ChatCore")
        val contactOptions: Logger = logger("ContactOptions")
    }

    data object Services : Loggers() {
        override val parentTag: String get() = "Services"

        val dynamicFeature: Logger = logger("DynamicFeature")
        val permission: Logger = logger("Permission")
        val rideHistory: Logger = logger("RideHistory")
        val inAppMessage: Logger = logger("InAppMessage")
        val payments: Logger = logger("Payments")
        val expenseCodes: Logger = logger("ExpenseCode")
        val dynamicModal: Logger = logger("DynamicModal")
        val stories: Logger = logger("Stories")
        val staticContent: Logger = logger("StaticContent")
        val profile: Logger = logger("Profile")
        /**
         * Tags are used verbatim, spaces included, giving "Services.Family Profile".
         */
        val familyProfile: Logger = logger("Family Profile")
        val phoneNumber: Logger = logger("PhoneNumber")
        val workProfile: Logger = logger("Work Profile")
        val auth: Logger = logger("Auth")
        val deeplinks: Logger = logger("Deeplinks")
        val verification: Logger = logger("Verification")
        val campaigns: Logger = logger("Campaigns")
        val workers: Logger = logger("Workers")
        val other: Logger = logger("Other")
        val subscriptions: Logger = logger("Subscriptions")
        val bugReporting: Logger = logger("BugReporting")
        val webview: Logger = logger("Webview")
        val otp: Logger = logger("OTP")
        val safety: Logger = logger("Safety")
        val privacyConsents: Logger = logger("Privacy Consents")
        val homeWidget: Logger = logger("Home Widget")
    }

    data object Rentals : Loggers() {
        override val parentTag: String get() = "Rentals"

        val cityzones: Logger = logger("CityZones")
        /**
         * Shares its sub-tag with Services.subscriptions but resolves to "Rentals.Subscriptions".
         */
        val subscriptions: Logger = logger("Subscriptions")
        val order: Logger = logger("Order")
        val groupRide: Logger = logger("GroupRide")
        val vehicleCard: Logger = logger("VehicleCard")
        val liveActivity: Logger = logger("LiveActivityOrder")
    }

    data object Carsharing : Loggers() {
        override val parentTag: String get() = "Carsharing"

        val ble: Logger = logger("BLE")
        val offlineMode: Logger = logger("OfflineMode")
        val reportDamage: Logger = logger("ReportDamage")
        val damageDetection: Logger = logger("DamageDetection")
        val routeOrder: Logger = logger("RouteOrder")
        val mapObjects: Logger = logger("MapObjects")
        val pointOfInterest: Logger = logger("PointOfInterest")
        val liveActivityOrder: Logger = logger("LiveActivityOrder")
        val scheduledOffers: Logger = logger("ScheduledOffers")
        val refuel: Logger = logger("Refuel")
        val verification: Logger = logger("Verification")
    }

    /**
     * Declares no feature loggers, so only the inherited lazy logger, tagged "ScheduledRides", is
     * available.
     */
    data object ScheduledRides : Loggers() {
        override val parentTag: String get() = "ScheduledRides"
    }

    data object Core : Loggers() {
        override val parentTag: String get() = "Core"

        val appStartupInitializationDelegate: Logger = logger("AppStartupInitializationDelegate")
        val ribsShared: Logger = logger("RibsShared")
        val location: Logger = logger("Location")
        val targeting: Logger = logger("Targeting")
        val push: Logger = logger("Push")
        val liveActivity: Logger = logger("LiveActivity")
        val pushNotificationManager: Logger = logger("PushNotificationManager")
        val serialization: Logger = logger("Serialization")
        val hms: Logger = logger("HMS")
        val translation: Logger = logger("Translation")
        val firebase: Logger = logger("Firebase")
        val analytics: Logger = logger("Analytics")
        val braze: Logger = logger("Braze")
        val updateApp: Logger = logger("UpdateApp")
        val appRating: Logger = logger("AppRating")
        val map: Logger = logger("Map")
        val loggedIn: Logger = logger("LoggedIn")
        val design: Logger = logger("Design")
        val theme: Logger = logger("Theme")
        val bottomSheet: Logger = logger("BottomSheet")
        val backendDrivenUi: Logger = logger("BackendDrivenUi")
        val storages: Logger = logger("Storages")
        val camera: Logger = logger("Camera")
        val splash: Logger = logger("Splash")
        val performanceTracing: Logger = logger("PerformanceTracing")
        val sideMenu: Logger = logger("SideMenu")
        val keyboard: Logger = logger("Keyboard")
        val appMemory: Logger = logger("AppMemory")
        val network: Logger = logger("Network")
        /**
         * The property name and tag differ here: the resulting tag is "Core.RideHailingMQTT".
         */
        val mqtt: Logger = logger("RideHailingMQTT")
        val processLifecycleOwner: Logger = logger("ProcessLifecycleOwner")
        val smartReport: Logger = logger("SmartReport")
        val foregroundProvider: Logger = logger("AppForegroundProvider")
        val requestIntegrity: Logger = logger("RequestIntegrity")
        val userTabBar: Logger = logger("UserTabBar")
        val calendar: Logger = logger("Calendar")
        val resources: Logger = logger("Resources")
        val rhBluetooth: Logger = logger("RideHailingBluetooth")
    }

    data object Monitors : Loggers() {
        /**
         * The tag is "Monitor" while the object is Monitors, so feature tags read e.g.
         * "Monitor.LogCollector".
         */
        override val parentTag: String get() = "Monitor"

        val helper: Logger = logger("MonitorHelper")
        val appStorage: Logger = logger("AppStorage")
        val logCollector: Logger = logger("LogCollector")
    }

    companion object {
        @Volatile
        var throwInDebugEnabled: Boolean = true
    }
}
