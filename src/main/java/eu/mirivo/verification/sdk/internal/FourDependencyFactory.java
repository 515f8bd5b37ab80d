/*
 * Produces VerificationFlowCoordinator objects from a StepNavigator, a StepScreenFactory, a
 * FlowErrorHandler and a FlowEventLogger. The constructor keeps the four providers, get resolves
 * them in that order and forwards the values to newInstance, which calls the coordinator's
 * constructor.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FourDependencyFactory implements Factory<VerificationFlowCoordinator> {
  private final Provider<StepNavigator> stepNavigatorProvider;

  private final Provider<StepScreenFactory> stepScreenFactoryProvider;

  private final Provider<FlowErrorHandler> flowErrorHandlerProvider;

  private final Provider<FlowEventLogger> flowEventLoggerProvider;

  public FourDependencyFactory(
      Provider<StepNavigator> stepNavigatorProvider,
      Provider<StepScreenFactory> stepScreenFactoryProvider,
      Provider<FlowErrorHandler> flowErrorHandlerProvider,
      Provider<FlowEventLogger> flowEventLoggerProvider) {
    this.stepNavigatorProvider = stepNavigatorProvider;
    this.stepScreenFactoryProvider = stepScreenFactoryProvider;
    this.flowErrorHandlerProvider = flowErrorHandlerProvider;
    this.flowEventLoggerProvider = flowEventLoggerProvider;
  }

  /**
   * A new coordinator is built per call; if any provider throws, the providers after it are not
   * asked.
   */
  @Override
  public VerificationFlowCoordinator get() {
    return newInstance(
        stepNavigatorProvider.get(), stepScreenFactoryProvider.get(), flowErrorHandlerProvider.get(),
        flowEventLoggerProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the same provider references.
   */
  public static FourDependencyFactory create(
      Provider<StepNavigator> stepNavigatorProvider,
      Provider<StepScreenFactory> stepScreenFactoryProvider,
      Provider<FlowErrorHandler> flowErrorHandlerProvider,
      Provider<FlowEventLogger> flowEventLoggerProvider) {
    return new FourDependencyFactory(stepNavigatorProvider, stepScreenFactoryProvider, flowErrorHandlerProvider,
        flowEventLoggerProvider);
  }

  /**
   * Lets code that already holds the four collaborators build a coordinator without wrapping them
   * in providers.
   */
  public static VerificationFlowCoordinator newInstance(StepNavigator stepNavigator,
      StepScreenFactory stepScreenFactory, FlowErrorHandler flowErrorHandler, FlowEventLogger flowEventLogger) {
    return new VerificationFlowCoordinator(stepNavigator, stepScreenFactory, flowErrorHandler, flowEventLogger);
  }
}
