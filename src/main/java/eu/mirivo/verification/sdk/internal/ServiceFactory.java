/*
 * Assembles a FlowService from fourteen providers covering flow observation, device info, step
 * mapping, step actions, validation, UI mapping, flow state, two repositories, error handling,
 * navigation, a time source, analytics and a flow-events listener. The constructor and create only
 * store the providers. get resolves all fourteen in declaration order and passes them positionally
 * to newInstance. Nothing is cached, so each get builds a new FlowService and re-resolves every
 * dependency. StepServiceFactory takes the same fourteen dependencies in the same order, but each
 * factory has its own list, so a change to one service's dependencies must be made in that
 * service's factory.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<FlowService> {
  /**
   * Providers are held unresolved, so no dependency is created before a FlowService is requested.
   */
  private final Provider<ObserveFlowInteractor> observeFlowInteractorProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<StepMapper> stepMapperProvider;

  private final Provider<StepActionHandler> stepActionHandlerProvider;

  private final Provider<StepValidator> stepValidatorProvider;

  private final Provider<StepUiMapper> stepUiMapperProvider;

  /**
   * FlowState is resolved once per FlowService built. Whether services share one state object
   * depends on how this provider was built.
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
   * A null provider is accepted and stored; it fails only when get calls it.
   */
  public ServiceFactory(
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
   * Parameter order must match the FlowService constructor because arguments are passed by
   * position.
   */
  public static FlowService newInstance(ObserveFlowInteractor observeFlowInteractor, DeviceInfoRepository deviceInfoRepository, StepMapper stepMapper, StepActionHandler stepActionHandler, StepValidator stepValidator, StepUiMapper stepUiMapper, FlowState flowState, VerificationFlowRepository verificationFlowRepository, StringsRepository stringsRepository, FlowErrorHandler flowErrorHandler, FlowNavigator flowNavigator, TimeSource timeSource, AnalyticsTracker analyticsTracker, FlowEventsListener flowEventsListener) {
    return new FlowService(observeFlowInteractor, deviceInfoRepository, stepMapper, stepActionHandler, stepValidator, stepUiMapper, flowState, verificationFlowRepository, stringsRepository, flowErrorHandler, flowNavigator, timeSource, analyticsTracker, flowEventsListener);
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static ServiceFactory create(Provider<ObserveFlowInteractor> observeFlowInteractorProvider, Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<StepMapper> stepMapperProvider, Provider<StepActionHandler> stepActionHandlerProvider, Provider<StepValidator> stepValidatorProvider,
      Provider<StepUiMapper> stepUiMapperProvider, Provider<FlowState> flowStateProvider, Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider, Provider<FlowErrorHandler> flowErrorHandlerProvider, Provider<FlowNavigator> flowNavigatorProvider,
      Provider<TimeSource> timeSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FlowEventsListener> flowEventsListenerProvider) {
    return new ServiceFactory(observeFlowInteractorProvider, deviceInfoRepositoryProvider, stepMapperProvider, stepActionHandlerProvider, stepValidatorProvider, stepUiMapperProvider, flowStateProvider, verificationFlowRepositoryProvider, stringsRepositoryProvider, flowErrorHandlerProvider, flowNavigatorProvider, timeSourceProvider, analyticsTrackerProvider, flowEventsListenerProvider);
  }

  /**
   * Evaluation is left to right, observe-flow interactor first and flow-events listener last. If
   * any provider throws, later ones are skipped and no service is built. Each call returns a
   * distinct FlowService.
   */
  @Override
  public FlowService get() {
    return newInstance(observeFlowInteractorProvider.get(), deviceInfoRepositoryProvider.get(), stepMapperProvider.get(), stepActionHandlerProvider.get(), stepValidatorProvider.get(), stepUiMapperProvider.get(), flowStateProvider.get(), verificationFlowRepositoryProvider.get(), stringsRepositoryProvider.get(), flowErrorHandlerProvider.get(), flowNavigatorProvider.get(), timeSourceProvider.get(), analyticsTrackerProvider.get(), flowEventsListenerProvider.get());
  }
}
