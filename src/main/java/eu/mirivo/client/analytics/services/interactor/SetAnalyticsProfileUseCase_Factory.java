/*
 * Builds a SetAnalyticsProfileUseCase from four collaborators: a GetAppsFlyerIdUseCase, a
 * FirebaseAppInstanceIdProvider, a DispatchersBundle and an ApiCreator. The GetAppsFlyerIdUseCase
 * is the same type that GetAppsFlyerIdUseCase_Factory constructs from a Context. The constructor
 * stores the Providers only. get() resolves them in field order and passes the results to
 * newInstance, which calls the use case constructor with the same order.
 */
package eu.mirivo.client.analytics.services.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.services.firebase.FirebaseAppInstanceIdProvider;
import eu.mirivo.client.network.config.ApiCreator;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class SetAnalyticsProfileUseCase_Factory implements Factory<SetAnalyticsProfileUseCase> {
  /**
   * Provider for the GetAppsFlyerIdUseCase dependency, the first constructor argument.
   */
  private final Provider<GetAppsFlyerIdUseCase> getAppsFlyerIdUseCaseProvider;

  private final Provider<FirebaseAppInstanceIdProvider> firebaseAppInstanceIdProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<ApiCreator> apiCreatorProvider;

  public SetAnalyticsProfileUseCase_Factory(
      Provider<GetAppsFlyerIdUseCase> getAppsFlyerIdUseCaseProvider,
      Provider<FirebaseAppInstanceIdProvider> firebaseAppInstanceIdProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<ApiCreator> apiCreatorProvider) {
    this.getAppsFlyerIdUseCaseProvider = getAppsFlyerIdUseCaseProvider;
    this.firebaseAppInstanceIdProvider = firebaseAppInstanceIdProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public SetAnalyticsProfileUseCase get() {
    // Resolves all four Providers on each call and constructs a new use case; no instance is kept
    // between calls.
    return newInstance(getAppsFlyerIdUseCaseProvider.get(), firebaseAppInstanceIdProvider.get(), dispatchersBundleProvider.get(), apiCreatorProvider.get());
  }

  public static SetAnalyticsProfileUseCase_Factory create(
      Provider<GetAppsFlyerIdUseCase> getAppsFlyerIdUseCaseProvider,
      Provider<FirebaseAppInstanceIdProvider> firebaseAppInstanceIdProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<ApiCreator> apiCreatorProvider) {
    return new SetAnalyticsProfileUseCase_Factory(getAppsFlyerIdUseCaseProvider, firebaseAppInstanceIdProvider, dispatchersBundleProvider, apiCreatorProvider);
  }

  /**
   * Static path for callers holding resolved dependencies; parameter order must match the use case
   * constructor.
   */
  public static SetAnalyticsProfileUseCase newInstance(
      GetAppsFlyerIdUseCase getAppsFlyerIdUseCase,
      FirebaseAppInstanceIdProvider firebaseAppInstanceIdProvider,
      DispatchersBundle dispatchersBundle, ApiCreator apiCreator) {
    return new SetAnalyticsProfileUseCase(getAppsFlyerIdUseCase, firebaseAppInstanceIdProvider, dispatchersBundle, apiCreator);
  }
}
