/*
 * Supplies IsGooglePayAvailableUseCase objects to Dagger from four providers: TargetingManager,
 * GetGooglePayStatusUseCase, SendErrorAnalyticsUseCase and CoreConfig. Construction and create()
 * only store the providers, so none of them is resolved until get() runs. get() then resolves all
 * four and passes them, in the constructor's parameter order, through newInstance to the use case.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.targeting.TargetingManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsGooglePayAvailableUseCase_Factory implements Factory<IsGooglePayAvailableUseCase> {
  private final Provider<TargetingManager> targetingManagerProvider;

  private final Provider<GetGooglePayStatusUseCase> googlePayStatusUseCaseProvider;

  private final Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider;

  private final Provider<CoreConfig> coreConfigProvider;

  public IsGooglePayAvailableUseCase_Factory(
      Provider<TargetingManager> targetingManagerProvider,
      Provider<GetGooglePayStatusUseCase> googlePayStatusUseCaseProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider,
      Provider<CoreConfig> coreConfigProvider) {
    this.targetingManagerProvider = targetingManagerProvider;
    this.googlePayStatusUseCaseProvider = googlePayStatusUseCaseProvider;
    this.sendErrorAnalyticsUseCaseProvider = sendErrorAnalyticsUseCaseProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public IsGooglePayAvailableUseCase get() {
    // Arguments are evaluated left to right, so the providers are called in this order: targeting
    // manager, status use case, analytics use case, core config. If one of them throws, the later
    // ones are not resolved and no use case is built.
    return newInstance(targetingManagerProvider.get(), googlePayStatusUseCaseProvider.get(), sendErrorAnalyticsUseCaseProvider.get(), coreConfigProvider.get());
  }

  public static IsGooglePayAvailableUseCase_Factory create(
      Provider<TargetingManager> targetingManagerProvider,
      Provider<GetGooglePayStatusUseCase> googlePayStatusUseCaseProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider,
      Provider<CoreConfig> coreConfigProvider) {
    return new IsGooglePayAvailableUseCase_Factory(targetingManagerProvider, googlePayStatusUseCaseProvider, sendErrorAnalyticsUseCaseProvider, coreConfigProvider);
  }

  // Takes already resolved dependencies, so callers outside Dagger can build the use case with the
  // same argument order that get() uses.
  public static IsGooglePayAvailableUseCase newInstance(TargetingManager targetingManager,
      GetGooglePayStatusUseCase googlePayStatusUseCase,
      SendErrorAnalyticsUseCase sendErrorAnalyticsUseCase, CoreConfig coreConfig) {
    return new IsGooglePayAvailableUseCase(targetingManager, googlePayStatusUseCase, sendErrorAnalyticsUseCase, coreConfig);
  }
}
