/*
 * Registers the home screen's server-driven actions with Dagger. Each provider adds one entry to a
 * map multibinding: the key is the action's type string, and the value is a
 * BackendDrivenUiActionPlugin that pairs the shared HomeActionMapper with the network model class
 * for that type. Dagger gathers every entry into one Map<String, BackendDrivenUiActionPlugin> in
 * the component that installs this module, so adding an action means adding one provider with a
 * new key and model class. Keys must be unique within the map, because Dagger rejects duplicate
 * keys at compile time.
 */
package eu.mirivo.client.core.home.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenBottomSheetActionNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenCalendarOnboardingNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenCarSharingNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenLinkNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenMicroMobilityNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenModalActionNetworkModal
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenRhActiveOrderActionNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenRhAddressSearchNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenScheduleRideActionNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenScheduledCarSharingNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenStoryNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeOpenToursNetworkModel
import eu.mirivo.client.crossdomaincore.network.action.HomeSelectRhQuickSuggestionNetworkModel

/**
 * None of the providers carries a scope annotation, so Dagger builds fresh plugin instances each
 * time the map is requested. The mapper is injected rather than created here, so every plugin
 * shares whatever HomeActionMapper the graph supplies.
 */
@Suppress("TooManyFunctions")
@Module
class HomeCoreBackendDrivenUiActionsPluginModule {

    /**
     * The key string is the only link between an action type and its model class, so it must be
     * copied exactly; Dagger checks keys for uniqueness, not spelling.
     */
    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_link")
    fun provideHomeOpenLinkAction(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenLinkNetworkModel::class.java
    )

    /**
     * Each plugin receives a class object rather than an instance, so the model type is chosen per
     * key while the mapper stays the same across all thirteen entries.
     */
    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_rh_address_search")
    fun provideHomeAddressSearchLinkAction(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenRhAddressSearchNetworkModel::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_carsharing")
    fun provideHomeOpenCarSharingAction(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenCarSharingNetworkModel::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_carsharing_scheduled")
    fun provideHomeOpenScheduledCarSharingAction(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenScheduledCarSharingNetworkModel::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_micromobility")
    fun provideHomeMicroMobilityLinkAction(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenMicroMobilityNetworkModel::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_rh_scheduled_rides")
    fun provideHomeOpenScheduledRideAction(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenScheduleRideActionNetworkModel::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_bottom_sheet")
    fun provideHomeOpenBottomSheetAction(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenBottomSheetActionNetworkModel::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_modal")
    fun provideHomeOpenModalAction(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenModalActionNetworkModal::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_rh_active_order")
    fun provideHomeOpenRhActiveOrderAction(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenRhActiveOrderActionNetworkModel::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_story")
    fun provideHomeOpenStoryAction(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenStoryNetworkModel::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_rh_tours")
    fun provideHomeOpenToursAction(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenToursNetworkModel::class.java
    )

    /**
     * Unlike the open_* entries, this key names a selection action, yet it still goes through the
     * same HomeActionMapper as every other entry here.
     */
    @Provides
    @IntoMap
    @StringKey("ridehailing.home.select_rh_quick_suggestion")
    fun provideHomeSelectQuickSuggestion(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeSelectRhQuickSuggestionNetworkModel::class.java
    )

    /**
     * A provider added after this one needs its own key; reusing a key breaks the build, while
     * reusing a model class only maps two keys to the same model.
     */
    @Provides
    @IntoMap
    @StringKey("ridehailing.home.open_calendar_integration_onboarding")
    fun provideHomeOpenCalendarOnboarding(mapper: HomeActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        HomeOpenCalendarOnboardingNetworkModel::class.java
    )
}
