/*
 * Builds UpdateAppStateUseCase objects for Dagger from fifteen dependency providers. The factory
 * is made through create or the constructor, which only store the providers, so nothing is
 * resolved until get is called. Each get call asks every provider for a value in the fixed
 * parameter order and hands the results to newInstance, which calls the use case constructor
 * directly. newInstance can also be called alone when the dependencies are already at hand, with
 * no providers involved. The only state is the final provider fields, so one factory can serve any
 * number of get calls.
 */
package ee.peldevel.client.core.interactors.user;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.auth.InitPickupLocationUseCase;
import ee.peldevel.client.core.interactors.auth.UpdateOrderOnAuthUseCase;
import ee.peldevel.client.core.interactors.location.GetInitialLocationAvailableServicesUseCase;
import ee.peldevel.client.core.interactors.payment.FetchPaymentInfoUseCase;

import eu.mirivo.client.appstate.data.SavedAppStateRepository;
import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;
import eu.mirivo.client.contactoptionscore.domain.interactor.SaveAllContactConfigurationsUseCase;
import eu.mirivo.client.core.home.data.HomeDataRepository;
import eu.mirivo.client.login.domain.interactor.FetchJwtTokensUseCase;
import eu.mirivo.client.login.domain.interactor.RotateRefreshTokenUseCase;
import eu.mirivo.client.targeting.TargetingLoader;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.theme.domain.usecase.DisableDarkThemeIfUnavailableUseCase;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.domain.interactor.order.UpdateOrderOnPollingUseCase;

import javax.inject.Provider;

public final class UpdateAppStateSuspendingUseCase_Factory implements Factory<UpdateAppStateSuspendingUseCase> {
  /**
   * Each of the fifteen provider fields is final and set once in the constructor, and the factory
   * never replaces them, so every get call reads the same providers. Whether a provider hands back
   * a new object or a shared one on each call depends on the provider passed in, not on this
   * class.
   */
  private final Provider<TargetingLoader> targetingLoaderProvider;

  private final Provider<SaveAllContactConfigurationsUseCase> saveAllContactConfigurationsUseCaseProvider;

  private final Provider<UpdateOrderOnAuthUseCase> updateOrderOnAuthUseCaseProvider;

  private final Provider<InitPickupLocationUseCase> initPickupLocationUseCaseProvider;

  private final Provider<FetchPaymentInfoUseCase> fetchPaymentInfoUseCaseProvider;

  private final Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider;

  private final Provider<UpdateOrderOnPollingUseCase> updateOrderOnPollingUseCaseProvider;

  private final Provider<GetInitialLocationAvailableServicesUseCase> getInitialLocationAvailableServicesUseCaseProvider;

  private final Provider<SavedAppStateRepository> savedAppStateRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<HomeDataRepository> homeDataRepositoryProvider;

  private final Provider<FetchJwtTokensUseCase> fetchJwtTokensUseCaseProvider;

  private final Provider<RotateRefreshTokenUseCase> rotateRefreshTokenUseCaseProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  private final Provider<DisableDarkThemeIfUnavailableUseCase> disableDarkThemeIfUnavailableUseCaseProvider;

  /**
   * The parameter order matches the field list, create and newInstance. All fifteen types differ,
   * so a dependency passed in the wrong position fails to compile instead of being wired to the
   * wrong field.
   */
  public UpdateAppStateSuspendingUseCase_Factory(Provider<TargetingLoader> targetingLoaderProvider,
      Provider<SaveAllContactConfigurationsUseCase> saveAllContactConfigurationsUseCaseProvider,
      Provider<UpdateOrderOnAuthUseCase> updateOrderOnAuthUseCaseProvider,
      Provider<InitPickupLocationUseCase> initPickupLocationUseCaseProvider,
      Provider<FetchPaymentInfoUseCase> fetchPaymentInfoUseCaseProvider,
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider,
      Provider<UpdateOrderOnPollingUseCase> updateOrderOnPollingUseCaseProvider,
      Provider<GetInitialLocationAvailableServicesUseCase> getInitialLocationAvailableServicesUseCaseProvider,
      Provider<SavedAppStateRepository> savedAppStateRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<FetchJwtTokensUseCase> fetchJwtTokensUseCaseProvider,
      Provider<RotateRefreshTokenUseCase> rotateRefreshTokenUseCaseProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<DisableDarkThemeIfUnavailableUseCase> disableDarkThemeIfUnavailableUseCaseProvider) {
    // Providers are stored as given with no null check. A null provider is not noticed here and
    // only shows up as a NullPointerException on the first get call.
    this.targetingLoaderProvider = targetingLoaderProvider;
    this.saveAllContactConfigurationsUseCaseProvider = saveAllContactConfigurationsUseCaseProvider;
    this.updateOrderOnAuthUseCaseProvider = updateOrderOnAuthUseCaseProvider;
    this.initPickupLocationUseCaseProvider = initPickupLocationUseCaseProvider;
    this.fetchPaymentInfoUseCaseProvider = fetchPaymentInfoUseCaseProvider;
    this.serviceAvailabilityInfoRepositoryProvider = serviceAvailabilityInfoRepositoryProvider;
    this.updateOrderOnPollingUseCaseProvider = updateOrderOnPollingUseCaseProvider;
    this.getInitialLocationAvailableServicesUseCaseProvider = getInitialLocationAvailableServicesUseCaseProvider;
    this.savedAppStateRepositoryProvider = savedAppStateRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.homeDataRepositoryProvider = homeDataRepositoryProvider;
    this.fetchJwtTokensUseCaseProvider = fetchJwtTokensUseCaseProvider;
    this.rotateRefreshTokenUseCaseProvider = rotateRefreshTokenUseCaseProvider;
    this.targetingManagerProvider = targetingManagerProvider;
    this.disableDarkThemeIfUnavailableUseCaseProvider = disableDarkThemeIfUnavailableUseCaseProvider;
  }

  /**
   * Returns a new use case on every call, because newInstance always runs the constructor and the
   * factory caches nothing. Any reuse of objects has to come from the providers themselves.
   */
  @Override
  public UpdateAppStateSuspendingUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // from targetingLoaderProvider to disableDarkThemeIfUnavailableUseCaseProvider. If, for
    // example, the fifth provider throws, the first four have already been resolved, the remaining
    // ten are never asked, and no use case is built. The exception reaches the caller of get
    // unchanged.
    return newInstance(targetingLoaderProvider.get(), saveAllContactConfigurationsUseCaseProvider.get(), updateOrderOnAuthUseCaseProvider.get(), initPickupLocationUseCaseProvider.get(), fetchPaymentInfoUseCaseProvider.get(), serviceAvailabilityInfoRepositoryProvider.get(), updateOrderOnPollingUseCaseProvider.get(), getInitialLocationAvailableServicesUseCaseProvider.get(), savedAppStateRepositoryProvider.get(), orderRepositoryProvider.get(), homeDataRepositoryProvider.get(), fetchJwtTokensUseCaseProvider.get(), rotateRefreshTokenUseCaseProvider.get(), targetingManagerProvider.get(), disableDarkThemeIfUnavailableUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor and takes the same fifteen
   * providers in the same order. It does no validation and resolves nothing.
   */
  public static UpdateAppStateSuspendingUseCase_Factory create(
      Provider<TargetingLoader> targetingLoaderProvider,
      Provider<SaveAllContactConfigurationsUseCase> saveAllContactConfigurationsUseCaseProvider,
      Provider<UpdateOrderOnAuthUseCase> updateOrderOnAuthUseCaseProvider,
      Provider<InitPickupLocationUseCase> initPickupLocationUseCaseProvider,
      Provider<FetchPaymentInfoUseCase> fetchPaymentInfoUseCaseProvider,
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider,
      Provider<UpdateOrderOnPollingUseCase> updateOrderOnPollingUseCaseProvider,
      Provider<GetInitialLocationAvailableServicesUseCase> getInitialLocationAvailableServicesUseCaseProvider,
      Provider<SavedAppStateRepository> savedAppStateRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<FetchJwtTokensUseCase> fetchJwtTokensUseCaseProvider,
      Provider<RotateRefreshTokenUseCase> rotateRefreshTokenUseCaseProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<DisableDarkThemeIfUnavailableUseCase> disableDarkThemeIfUnavailableUseCaseProvider) {
    // Every call returns a distinct factory. Two factories built from the same providers share
    // those providers but nothing else.
    return new UpdateAppStateSuspendingUseCase_Factory(targetingLoaderProvider, saveAllContactConfigurationsUseCaseProvider, updateOrderOnAuthUseCaseProvider, initPickupLocationUseCaseProvider, fetchPaymentInfoUseCaseProvider, serviceAvailabilityInfoRepositoryProvider, updateOrderOnPollingUseCaseProvider, getInitialLocationAvailableServicesUseCaseProvider, savedAppStateRepositoryProvider, orderRepositoryProvider, homeDataRepositoryProvider, fetchJwtTokensUseCaseProvider, rotateRefreshTokenUseCaseProvider, targetingManagerProvider, disableDarkThemeIfUnavailableUseCaseProvider);
  }

  /**
   * Builds the use case straight from dependencies that are already resolved, bypassing every
   * provider. get goes through this method, so a change to the use case constructor signature must
   * be mirrored in this parameter list and in the argument list of get.
   */
  public static UpdateAppStateSuspendingUseCase newInstance(TargetingLoader targetingLoader,
      SaveAllContactConfigurationsUseCase saveAllContactConfigurationsUseCase,
      UpdateOrderOnAuthUseCase updateOrderOnAuthUseCase, InitPickupLocationUseCase initPickupLocationUseCase,
      FetchPaymentInfoUseCase fetchPaymentInfoUseCase,
      ServiceAvailabilityInfoRepository serviceAvailabilityInfoRepository,
      UpdateOrderOnPollingUseCase updateOrderOnPollingUseCase,
      GetInitialLocationAvailableServicesUseCase getInitialLocationAvailableServicesUseCase,
      SavedAppStateRepository savedAppStateRepository, OrderRepository orderRepository,
      HomeDataRepository homeDataRepository, FetchJwtTokensUseCase fetchJwtTokensUseCase,
      RotateRefreshTokenUseCase rotateRefreshTokenUseCase, TargetingManager targetingManager,
      DisableDarkThemeIfUnavailableUseCase disableDarkThemeIfUnavailableUseCase) {
    // Arguments are forwarded in the same positional order they arrived in. None is checked,
    // defaulted or replaced before the constructor receives it.
    return new UpdateAppStateSuspendingUseCase(targetingLoader, saveAllContactConfigurationsUseCase, updateOrderOnAuthUseCase, initPickupLocationUseCase, fetchPaymentInfoUseCase, serviceAvailabilityInfoRepository, updateOrderOnPollingUseCase, getInitialLocationAvailableServicesUseCase, savedAppStateRepository, orderRepository, homeDataRepository, fetchJwtTokensUseCase, rotateRefreshTokenUseCase, targetingManager, disableDarkThemeIfUnavailableUseCase);
  }
}
