/*
 * Dagger factory for AnalyticsParametersCollector, which is built from twenty-two dependencies.
 * They cover user, session and country data, device, locale, storage and installation information,
 * location, push-notification and permission state, targeting, feature providers and core
 * configuration. Every dependency is held as a Provider, so creating the factory resolves nothing.
 * get() resolves them all at once, in field order, and forwards them to newInstance, which calls
 * the collector's constructor. create is the entry point for wiring the graph, and newInstance is
 * the entry point for building a collector by hand from concrete objects.
 */
package eu.mirivo.client.analytics.services;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.services.helper.AccessibilityServiceHelper;
import eu.mirivo.client.analytics.services.interactor.GetStorageInfoUseCase;
import eu.mirivo.client.analytics.services.repo.InstallationRepository;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.core.data.constants.EnvironmentInfo;
import eu.mirivo.client.core.domain.interactor.permission.IsNotificationPermissionAllowedUseCase;
import eu.mirivo.client.core.pushnotification.domain.usecase.DidPushNotificationsAvailabilityChangeUseCase;
import eu.mirivo.client.core.pushnotification.domain.usecase.GetPushNotificationsAvailabilityUseCase;
import eu.mirivo.client.deviceinfo.data.DeviceInfoRepository;
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate;
import eu.mirivo.client.locale.core.data.LocaleRepository;
import eu.mirivo.client.locationcore.domain.interactor.FetchLocationUpdatesUseCase;
import eu.mirivo.client.locationcore.domain.interactor.GetLocationServicesStatusUseCase;
import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.client.rhsessioncore.RideHailingSessionRepository;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.user.data.CountryRepository;
import eu.mirivo.client.user.data.SessionRepository;
import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.client.user.domain.interactor.GetDevicePreviouslyUsedForLoginUseCase;
import eu.mirivo.client.user.domain.interactor.IsUserFacebookConnectedUseCase;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph calls get() whenever it needs a collector. The factory
 * keeps no state beyond the providers it was given.
 */
public final class AnalyticsParametersCollector_Factory implements Factory<AnalyticsParametersCollector> {
  /**
   * The dependencies are kept as Providers rather than values, so each one is resolved only when
   * get() runs, and again on every later get().
   */
  private final Provider<UserEventRepository> userEventRepositoryProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<EnvironmentInfo> environmentInfoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RideHailingSessionRepository> rideHailingSessionRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  /**
   * This field is named isUserFacebookConnectedProvider, without the UseCase suffix that the other
   * use-case fields carry. newInstance calls the same parameter isUserFacebookConnectedUseCase, so
   * a search by one name misses the other.
   */
  private final Provider<IsUserFacebookConnectedUseCase> isUserFacebookConnectedProvider;

  /**
   * Location arrives through three separate dependencies: this use case, LocationRepository and
   * GetLocationServicesStatusUseCase. The factory keeps them independent and fills a distinct
   * constructor slot with each.
   */
  private final Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider;

  /**
   * This field holds GetStorageInfoUseCase under the name storageInfoUseCaseProvider, while
   * newInstance names the parameter getStorageInfoUseCase. Only their position ties them together.
   */
  private final Provider<GetStorageInfoUseCase> storageInfoUseCaseProvider;

  private final Provider<InstallationRepository> installationRepositoryProvider;

  private final Provider<AccessibilityServiceHelper> accessibilityServiceHelperProvider;

  private final Provider<GetFeatureProviderDelegate> getFeatureProviderDelegateProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DidPushNotificationsAvailabilityChangeUseCase> didPushNotificationsAvailabilityChangeUseCaseProvider;

  private final Provider<GetPushNotificationsAvailabilityUseCase> getPushNotificationsAvailabilityUseCaseProvider;

  private final Provider<GetDevicePreviouslyUsedForLoginUseCase> getDevicePreviouslyUsedForLoginUseCaseProvider;

  private final Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider;

  /**
   * CoreConfig is also injected into AnalyticsParametersProvider through that class's own factory,
   * so both objects receive whatever the CoreConfig binding yields.
   */
  private final Provider<CoreConfig> coreConfigProvider;

  private final Provider<IsNotificationPermissionAllowedUseCase> isNotificationPermissionAllowedUseCaseProvider;

  /**
   * The constructor and create take the same twenty-two providers in the same order. Any change to
   * the dependency list must be mirrored in the fields, in both of these signatures, in get() and
   * in newInstance.
   */
  public AnalyticsParametersCollector_Factory(
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<EnvironmentInfo> environmentInfoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RideHailingSessionRepository> rideHailingSessionRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<IsUserFacebookConnectedUseCase> isUserFacebookConnectedProvider,
      Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider,
      Provider<GetStorageInfoUseCase> storageInfoUseCaseProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<AccessibilityServiceHelper> accessibilityServiceHelperProvider,
      Provider<GetFeatureProviderDelegate> getFeatureProviderDelegateProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DidPushNotificationsAvailabilityChangeUseCase> didPushNotificationsAvailabilityChangeUseCaseProvider,
      Provider<GetPushNotificationsAvailabilityUseCase> getPushNotificationsAvailabilityUseCaseProvider,
      Provider<GetDevicePreviouslyUsedForLoginUseCase> getDevicePreviouslyUsedForLoginUseCaseProvider,
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider,
      Provider<CoreConfig> coreConfigProvider,
      Provider<IsNotificationPermissionAllowedUseCase> isNotificationPermissionAllowedUseCaseProvider) {
    // These are plain assignments with no null checks. A null provider is accepted here and fails
    // only later, when get() dereferences it.
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.environmentInfoProvider = environmentInfoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.rideHailingSessionRepositoryProvider = rideHailingSessionRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.targetingManagerProvider = targetingManagerProvider;
    this.isUserFacebookConnectedProvider = isUserFacebookConnectedProvider;
    this.fetchLocationUpdatesUseCaseProvider = fetchLocationUpdatesUseCaseProvider;
    this.storageInfoUseCaseProvider = storageInfoUseCaseProvider;
    this.installationRepositoryProvider = installationRepositoryProvider;
    this.accessibilityServiceHelperProvider = accessibilityServiceHelperProvider;
    this.getFeatureProviderDelegateProvider = getFeatureProviderDelegateProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.didPushNotificationsAvailabilityChangeUseCaseProvider = didPushNotificationsAvailabilityChangeUseCaseProvider;
    this.getPushNotificationsAvailabilityUseCaseProvider = getPushNotificationsAvailabilityUseCaseProvider;
    this.getDevicePreviouslyUsedForLoginUseCaseProvider = getDevicePreviouslyUsedForLoginUseCaseProvider;
    this.getLocationServicesStatusUseCaseProvider = getLocationServicesStatusUseCaseProvider;
    this.coreConfigProvider = coreConfigProvider;
    this.isNotificationPermissionAllowedUseCaseProvider = isNotificationPermissionAllowedUseCaseProvider;
  }

  /**
   * Nothing is cached in this factory: each call resolves every provider anew and constructs a
   * fresh collector. A single shared collector exists only if the binding that wraps this factory
   * is scoped.
   */
  @Override
  public AnalyticsParametersCollector get() {
    // Arguments are evaluated left to right, so the dependencies are resolved in field order and
    // each one's setup finishes before the next begins. If any provider throws, no collector is
    // built, and the exception reaches the caller of get().
    return newInstance(userEventRepositoryProvider.get(), dispatchersBundleProvider.get(), countryRepositoryProvider.get(), environmentInfoProvider.get(), sessionRepositoryProvider.get(), rideHailingSessionRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), localeRepositoryProvider.get(), targetingManagerProvider.get(), isUserFacebookConnectedProvider.get(), fetchLocationUpdatesUseCaseProvider.get(), storageInfoUseCaseProvider.get(), installationRepositoryProvider.get(), accessibilityServiceHelperProvider.get(), getFeatureProviderDelegateProvider.get(), locationRepositoryProvider.get(), didPushNotificationsAvailabilityChangeUseCaseProvider.get(), getPushNotificationsAvailabilityUseCaseProvider.get(), getDevicePreviouslyUsedForLoginUseCaseProvider.get(), getLocationServicesStatusUseCaseProvider.get(), coreConfigProvider.get(), isNotificationPermissionAllowedUseCaseProvider.get());
  }

  /**
   * A static wrapper around the constructor that the component calls with its own providers. It
   * adds no caching or validation.
   */
  public static AnalyticsParametersCollector_Factory create(
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<EnvironmentInfo> environmentInfoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RideHailingSessionRepository> rideHailingSessionRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<IsUserFacebookConnectedUseCase> isUserFacebookConnectedProvider,
      Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider,
      Provider<GetStorageInfoUseCase> storageInfoUseCaseProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<AccessibilityServiceHelper> accessibilityServiceHelperProvider,
      Provider<GetFeatureProviderDelegate> getFeatureProviderDelegateProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DidPushNotificationsAvailabilityChangeUseCase> didPushNotificationsAvailabilityChangeUseCaseProvider,
      Provider<GetPushNotificationsAvailabilityUseCase> getPushNotificationsAvailabilityUseCaseProvider,
      Provider<GetDevicePreviouslyUsedForLoginUseCase> getDevicePreviouslyUsedForLoginUseCaseProvider,
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider,
      Provider<CoreConfig> coreConfigProvider,
      Provider<IsNotificationPermissionAllowedUseCase> isNotificationPermissionAllowedUseCaseProvider) {
    return new AnalyticsParametersCollector_Factory(userEventRepositoryProvider, dispatchersBundleProvider, countryRepositoryProvider, environmentInfoProvider, sessionRepositoryProvider, rideHailingSessionRepositoryProvider, deviceInfoRepositoryProvider, localeRepositoryProvider, targetingManagerProvider, isUserFacebookConnectedProvider, fetchLocationUpdatesUseCaseProvider, storageInfoUseCaseProvider, installationRepositoryProvider, accessibilityServiceHelperProvider, getFeatureProviderDelegateProvider, locationRepositoryProvider, didPushNotificationsAvailabilityChangeUseCaseProvider, getPushNotificationsAvailabilityUseCaseProvider, getDevicePreviouslyUsedForLoginUseCaseProvider, getLocationServicesStatusUseCaseProvider, coreConfigProvider, isNotificationPermissionAllowedUseCaseProvider);
  }

  /**
   * Takes already-resolved objects, so tests or hand-written wiring can build a collector without
   * Providers. The parameter order is the order the collector's constructor receives them in.
   */
  public static AnalyticsParametersCollector newInstance(UserEventRepository userEventRepository,
      DispatchersBundle dispatchersBundle, CountryRepository countryRepository,
      EnvironmentInfo environmentInfo, SessionRepository sessionRepository,
      RideHailingSessionRepository rideHailingSessionRepository,
      DeviceInfoRepository deviceInfoRepository, LocaleRepository localeRepository,
      TargetingManager targetingManager,
      IsUserFacebookConnectedUseCase isUserFacebookConnectedUseCase,
      FetchLocationUpdatesUseCase fetchLocationUpdatesUseCase,
      GetStorageInfoUseCase getStorageInfoUseCase, InstallationRepository installationRepository,
      AccessibilityServiceHelper accessibilityServiceHelper,
      GetFeatureProviderDelegate getFeatureProviderDelegate, LocationRepository locationRepository,
      DidPushNotificationsAvailabilityChangeUseCase didPushNotificationsAvailabilityChangeUseCase,
      GetPushNotificationsAvailabilityUseCase getPushNotificationsAvailabilityUseCase,
      GetDevicePreviouslyUsedForLoginUseCase getDevicePreviouslyUsedForLoginUseCase,
      GetLocationServicesStatusUseCase getLocationServicesStatusUseCase, CoreConfig coreConfig,
      IsNotificationPermissionAllowedUseCase isNotificationPermissionAllowedUseCase) {
    // The call is positional, but all twenty-two argument types differ. A mistaken reorder
    // therefore fails to compile rather than silently swapping values, as long as the collector's
    // constructor declares these same types.
    return new AnalyticsParametersCollector(userEventRepository, dispatchersBundle, countryRepository, environmentInfo, sessionRepository, rideHailingSessionRepository, deviceInfoRepository, localeRepository, targetingManager, isUserFacebookConnectedUseCase, fetchLocationUpdatesUseCase, getStorageInfoUseCase, installationRepository, accessibilityServiceHelper, getFeatureProviderDelegate, locationRepository, didPushNotificationsAvailabilityChangeUseCase, getPushNotificationsAvailabilityUseCase, getDevicePreviouslyUsedForLoginUseCase, getLocationServicesStatusUseCase, coreConfig, isNotificationPermissionAllowedUseCase);
  }
}
