/*
 * Builds UpdateAppStateUseCase objects for Dagger. It takes the same fifteen providers, in the
 * same order, as UpdateAppStateSuspendingUseCase_Factory, and only the product type differs.
 * Construction through create or the constructor just keeps the providers. Each get resolves all
 * of them in a fixed sequence and passes the values to newInstance, which calls the use case
 * constructor. newInstance also serves callers that already hold the dependencies and need no
 * providers. Apart from its final provider fields the factory holds nothing, so repeated get calls
 * do not affect one another.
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

public final class UpdateAppStateUseCase_Factory implements Factory<UpdateAppStateUseCase> {
  /**
   * The provider fields are final and assigned only in the constructor, so the set of providers
   * used by get never changes after the factory exists. Whether each get on a provider yields a
   * fresh object or a shared one is up to the provider supplied.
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
   * Parameters line up one to one with the fields, with create and with newInstance. Each type is
   * distinct, so a provider passed in the wrong slot is a compile error rather than a silent
   * miswiring.
   */
  public UpdateAppStateUseCase_Factory(Provider<TargetingLoader> targetingLoaderProvider,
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
    // Assignments happen without null checks. A null provider is accepted here and fails only when
    // get calls it, with a NullPointerException.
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
   * Each call constructs a new UpdateAppStateUseCase through newInstance, and nothing is cached on
   * the factory. Sharing one use case object would have to be arranged by whoever calls get.
   */
  @Override
  public UpdateAppStateUseCase get() {
    // Arguments are evaluated left to right, so targetingLoaderProvider is resolved first and
    // disableDarkThemeIfUnavailableUseCaseProvider last. If the eighth provider throws, seven
    // values have already been obtained, the last seven providers are never called, and no use
    // case is created. The exception passes straight to the caller.
    return newInstance(targetingLoaderProvider.get(), saveAllContactConfigurationsUseCaseProvider.get(), updateOrderOnAuthUseCaseProvider.get(), initPickupLocationUseCaseProvider.get(), fetchPaymentInfoUseCaseProvider.get(), serviceAvailabilityInfoRepositoryProvider.get(), updateOrderOnPollingUseCaseProvider.get(), getInitialLocationAvailableServicesUseCaseProvider.get(), savedAppStateRepositoryProvider.get(), orderRepositoryProvider.get(), homeDataRepositoryProvider.get(), fetchJwtTokensUseCaseProvider.get(), rotateRefreshTokenUseCaseProvider.get(), targetingManagerProvider.get(), disableDarkThemeIfUnavailableUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor with an identical parameter list. It neither checks nor
   * resolves any provider.
   */
  public static UpdateAppStateUseCase_Factory create(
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
    // Each call yields a separate factory. Factories built from the same providers share only
    // those providers.
    return new UpdateAppStateUseCase_Factory(targetingLoaderProvider, saveAllContactConfigurationsUseCaseProvider, updateOrderOnAuthUseCaseProvider, initPickupLocationUseCaseProvider, fetchPaymentInfoUseCaseProvider, serviceAvailabilityInfoRepositoryProvider, updateOrderOnPollingUseCaseProvider, getInitialLocationAvailableServicesUseCaseProvider, savedAppStateRepositoryProvider, orderRepositoryProvider, homeDataRepositoryProvider, fetchJwtTokensUseCaseProvider, rotateRefreshTokenUseCaseProvider, targetingManagerProvider, disableDarkThemeIfUnavailableUseCaseProvider);
  }

  /**
   * Constructs the use case from ready dependencies without touching any provider, and get relies
   * on it too. A change to the UpdateAppStateUseCase constructor must be reflected both here and
   * in the argument list in get, keeping the shared parameter order.
   */
  public static UpdateAppStateUseCase newInstance(TargetingLoader targetingLoader,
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
    // Forwards every argument in the order received, with no checking, defaulting or substitution
    // before the constructor sees it.
    return new UpdateAppStateUseCase(targetingLoader, saveAllContactConfigurationsUseCase, updateOrderOnAuthUseCase, initPickupLocationUseCase, fetchPaymentInfoUseCase, serviceAvailabilityInfoRepository, updateOrderOnPollingUseCase, getInitialLocationAvailableServicesUseCase, savedAppStateRepository, orderRepository, homeDataRepository, fetchJwtTokensUseCase, rotateRefreshTokenUseCase, targetingManager, disableDarkThemeIfUnavailableUseCase);
  }
}
