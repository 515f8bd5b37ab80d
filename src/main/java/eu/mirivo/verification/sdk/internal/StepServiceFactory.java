/*
 * Assembles a StepService from the same fourteen kinds of dependency, in the same order, as the
 * FlowService factory. Providers are stored on construction and resolved only in get, in
 * declaration order, and the values are passed by position to newInstance. No instance is cached,
 * so every get creates a new StepService and asks each provider again. Any state a StepService
 * keeps is therefore per instance, unless one of its dependencies comes from a provider that
 * returns a shared object.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepServiceFactory implements Factory<StepService> {
  /**
   * Held as providers, so constructing this factory creates none of the fourteen dependencies.
   */
  private final Provider<ObserveFlowInteractor> observeFlowInteractorProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<StepMapper> stepMapperProvider;

  private final Provider<StepActionHandler> stepActionHandlerProvider;

  private final Provider<StepValidator> stepValidatorProvider;

  private final Provider<StepUiMapper> stepUiMapperProvider;

  /**
   * FlowState is resolved afresh for each StepService built; sharing depends only on how this
   * provider was built.
   */
  private final Provider<FlowState> flowStateProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<FlowErrorHandler> flowErrorHandlerProvider;

  private final Provider<FlowNavigator> flowNavigatorProvider;

  private final Provider<TimeSource> timeSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FlowEventsListener> flowEventsListenerProvider;

  /**
   * Only stores the providers. A null one is accepted and fails when get calls it.
   */
  public StepServiceFactory(
      Provider<ObserveFlowInteractor> observeFlowInteractorProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<StepMapper> stepMapperProvider,
      Provider<StepActionHandler> stepActionHandlerProvider,
      Provider<StepValidator> stepValidatorProvider,
      Provider<StepUiMapper> stepUiMapperProvider,
      Provider<FlowState> flowStateProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<FlowErrorHandler> flowErrorHandlerProvider,
      Provider<FlowNavigator> flowNavigatorProvider,
      Provider<TimeSource> timeSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FlowEventsListener> flowEventsListenerProvider) {
    this.observeFlowInteractorProvider = observeFlowInteractorProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.stepMapperProvider = stepMapperProvider;
    this.stepActionHandlerProvider = stepActionHandlerProvider;
    this.stepValidatorProvider = stepValidatorProvider;
    this.stepUiMapperProvider = stepUiMapperProvider;
    this.flowStateProvider = flowStateProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.flowErrorHandlerProvider = flowErrorHandlerProvider;
    this.flowNavigatorProvider = flowNavigatorProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.flowEventsListenerProvider = flowEventsListenerProvider;
  }

  /**
   * Static counterpart of the constructor with identical parameter order, declared here ahead of
   * newInstance.
   */
  public static StepServiceFactory create(Provider<ObserveFlowInteractor> observeFlowInteractorProvider, Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<StepMapper> stepMapperProvider, Provider<StepActionHandler> stepActionHandlerProvider, Provider<StepValidator> stepValidatorProvider,
      Provider<StepUiMapper> stepUiMapperProvider, Provider<FlowState> flowStateProvider, Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider, Provider<FlowErrorHandler> flowErrorHandlerProvider, Provider<FlowNavigator> flowNavigatorProvider,
      Provider<TimeSource> timeSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FlowEventsListener> flowEventsListenerProvider) {
    return new StepServiceFactory(observeFlowInteractorProvider, deviceInfoRepositoryProvider, stepMapperProvider, stepActionHandlerProvider, stepValidatorProvider, stepUiMapperProvider, flowStateProvider, verificationFlowRepositoryProvider, stringsRepositoryProvider, flowErrorHandlerProvider, flowNavigatorProvider, timeSourceProvider, analyticsTrackerProvider, flowEventsListenerProvider);
  }

  /**
   * Arguments are passed by position, so this order must stay aligned with the StepService
   * constructor.
   */
  public static StepService newInstance(ObserveFlowInteractor observeFlowInteractor, DeviceInfoRepository deviceInfoRepository, StepMapper stepMapper, StepActionHandler stepActionHandler, StepValidator stepValidator, StepUiMapper stepUiMapper, FlowState flowState, VerificationFlowRepository verificationFlowRepository, StringsRepository stringsRepository,
      FlowErrorHandler flowErrorHandler, FlowNavigator flowNavigator, TimeSource timeSource, AnalyticsTracker analyticsTracker, FlowEventsListener flowEventsListener) {
    return new StepService(observeFlowInteractor, deviceInfoRepository, stepMapper, stepActionHandler, stepValidator, stepUiMapper, flowState, verificationFlowRepository, stringsRepository, flowErrorHandler, flowNavigator, timeSource, analyticsTracker, flowEventsListener);
  }

  /**
   * Resolves left to right, from the observe-flow interactor to the flow-events listener. A
   * throwing provider stops the rest, and no StepService is created.
   */
  @Override
  public StepService get() {
    return newInstance(observeFlowInteractorProvider.get(), deviceInfoRepositoryProvider.get(), stepMapperProvider.get(), stepActionHandlerProvider.get(), stepValidatorProvider.get(), stepUiMapperProvider.get(), flowStateProvider.get(), verificationFlowRepositoryProvider.get(), stringsRepositoryProvider.get(), flowErrorHandlerProvider.get(), flowNavigatorProvider.get(), timeSourceProvider.get(), analyticsTrackerProvider.get(), flowEventsListenerProvider.get());
  }
}
