/*
 * Drives a shared map for one screen at a time by turning location fixes, map movement events,
 * permission changes and activity start events into coroutines in a single scope. init starts
 * those subscriptions and saves the previous my-location mode and top padding, and cleanup
 * restores them and cancels the coroutines, so each init should be paired with a cleanup. Location
 * fixes are cached in lastLocation and, while recentering is enabled, move the camera. A user
 * gesture can turn recentering off and reveal the my-location button, whose rules come from
 * MyLocationFab. Camera moves are built as MapUpdate objects that either centre on one point or
 * fit bounds over several, with padding shrunk on small screens.
 */
package eu.mirivo.client.ribsshared.map

import android.content.Context
import com.google.gson.Gson
import ee.peldevel.map.api.ExtendedMap
import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.MapEvent
import ee.peldevel.map.api.update.HasPreciseLocationInfo
import ee.peldevel.map.api.update.MapUpdate
import ee.peldevel.map.api.update.MapUpdateFactory
import ee.peldevel.map.circle.ExtendedCircle
import ee.peldevel.map.utils.alternativeMapStyle
import ee.peldevel.map.utils.mergeMapStyle
import ee.peldevel.map.utils.v12mapStyle
import eu.mirivo.android.rib.CoActivityEvents
import eu.mirivo.android.theme.util.isLightTheme
import eu.mirivo.client.commondeps.ui.MainScreenDelegate
import eu.mirivo.client.commondeps.ui.MapOverlayController
import eu.mirivo.client.commondeps.ui.MyLocationMode
import eu.mirivo.client.commondeps.utils.MapStateProvider
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.readRawFile
import eu.mirivo.client.extensions.screenHeight
import eu.mirivo.client.extensions.screenWidth
import eu.mirivo.client.helper.permission.PermissionHelper
import eu.mirivo.client.locationcore.domain.interactor.EnableLocationUseCase
import eu.mirivo.client.locationcore.domain.interactor.FetchLocationWithLastLocationUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.locationcore.util.boundsAround
import eu.mirivo.client.locationcore.util.getCenterLocation
import eu.mirivo.client.locationcore.util.toAccuracyBounds
import eu.mirivo.client.locationcore.util.toLatLngModel
import eu.mirivo.client.permission.MissingPermissionAction
import eu.mirivo.client.resources.R
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.targeting.experiment.customdata.mapstyle.MapStyle
import eu.mirivo.client.utils.logger.LoggerImpl
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.coroutines.extensions.observe
import eu.mirivo.coroutines.extensions.timeout
import eu.mirivo.coroutines.flows.BehaviorFlow
import java.io.Serializable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.emitAll

/**
 * Keeps per-screen map state in mutable fields that its coroutines read and write; the fields set
 * by init (button rule, padding, previous mode and top padding) are the ones cleanup restores or
 * resets.
 */
@Suppress("TooManyFunctions")
class RibMapDelegate @Inject constructor(
    internal val mapStateProvider: MapStateProvider,
    private val fetchLocationUpdatesUseCase: FetchLocationWithLastLocationUseCase,
    private val dispatchersBundle: DispatchersBundle,
    private val context: Context,
    private val mainScreenDelegate: MainScreenDelegate,
    private val coActivityEvents: CoActivityEvents,
    private val mapOverlayController: MapOverlayController,
    private val locationPermissionProvider: LocationPermissionProvider,
    private val enableLocationUseCase: EnableLocationUseCase,
    private val permissionHelper: PermissionHelper,
    private val markerDrawerDelegate: RibMarkerDrawerDelegate,
    private val gson: Gson,
    private val targetingManager: TargetingManager
) {

    /**
     * Input for the approximate-location circle: Reset removes it, and Default draws it when the
     * location is not precise. isPrecise is false for Reset and copied from the model for Default.
     */
    internal sealed class InitialLocation(val isPrecise: Boolean) {
        data object Reset : InitialLocation(isPrecise = false)
        class Default(val latLngModel: LatLngModel) : InitialLocation(latLngModel.isPrecise)
    }

    /**
     * Tells consumers of LocationUpdate whether the map centre moved by a gesture or by code; it
     * is Serializable so it can travel inside LocationUpdate.
     */
    sealed class LocationChangeReason : Serializable {
        data object Auto : LocationChangeReason()
        data object User : LocationChangeReason()
    }

    /**
     * Rules for the my-location button. AlwaysShown and AlwaysHidden are applied once in init.
     * HideOnUserInteraction shows the button after a user move and hides it on recenter. With
     * isPreciseLocationRequired it is toggled only while precise permission is granted, and a
     * click without that permission starts the enable-location request instead of animating.
     * checkCurrentLocationUpdates also shows the button when, with recentering off, a new fix
     * differs from the map centre.
     */
    sealed class MyLocationFab {
        data object AlwaysHidden : MyLocationFab()
        data object AlwaysShown : MyLocationFab()
        class HideOnUserInteraction(
            val isPreciseLocationRequired: Boolean = true,
            val checkCurrentLocationUpdates: Boolean = false
        ) : MyLocationFab()
    }

    private val logger = LoggerImpl("MapDelegate")

    /**
     * Created lazily on first use. cleanup cancels only its children, so the same scope can launch
     * again on the next init.
     */
    private val scope by lazy {
        BaseScope(
            tag = "RibMapDelegate",
            logger = logger,
        )
    }

    /**
     * Circle drawn around a non-precise location. Later updates move and resize it instead of
     * adding a new one, and it is set back to null once removed.
     */
    private var approximateLocationCircle: ExtendedCircle? = null

    /**
     * Running enable-location request, checked so that repeated clicks while it is active do not
     * start a second one.
     */
    private var enableLocationJob: Job? = null

    private var userMovedMapAtLeastOnce = false
    /**
     * Current button rule. init and setMyLocationVisibility replace it, and clicks, map moves and
     * location updates read it.
     */
    private var myLocationVisibility: MyLocationFab = MyLocationFab.HideOnUserInteraction()
    /**
     * Filled by initMapFlow as soon as the provider delivers a map. It is null until then, so
     * every map?. call before that point does nothing.
     */
    internal var map: ExtendedMap? = null
    /**
     * Latest movement event of any kind, kept so getTargetMapLocation can read the centre of its
     * MapUpdate instead of the live camera position.
     */
    private var lastMapEvent: MapEvent? = null
    private val defaultMapPadding: Float = DEFAULT_PADDING_DP
    /**
     * Padding in dp used by getInitialViewportPadding; init overwrites it on every call.
     */
    private var desiredViewPortPadding: Float = DEFAULT_PADDING_DP
    /**
     * Captured in init before this screen changes anything, so cleanup can put back the previous
     * mode and top padding; null means init has not run.
     */
    private var previousMyLocationMode: MyLocationMode? = null
    private var previousTopPadding: Int? = null
    /**
     * While true, each new location fix animates the camera. A user gesture clears it when init
     * asked for that, and my-location clicks, resetRecenter and activity start set it again.
     */
    private var isRecenterEnabled: Boolean = true
    /**
     * Keeps the last LocationsModel, so clicks and animateToCurrentLocation read it without
     * waiting, and initWithCurrentLocationsModel takes it or waits for the first one.
     */
    private val lastLocation: BehaviorFlow<LocationsModel> = BehaviorFlow()

    internal val initialLocationRelay: BehaviorFlow<InitialLocation> = BehaviorFlow()
    /**
     * Precise-permission values forwarded by init; enableMyLocationOnFirstUpdate combines them
     * with the first fix.
     */
    internal val preciseLocationAvailable: BehaviorFlow<Boolean> = BehaviorFlow()

    /**
     * Shared eagerly with replay 1, so the map field is filled as soon as the provider emits,
     * independently of init, and every later awaitMap call gets the current map at once.
     */
    private val initMapFlow: SharedFlow<ExtendedMap> =
        mapStateProvider
            .observeMapFlow()
            .filterNotNull()
            .flowOn(dispatchersBundle.immediate)
            .onEach { map = it }
            .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    /**
     * Gate for observeMapActions, observeMapClicks, location recentering and the approximate
     * circle, each of which waits for a value here. Capacity one with DROP_OLDEST keeps only the
     * newest map, and cleanup clears the replay so the next screen waits again.
     */
    internal var mapInitSubject = MutableSharedFlow<ExtendedMap>(
        1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Null until the provider has delivered a map.
     */
    fun getMap() = map

    /**
     * Suspends until the first map exists; after that it returns at once because initMapFlow
     * replays the last map.
     */
    suspend fun awaitMap(): ExtendedMap = initMapFlow.first()

    /**
     * Called by onMyLocationClicked with the last known location. By default it animates there
     * with the my-location-button flag set; setLocationClickListener replaces it.
     */
    private var locationClickListener: suspend (LocationsModel) -> Unit = {
        animateToLocationsModel(it, true)
    }

    /**
     * Starts every subscription for a screen, all in scope so cleanup can cancel them. Defaults
     * give a user-location source, a button that hides on interaction, recentering that stops on
     * gestures and resumes on activity start, and an initial camera on the first location fix.
     */
    fun init(
        initAction: ((map: ExtendedMap) -> Unit) = {},
        initLocationsHandledAction: ((map: ExtendedMap) -> Unit) = {},
        initLocationsAction: suspend () -> InitialLocationsModel? = { initWithCurrentLocationsModel() },
        currentLocationsModelFlow: Flow<LocationsModel> = userLocationModelFlow(),
        myLocationFabState: MyLocationFab = MyLocationFab.HideOnUserInteraction(),
        stopRecenterOnUserInteraction: Boolean = true,
        recenterPredicate: (LocationsModel) -> Boolean = { true },
        myLocationMode: MyLocationMode = MyLocationMode.MY_LOCATION,
        resetRecenteringOnStart: Boolean = true,
        viewPortPadding: Float = defaultMapPadding,
        mapTopPadding: Int = 0,
        customMyLocationClickHandler: (suspend () -> Unit)? = null
    ) {
        // Stops any camera animation left from a previous screen before new moves begin.
        map?.stopAnimation()
        this.myLocationVisibility = myLocationFabState
        this.desiredViewPortPadding = viewPortPadding
        previousMyLocationMode = mapOverlayController.myLocationMode
        // Subscribed before the launches below so lastLocation starts filling early, because the
        // default initLocationsAction, initWithCurrentLocationsModel, waits on it.
        subscribeLocationUpdates(currentLocationsModelFlow, recenterPredicate)
        previousTopPadding = mapStateProvider.topMapPadding
        // previousMyLocationMode was read synchronously above, so the mode saved for cleanup is
        // the one in place before this launch changes it.
        scope.launch {
            mapOverlayController.myLocationMode = myLocationMode
            initDefaultFabState(myLocationFabState)
            val readyMap = awaitMap()
            mapInitSubject.emit(readyMap)
            initAction.invoke(readyMap)
        }
        // First hands setInitialState a zero-duration update, then animates to the same locations
        // once the map exists. A null result from initLocationsAction skips both camera steps, but
        // initLocationsHandledAction still runs.
        scope.launch {
            val initialLocationsModel = initLocationsAction.invoke()
            if (initialLocationsModel != null) {
                animateInitialState(initialLocationsModel)
                animateToLocationOnMapReadyCompletable(initialLocationsModel)
            }
            initLocationsHandledAction.invoke(awaitMap())
        }
        // Button clicks go to the custom handler when one is given, otherwise to
        // onMyLocationClicked with its permission and recenter logic.
        mapStateProvider.locationClickFlow().observe(scope) {
            if (customMyLocationClickHandler != null) {
                customMyLocationClickHandler()
            } else {
                onMyLocationClicked()
            }
        }
        // Every event is stored in lastMapEvent before any filtering, so getTargetMapLocation also
        // sees moves made by code.
        mapStateProvider
            .observeMapMovementsFlow()
            .onEach { mapEvent ->
                lastMapEvent = mapEvent
            }
            .distinctUntilChanged { _, _ ->
                // Never treat consecutive map events as equal, so each one is observed.
                false
            }.observe(scope) { event ->
                if (event.isUserAction()) {
                    userMovedMapAtLeastOnce = true
                    // Publishing Reset makes subscribeApproximateLocationCircle remove the circle
                    // once the user has moved the map.
                    initialLocationRelay.publish(InitialLocation.Reset)
                }
                onLastInteractionReasonChanged(event, stopRecenterOnUserInteraction)
            }
        // Only changes are forwarded, so identical repeated permission values do not re-trigger
        // the flows combined with preciseLocationAvailable.
        locationPermissionProvider
            .observeFlow()
            .distinctUntilChanged()
            .observe(scope) {
                this.preciseLocationAvailable.publish(it.isPrecisionGranted)
            }

        // On each activity start, recentering that a gesture had switched off is turned back on
        // and the camera returns to the last fix.
        if (resetRecenteringOnStart) {
            coActivityEvents.onStartEventsFlow().observe(scope) {
                resetRecenterOnStart()
            }
        }

        // The padding is posted when nothing was stored before or when it differs from the stored
        // value. Example: stored 0 and requested 120 posts 120, which cleanup later restores to 0;
        // stored 0 and requested 0 posts nothing.
        if (previousTopPadding == null || mapTopPadding != previousTopPadding) {
            mapStateProvider.postMapTopPadding(mapTopPadding)
        }
    }

    /**
     * Undoes init. It restores the saved mode and top padding, hides the button, clears movement
     * history and the map-ready replay, and cancels the coroutines started in scope. The location
     * marker stays on only when the caller says it was on and precise permission is granted now.
     */
    fun cleanup(wasMyLocationEnabled: Boolean = false) {
        previousMyLocationMode?.let {
            mapOverlayController.myLocationMode = it
        }
        mapStateProvider.clearMapMovements()
        mapStateProvider.postMyLocationMarkerEnabled(wasMyLocationEnabled && isPreciseLocationAvailable())
        map?.resetLastMapUpdate()
        mainScreenDelegate.setMyLocationVisibility(false)
        previousTopPadding?.let {
            mapStateProvider.postMapTopPadding(it)
        }
        // Cleared so that flows gated on mapInitSubject wait for a fresh map value on the next
        // use.
        mapInitSubject.resetReplayCache()
        enableLocationJob?.cancel()
        enableLocationJob = null
        // Cancels the children only, leaving the scope able to launch again on the next init.
        scope.cancelChildren()
    }

    /**
     * Hides the button when the current rule allows toggling; it is called just before the camera
     * returns to the user.
     */
    fun updateMyLocationButtonIfNeeded() {
        if (canUpdateMyLocationFabVisibility(myLocationVisibility)) {
            mainScreenDelegate.setMyLocationVisibility(false)
        }
    }

    /**
     * Only stores the rule; the visibility shown now stays as it is until the next click, move or
     * fix.
     */
    fun setMyLocationVisibility(myLocationVisibility: MyLocationFab) {
        this.myLocationVisibility = myLocationVisibility
    }

    /**
     * Merges the alternative style with the overrides from the MapStyleOverrides experiment; does
     * nothing before the map exists.
     */
    fun setAlternativeMapStyle() {
        map?.setMapStyle(
            alternativeMapStyle(
                gson,
                targetingManager.get(Experiment.TypedExperiment.MapStyleOverrides).overrides
            )
        )
    }

    /**
     * Sends the given style list to the map as JSON, without experiment overrides.
     */
    fun setAlternativeMapStyle(carSharingRemoteMapStyleConfig: List<MapStyle>) {
        map?.setMapStyle(gson.toJson(carSharingRemoteMapStyleConfig))
    }

    /**
     * Restores the regular style for the current theme: v12mapStyle for a light theme, otherwise
     * the raw dark_map resource merged with the overrides.
     */
    fun cleanupAlternativeMapStyle() {
        if (context.isLightTheme()) {
            map?.setMapStyle(
                v12mapStyle(
                    gson,
                    targetingManager.get(Experiment.TypedExperiment.MapStyleOverrides).overrides
                )
            )
        } else {
            map?.setMapStyle(
                mergeMapStyle(
                    gson,
                    context.readRawFile(R.raw.dark_map),
                    targetingManager.get(Experiment.TypedExperiment.MapStyleOverrides).overrides
                )
            )
        }
    }

    /**
     * Default click path, which animates to the cached location unchanged.
     */
    suspend fun onMyLocationClicked() {
        onMyLocationClicked { it }
    }

    /**
     * When precise permission is missing and a HideOnUserInteraction rule requires it, this starts
     * the enable-location request and returns without moving the camera. With no cached location
     * it only logs. Otherwise it hides the button, hands action's result to locationClickListener
     * and then turns recentering back on, so later fixes follow the user again.
     */
    suspend fun onMyLocationClicked(action: (locationsModel: LocationsModel) -> LocationsModel) {
        if (shouldAskPermissionForLocationServices(myLocationVisibility)) {
            turnLocationServicesOn()
            return
        }
        val locationsModel = lastLocation.value
        if (locationsModel == null) {
            Loggers.Core.map.e("No current location")
        } else {
            updateMyLocationButtonIfNeeded()
            locationClickListener.invoke(action.invoke(locationsModel))
            isRecenterEnabled = true
        }
    }

    fun resetRecenter() {
        isRecenterEnabled = true
    }

    /**
     * Gesture-driven events only, starting once mapInitSubject holds a map.
     */
    fun observeUserMapMovements(): Flow<MapEvent> =
        observeMapActions()
            .filter { it.isUserAction() }

    /**
     * Cold flow: each collector first suspends until mapInitSubject has a value, then receives
     * provider movement events from that moment.
     */
    fun observeMapActions(): Flow<MapEvent> {
        return flow {
            mapInitSubject.first()
            emitAll(mapStateProvider.observeMapMovementsFlow())
        }
    }

    /**
     * Uses the same mapInitSubject gate as observeMapActions before map clicks are delivered.
     */
    fun observeMapClicks(): Flow<MapStateProvider.ClickEntity> = flow {
        mapInitSubject.first()
        emitAll(mapStateProvider.mapClicksFlow())
    }

    suspend fun getCurrentZoomLevel(): Float = awaitMap().currentZoom

    /**
     * For each user movement, emits the centre taken from the event's MapUpdate, or the live
     * camera position when the update carries no precise centre, together with the event's zoom
     * flag.
     */
    fun observeMapCenterLocationUpdates(): Flow<LocationUpdate> = observeMapActions()
        .filter { it.isUserAction() }
        .map { event ->
            LocationUpdate(
                getCurrentMapLocation(event.lastMapUpdate),
                if (event.isUserAction()) LocationChangeReason.User else LocationChangeReason.Auto,
                event.interaction is MapEvent.Interaction.Zoom
            )
        }

    /**
     * Uses the update's centre when the update implements HasPreciseLocationInfo, else the map's
     * current position. Precision also comes from the update and is true when unknown, and the
     * source is always User.
     */
    suspend fun getCurrentMapLocation(lastMapUpdate: MapUpdate?): LatLngModel {
        val currentPosition = (lastMapUpdate as? HasPreciseLocationInfo)?.center
            ?: awaitMap().currentPosition
        return currentPosition.toLatLngModel(getPreciseInfo(lastMapUpdate), LocationSource.User)
    }

    fun userLocationFlow(): Flow<LatLngModel.Local> =
        fetchLocationUpdatesUseCase.execute().flowOn(dispatchersBundle.default)

    /**
     * Enables the location marker after the first fix. The combine emits again when the permission
     * value changes, so with enableForPreciseLocationOnly set the marker is enabled once precise
     * permission arrives, while without it any value enables it.
     */
    fun enableMyLocationOnFirstUpdate(enableForPreciseLocationOnly: Boolean = false) {
        combine(
            userLocationFlow().take(1),
            preciseLocationAvailable
        ) { _, isPreciseAvailable -> isPreciseAvailable }
            .observe(scope) { isPreciseAvailable ->
                if (!enableForPreciseLocationOnly || isPreciseAvailable) {
                    // Uses the cached map or waits for the provider's first map, so the marker
                    // flag is never posted before a map exists.
                    awaitMapReady()
                    mapStateProvider.postMyLocationMarkerEnabled(true)
                }
            }
    }

    /**
     * Waits for a map before turning the location marker off, so the flag lands on a ready map.
     */
    suspend fun disableMyLocationWhenMapReady() {
        awaitMapReady()
        mapStateProvider.postMyLocationMarkerEnabled(false)
    }

    /**
     * Emits fixes directly when the first attempt works. When it fails, for example by taking
     * longer than the 200 ms limit in the existing comment, catch starts a new subscription that
     * emits null first and then every later fix.
     */
    fun userOptionalLocationFlow(): Flow<LatLngModel.Local?> =
        getUserOptionalLocationInternal()
            .timeout(TIMEOUT_MS.milliseconds)
            .catch {
                // First update took too long: start with no location and keep listening
                getUserOptionalLocationInternal()
                    .onStart { emit(null) }
                    .collect { emit(it) }
            }

    /**
     * Wraps each fix as a one-location LocationsModel, so the model's default zoom, padding and
     * duration apply when animating to it.
     */
    fun userLocationModelFlow(): Flow<LocationsModel> =
        fetchLocationUpdatesUseCase.execute()
            .map { LocationsModel(locations = listOf(it)) }
            .flowOn(dispatchersBundle.default)

    fun setLocationClickListener(listener: suspend (locationsModel: LocationsModel) -> Unit) {
        locationClickListener = listener
    }

    /**
     * Does nothing while the map is null or no fix is cached; otherwise it animates to the last
     * fix without the my-location-button flag.
     */
    suspend fun animateToCurrentLocation() {
        map?.let {
            lastLocation.value?.let {
                animateToLocationsModel(it)
            }
        }
    }

    /**
     * Suspends until the map exists, then animates to a single point; a null zoom selects the
     * factory overload without a zoom argument.
     */
    suspend fun animateToLocation(
        locationModel: LatLngModel,
        animationDurationMs: Int = DEFAULT_ANIMATION_MS,
        keepUntilUserInteraction: Boolean = true,
        myLocationButtonInteraction: Boolean = false,
        zoom: Float?
    ) {
        awaitMap().animate(
            getSinglePointMapUpdate(
                locationModel,
                animationDurationMs,
                keepUntilUserInteraction,
                zoom,
                myLocationButtonInteraction
            )
        )
    }

    /**
     * Fits all points using the given padding, and switches to the zoom-restricting factory call
     * when maxZoom is set.
     */
    suspend fun animateToLocations(
        locationModels: List<LatLngModel>,
        maxZoom: Float? = null,
        animationDurationMs: Int = DEFAULT_ANIMATION_MS,
        keepUntilUserInteraction: Boolean = true,
        padding: Int = getInitialViewportPadding(),
        myLocationButtonInteraction: Boolean = false
    ) {
        awaitMap().animate(
            getNewCenterBoundsMapUpdate(
                locationModels,
                maxZoom,
                animationDurationMs,
                keepUntilUserInteraction,
                padding,
                myLocationButtonInteraction
            )
        )
    }

    /**
     * Waits until the map settles: the first event that carries a MapUpdate and is followed by 100
     * ms without events, bounded by 500 ms in total. A timeout or any other error simply returns.
     */
    suspend fun observeFinishedMapEvent() {
        try {
            withTimeout(MAX_TIMEOUT_FOR_PIN_MS) {
                observeMapActions()
                    .debounce(MAP_END_DEBOUNCE_MS)
                    .filter { it.lastMapUpdate != null }
                    .first()
            }
        } catch (timeout: TimeoutCancellationException) {
            // Proceed
        } catch (e: CancellationException) {
            // The timeout catch has to come first because TimeoutCancellationException is itself a
            // CancellationException; any other cancellation is rethrown so the caller's coroutine
            // still stops.
            throw e
        } catch (e: Exception) {
            // Proceed
        }
    }

    /**
     * Removes the marker if it exists and always returns null, so callers can write marker =
     * removeMarker(marker) to clear their reference in one step.
     */
    fun <T : BaseMarker> removeMarker(marker: T?): T? {
        marker?.remove()
        return null
    }

    /**
     * Null when the map cannot derive a centre from the update; precision is read from the update
     * as in getCurrentMapLocation.
     */
    suspend fun getCenterLocationModelFromUpdate(mapUpdate: MapUpdate): LatLngModel? =
        awaitMap().getLocationCenterFromMapUpdate(mapUpdate)?.toLatLngModel(
            getPreciseInfo(mapUpdate),
            LocationSource.User
        )

    fun isPreciseLocationAvailable(): Boolean = permissionHelper.isPreciseLocationGranted()

    /**
     * Padding is fixed at creation from the current screen and map padding. An empty list is
     * reported through logger.throwInDebug, and the model is still returned.
     */
    fun createInitialLocationsModel(
        locations: List<LatLngModel>,
        maxZoom: Float? = null
    ): InitialLocationsModel {
        if (locations.isEmpty()) {
            logger.throwInDebug("InitialLocationsModel must not contains empty locations")
        }

        return InitialLocationsModel(
            locationsModel = locations,
            maxZoom = maxZoom,
            padding = getInitialViewportPadding()
        )
    }

    /**
     * The smallest usable side is the screen size minus the map paddings. Example: width 1080 and
     * height 2000 with no padding gives 1080, which is above 480, so
     * dpToPx(desiredViewPortPadding) is used. A smallest side of 440 gives 440 × 0.2 = 88.
     */
    fun getInitialViewportPadding(): Int {
        val defaultPadding = context.dpToPx(desiredViewPortPadding)
        val smallestScreenSize = calculateSmallestScreenSize()
        return if (smallestScreenSize <= MIN_SCREEN_SIZE) {
            // small screen devices: shrink default padding
            (smallestScreenSize * MIN_SCREEN_PERCENT_PADDING).toInt()
        } else {
            // big screen devices: just use default padding
            defaultPadding
        }
    }

    /**
     * Redraws or removes the circle for each distinct InitialLocation once mapInitSubject holds a
     * map. Completion, including cancellation by cleanup, removes the circle.
     */
    fun subscribeApproximateLocationCircle() {
        combine(
            mapInitSubject,
            initialLocationRelay.distinctUntilChanged(),
        ) { _, location -> location }
            .onCompletion { removeApproximateLocationCircle() }
            .observe(scope) { location ->
                when (location) {
                    is InitialLocation.Reset -> removeApproximateLocationCircle()
                    is InitialLocation.Default -> {
                        // Shown only for non-precise locations, with the accuracy as the radius; a
                        // missing accuracy gives radius 0.
                        setApproximateLocationEnabled(
                            enabled = location.isPrecise.not(),
                            location = location.latLngModel.toMapLocation(),
                            accuracy = location.latLngModel.accuracy?.toDouble() ?: 0.0,
                        )
                    }
                }
            }
    }

    /**
     * Suspends until a non-empty location list is cached, then builds a model with zoom capped at
     * USER_LOCATION_MAX_ZOOM and the current viewport padding.
     */
    suspend fun initWithCurrentLocationsModel(): InitialLocationsModel {
        val locationsModel = lastLocation.filter { it.locations.isNotEmpty() }.first()
        return createInitialLocationsModel(
            maxZoom = USER_LOCATION_MAX_ZOOM,
            locations = locationsModel.locations,
        )
    }

    /**
     * The map computes the zoom level at which the location's accuracy bounds fit on screen.
     */
    suspend fun calculateZoomForAccuracyBounds(location: LatLngModel): Float {
        val bounds = location.toAccuracyBounds()
        return awaitMap().calculateZoomLevelForBounds(bounds.northEast, bounds.southWest).also { zoom ->
            Loggers.Core.map.i("Calculated zoom level $zoom $location")
        }
    }

    /**
     * Same calculation as calculateZoomForAccuracyBounds, over the bounds spanning start and end.
     */
    suspend fun calculateZoomForBoundsAround(start: LatLngModel, end: LatLngModel): Float {
        val bounds = start.boundsAround(end)
        return awaitMap().calculateZoomLevelForBounds(bounds.northEast, bounds.southWest).also { zoom ->
            Loggers.Core.map.i("Calculated zoom level $zoom")
        }
    }

    /**
     * AlwaysShown and AlwaysHidden are applied directly. A HideOnUserInteraction rule that
     * requires precise permission shows the button when permission is missing. Every other case
     * leaves the current visibility untouched.
     */
    private fun initDefaultFabState(myLocationFabState: MyLocationFab) {
        if (myLocationFabState == MyLocationFab.AlwaysShown) {
            mainScreenDelegate.setMyLocationVisibility(true)
        } else if (myLocationFabState == MyLocationFab.AlwaysHidden) {
            mainScreenDelegate.setMyLocationVisibility(false)
        } else if (myLocationFabState is MyLocationFab.HideOnUserInteraction &&
            myLocationFabState.isPreciseLocationRequired &&
            isPreciseLocationAvailable().not()
        ) {
            mainScreenDelegate.setMyLocationVisibility(true)
        }
    }

    /**
     * Only user gestures count. They stop recentering when init asked for that, and they show the
     * button when the current rule allows toggling.
     */
    private fun onLastInteractionReasonChanged(
        mapEvent: MapEvent,
        stopRecenterOnUserInteraction: Boolean
    ) {
        if (mapEvent.isUserAction()) {
            if (stopRecenterOnUserInteraction) {
                isRecenterEnabled = false
            }
            if (canUpdateMyLocationFabVisibility(myLocationVisibility)) {
                mainScreenDelegate.setMyLocationVisibility(true)
            }
        }
    }

    /**
     * Toggling is allowed only under HideOnUserInteraction, and then only with precise permission
     * when the rule requires it. AlwaysShown and AlwaysHidden are set once in init and otherwise
     * changed only by cleanup.
     */
    private fun canUpdateMyLocationFabVisibility(myLocationVisibility: MyLocationFab): Boolean {
        return myLocationVisibility is MyLocationFab.HideOnUserInteraction &&
            (myLocationVisibility.isPreciseLocationRequired.not() || isPreciseLocationAvailable())
    }

    /**
     * Acts only when a gesture had switched recentering off; otherwise a start event does nothing.
     */
    private suspend fun resetRecenterOnStart() {
        if (!isRecenterEnabled) {
            isRecenterEnabled = true
            animateToCurrentLocation()
        }
    }

    /**
     * True when precise permission is missing and the current rule is a HideOnUserInteraction that
     * requires it.
     */
    private fun shouldAskPermissionForLocationServices(myLocationVisibility: MyLocationFab): Boolean = !isPreciseLocationAvailable() &&
        myLocationVisibility is MyLocationFab.HideOnUserInteraction &&
        myLocationVisibility.isPreciseLocationRequired

    /**
     * Skips the request while an earlier one is still active. It passes OpenSettings with the
     * location rationale string as the action for a missing permission.
     */
    private fun turnLocationServicesOn() {
        val isJobActive = enableLocationJob?.isActive ?: false
        if (isJobActive.not()) {
            val args = EnableLocationUseCase.Args(
                MissingPermissionAction.OpenSettings(R.string.support_attachment_location_rationale)
            )
            enableLocationJob = scope.launch {
                enableLocationUseCase.execute(args)
            }
        }
    }

    /**
     * Waits for the map before animating, so the zero-duration initial state is set first and the
     * animation runs on a live map.
     */
    internal suspend fun animateToLocationOnMapReadyCompletable(initialLocationsModel: InitialLocationsModel) {
        awaitMap()
        animateToLocation(initialLocationsModel)
    }

    /**
     * A single location centres on it with singleLocationZoom. Zero or several locations take the
     * bounds path with maxZoom and padding, and use the viewport padding when the model has none.
     */
    internal suspend fun animateToLocation(initialModel: InitialLocationsModel) {
        logger.i("animateToInitialLocation(${initialModel.locationsModel})")
        when {
            initialModel.locationsModel.size == 1 -> {
                animateToLocation(
                    locationModel = initialModel.locationsModel.first(),
                    animationDurationMs = initialModel.animationDurationMs,
                    zoom = initialModel.singleLocationZoom,
                )
            }

            else -> {
                animateToLocations(
                    locationModels = initialModel.locationsModel,
                    maxZoom = initialModel.maxZoom,
                    animationDurationMs = initialModel.animationDurationMs,
                    padding = initialModel.padding ?: getInitialViewportPadding(),
                )
            }
        }
    }

    /**
     * Same split as animateToLocation, but with zero duration, handed to the provider as the
     * starting camera before the animated move.
     */
    internal fun animateInitialState(
        initialModel: InitialLocationsModel
    ) {
        val padding = initialModel.padding ?: getInitialViewportPadding()
        when {
            initialModel.locationsModel.size == 1 -> {
                mapStateProvider.setInitialState(
                    getSinglePointMapUpdate(
                        locationModel = initialModel.locationsModel.first(),
                        animationDurationMs = 0,
                        zoom = initialModel.singleLocationZoom,
                    )
                )
            }
            else -> {
                mapStateProvider.setInitialState(
                    getNewCenterBoundsMapUpdate(
                        locationModels = initialModel.locationsModel,
                        maxZoom = initialModel.maxZoom,
                        animationDurationMs = 0,
                        padding = padding,
                    )
                )
            }
        }
    }

    /**
     * Converts every model to a map Location. Without maxZoom it builds the plain bounds update,
     * and with it the zoom-restricting one.
     */
    @Suppress("LongParameterList")
    private fun getNewCenterBoundsMapUpdate(
        locationModels: List<LatLngModel>,
        maxZoom: Float?,
        animationDurationMs: Int = DEFAULT_ANIMATION_MS,
        keepUntilUserInteraction: Boolean = true,
        padding: Int = getInitialViewportPadding(),
        myLocationButtonInteraction: Boolean = false
    ): MapUpdate {
        val locations = locationModels.map { it.toMapLocation() }
        return if (maxZoom == null) {
            MapUpdateFactory.newCenterBounds(
                points = locations,
                duration = animationDurationMs,
                padding = padding,
                keepUntilInteraction = keepUntilUserInteraction,
                myLocationButtonInteraction = myLocationButtonInteraction
            )
        } else {
            MapUpdateFactory.newCenterBoundsRestrictZoom(
                points = locations,
                maxZoom = maxZoom,
                duration = animationDurationMs,
                padding = padding,
                keepUntilInteraction = keepUntilUserInteraction,
                myLocationButtonInteraction = myLocationButtonInteraction
            )
        }
    }

    /**
     * Updates without precision info count as precise.
     */
    private fun getPreciseInfo(lastMapUpdate: MapUpdate?) =
        if (lastMapUpdate is HasPreciseLocationInfo) {
            lastMapUpdate.precise
        } else {
            true
        }

    /**
     * Each fix is cached first, so lastLocation fills even before a map is ready. The camera logic
     * runs once mapInitSubject holds a map and again for every later fix. Recentering takes
     * priority; otherwise, with checkCurrentLocationUpdates, the button appears when the fix no
     * longer matches the map's target centre.
     */
    private fun subscribeLocationUpdates(
        currentLocationsModelFlow: Flow<LocationsModel>,
        recenterPredicate: (LocationsModel) -> Boolean
    ) {
        currentLocationsModelFlow
            .onEach { currentLocationsModel ->
                lastLocation.publish(currentLocationsModel)
            }
            .combine(
                mapInitSubject
            ) { currentLocationsModel, _ -> currentLocationsModel }
            .observe(scope) { currentLocationsModel ->
                val myLocationVisibility = myLocationVisibility
                if (isRecenterEnabled && recenterPredicate(currentLocationsModel)) {
                    updateMyLocationButtonIfNeeded()
                    animateToCurrentLocation()
                } else if (myLocationVisibility is MyLocationFab.HideOnUserInteraction &&
                    myLocationVisibility.checkCurrentLocationUpdates
                ) {
                    val modelCenter = currentLocationsModel.locations.getCenterLocation()
                    val mapModelCenter = getTargetMapLocation()
                    // Compared by latitude and longitude only, so differences in precision or
                    // source alone do not show the button.
                    if (!mapModelCenter.equalsByLatLng(modelCenter)) {
                        mainScreenDelegate.setMyLocationVisibility(true)
                    }
                }
            }
    }

    /**
     * Prefers the centre of the last movement event's update, and falls back to the live camera
     * position when there is no event or the event has no update.
     */
    private suspend fun getTargetMapLocation(): LatLngModel = lastMapEvent
        ?.let { it.lastMapUpdate?.let { update -> getCurrentMapLocation(update) } }
        ?: getCurrentMapLocation(null)

    private fun getUserOptionalLocationInternal(): Flow<LatLngModel.Local?> =
        fetchLocationUpdatesUseCase.execute().flowOn(dispatchersBundle.default)

    /**
     * A non-null zoom goes to the newCenter overload with zoom; a null zoom uses the overload
     * without it.
     */
    private fun getSinglePointMapUpdate(
        locationModel: LatLngModel,
        animationDurationMs: Int = DEFAULT_ANIMATION_MS,
        keepUntilUserInteraction: Boolean = true,
        zoom: Float?,
        myLocationButtonInteraction: Boolean = false
    ): MapUpdate {
        return zoom?.let {
            MapUpdateFactory.newCenter(
                center = locationModel.toMapLocation(),
                zoom = zoom,
                duration = animationDurationMs,
                keepUntilInteraction = keepUntilUserInteraction,
                myLocationButtonInteraction = myLocationButtonInteraction
            )
        } ?: MapUpdateFactory.newCenter(
            center = locationModel.toMapLocation(),
            duration = animationDurationMs,
            keepUntilInteraction = keepUntilUserInteraction,
            myLocationButtonInteraction = myLocationButtonInteraction
        )
    }

    /**
     * Example: a 2000 × 1080 screen with top padding 200 and bottom padding 300 gives min(2000 −
     * 500, 1080 − 0) = 1080. Missing paddings count as 0 before the map exists.
     */
    private fun calculateSmallestScreenSize(): Int {
        val bottomPadding = map?.mapPaddingBottom ?: 0
        val topPadding = map?.mapPaddingTop ?: 0
        val rightPadding = map?.mapPaddingRight ?: 0
        val leftPadding = map?.mapPaddingLeft ?: 0
        return minOf(
            context.screenHeight() - (topPadding + bottomPadding),
            context.screenWidth() - (rightPadding + leftPadding)
        )
    }

    /**
     * Works like animateToLocation for an InitialLocationsModel, but here singleLocationZoom may
     * be null, and the my-location-button flag is passed through on both branches.
     */
    private suspend fun animateToLocationsModel(
        locationsModel: LocationsModel,
        myLocationButtonInteraction: Boolean = false,
    ) {
        if (locationsModel.locations.size == 1) {
            animateToLocation(
                locationModel = locationsModel.locations.first(),
                animationDurationMs = locationsModel.animationDurationMs,
                myLocationButtonInteraction = myLocationButtonInteraction,
                zoom = locationsModel.singleLocationZoom,
            )
        } else {
            animateToLocations(
                locationModels = locationsModel.locations,
                maxZoom = locationsModel.maxZoom,
                animationDurationMs = locationsModel.animationDurationMs,
                padding = locationsModel.padding ?: getInitialViewportPadding(),
                myLocationButtonInteraction = myLocationButtonInteraction,
            )
        }
    }

    /**
     * Moves and resizes an existing circle, and only the first call adds one after waiting for the
     * map. A disabled request removes the circle.
     */
    private suspend fun setApproximateLocationEnabled(
        enabled: Boolean,
        location: Location,
        accuracy: Double
    ) {
        Loggers.Core.map.i("Draw approximate circle $enabled $location $accuracy")
        if (enabled) {
            val circle = approximateLocationCircle
            if (circle != null) {
                circle.position(location)
                circle.radius(accuracy)
            } else {
                val creator = markerDrawerDelegate.drawApproximateCircle(location, accuracy)
                approximateLocationCircle = awaitMap().addCircle(creator)
            }
        } else {
            removeApproximateLocationCircle()
        }
    }

    /**
     * Nulling the field after removal makes later calls do nothing until a new circle is drawn.
     */
    private fun removeApproximateLocationCircle() {
        approximateLocationCircle?.remove(true)
        approximateLocationCircle = null
    }

    /**
     * Returns at once when the map is cached; otherwise it waits on the provider directly instead
     * of on initMapFlow.
     */
    private suspend fun awaitMapReady() = map ?: mapStateProvider
        .observeMapFlow()
        .filterNotNull()
        .first()

    /**
     * Initial camera request. A null padding means the viewport padding is computed at animation
     * time, and singleLocationZoom applies only when there is exactly one location.
     */
    data class InitialLocationsModel(
        val locationsModel: List<LatLngModel>,
        val maxZoom: Float? = null,
        val padding: Int? = null,
        val animationDurationMs: Int = DEFAULT_ANIMATION_MS,
        val singleLocationZoom: Float = DEFAULT_SINGLE_LOCATION_ZOOM
    )

    /**
     * Payload of observeMapCenterLocationUpdates: the derived centre, why the map moved and
     * whether the event was a zoom.
     */
    data class LocationUpdate(
        val locationModel: LatLngModel,
        val reason: LocationChangeReason,
        val isZoom: Boolean
    ) : Serializable

    /**
     * Unlike InitialLocationsModel, maxZoom here defaults to USER_LOCATION_MAX_ZOOM and
     * singleLocationZoom may be null.
     */
    data class LocationsModel(
        val locations: List<LatLngModel>,
        val maxZoom: Float? = USER_LOCATION_MAX_ZOOM,
        val padding: Int? = null,
        val singleLocationZoom: Float? = DEFAULT_SINGLE_LOCATION_ZOOM,
        val animationDurationMs: Int = DEFAULT_ANIMATION_MS
    )

    /**
     * Durations are in milliseconds. MIN_SCREEN_SIZE uses the units of screenHeight and
     * screenWidth, and MIN_SCREEN_PERCENT_PADDING is the fraction of the smallest side used as
     * padding below that size.
     */
    companion object {
        const val DEFAULT_PADDING_DP = 67f
        private const val USER_LOCATION_MAX_ZOOM = 17.5f
        private const val DEFAULT_SINGLE_LOCATION_ZOOM = 17f
        private const val DEFAULT_ANIMATION_MS = 500

        private const val MAP_END_DEBOUNCE_MS = 100L
        private const val MAX_TIMEOUT_FOR_PIN_MS = 500L
        private const val TIMEOUT_MS = 200L

        private const val MIN_SCREEN_SIZE = 480
        private const val MIN_SCREEN_PERCENT_PADDING = 0.2f
    }
}
