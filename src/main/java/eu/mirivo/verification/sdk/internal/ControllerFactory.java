/*
 * Assembles a VerificationFlowController from twenty-three dependencies, each held as an
 * unresolved Provider. The constructor and create only store the providers. Nothing is resolved
 * until get, which asks every provider once, in field order, and passes the results positionally
 * to newInstance. There is no caching, so two get calls give two controllers and resolve all
 * providers twice. A new controller dependency has to be added in five matching places: a field,
 * the constructor, create, newInstance and the argument list in get.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<VerificationFlowController> {
  /**
   * Fields hold providers rather than instances, so no dependency is created until a controller is
   * requested. There is one field per controller constructor parameter, declared in that parameter
   * order.
   */
  private final Provider<FlowRibListener> flowRibListenerProvider;

  private final Provider<ParentBuilderScope> parentBuilderScopeProvider;

  private final Provider<FlowResultMapper> flowResultMapperProvider;

  private final Provider<VerificationFlowInteractor> verificationFlowInteractorProvider;

  private final Provider<ObserveFlowInteractor> observeFlowInteractorProvider;

  private final Provider<ObserveStepsInteractor> observeStepsInteractorProvider;

  private final Provider<ObserveStepStateInteractor> observeStepStateInteractorProvider;

  private final Provider<StepByIdInteractor> stepByIdInteractorProvider;

  private final Provider<ObserveFlowResultInteractor> observeFlowResultInteractorProvider;

  private final Provider<FlowNavigator> flowNavigatorProvider;

  private final Provider<StepMapper> stepMapperProvider;

  private final Provider<ObserveFlowStatusInteractor> observeFlowStatusInteractorProvider;

  private final Provider<StepService> stepServiceProvider;

  private final Provider<FlowService> flowServiceProvider;

  private final Provider<FinishFlowInteractor> finishFlowInteractorProvider;

  private final Provider<GetFlowInteractor> getFlowInteractorProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GetStepDataInteractor> getStepDataInteractorProvider;

  private final Provider<OpenUrlHandler> openUrlHandlerProvider;

  private final Provider<ActivityEventsSource> activityEventsSourceProvider;

  private final Provider<SendStepResultInteractor> sendStepResultInteractorProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Stores the providers without calling any of them. A null provider is accepted and only fails
   * when get reaches it.
   */
  public ControllerFactory(Provider<FlowRibListener> flowRibListenerProvider,
      Provider<ParentBuilderScope> parentBuilderScopeProvider, Provider<FlowResultMapper> flowResultMapperProvider,
      Provider<VerificationFlowInteractor> verificationFlowInteractorProvider,
      Provider<ObserveFlowInteractor> observeFlowInteractorProvider, Provider<ObserveStepsInteractor> observeStepsInteractorProvider, Provider<ObserveStepStateInteractor> observeStepStateInteractorProvider,
      Provider<StepByIdInteractor> stepByIdInteractorProvider, Provider<ObserveFlowResultInteractor> observeFlowResultInteractorProvider,
      Provider<FlowNavigator> flowNavigatorProvider, Provider<StepMapper> stepMapperProvider, Provider<ObserveFlowStatusInteractor> observeFlowStatusInteractorProvider,
      Provider<StepService> stepServiceProvider, Provider<FlowService> flowServiceProvider, Provider<FinishFlowInteractor> finishFlowInteractorProvider,
      Provider<GetFlowInteractor> getFlowInteractorProvider, Provider<AppStateRepository> appStateRepositoryProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<GetStepDataInteractor> getStepDataInteractorProvider, Provider<OpenUrlHandler> openUrlHandlerProvider, Provider<ActivityEventsSource> activityEventsSourceProvider,
      Provider<SendStepResultInteractor> sendStepResultInteractorProvider, Provider<PermissionHelper> permissionHelperProvider) {
    this.flowRibListenerProvider = flowRibListenerProvider;
    this.parentBuilderScopeProvider = parentBuilderScopeProvider;
    this.flowResultMapperProvider = flowResultMapperProvider;
    this.verificationFlowInteractorProvider = verificationFlowInteractorProvider;
    this.observeFlowInteractorProvider = observeFlowInteractorProvider;
    this.observeStepsInteractorProvider = observeStepsInteractorProvider;
    this.observeStepStateInteractorProvider = observeStepStateInteractorProvider;
    this.stepByIdInteractorProvider = stepByIdInteractorProvider;
    this.observeFlowResultInteractorProvider = observeFlowResultInteractorProvider;
    this.flowNavigatorProvider = flowNavigatorProvider;
    this.stepMapperProvider = stepMapperProvider;
    this.observeFlowStatusInteractorProvider = observeFlowStatusInteractorProvider;
    this.stepServiceProvider = stepServiceProvider;
    this.flowServiceProvider = flowServiceProvider;
    this.finishFlowInteractorProvider = finishFlowInteractorProvider;
    this.getFlowInteractorProvider = getFlowInteractorProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.getStepDataInteractorProvider = getStepDataInteractorProvider;
    this.openUrlHandlerProvider = openUrlHandlerProvider;
    this.activityEventsSourceProvider = activityEventsSourceProvider;
    this.sendStepResultInteractorProvider = sendStepResultInteractorProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  /**
   * Builds a controller from resolved values. The parameter order must match the
   * VerificationFlowController constructor because arguments are passed by position.
   */
  public static VerificationFlowController newInstance(FlowRibListener flowRibListener,
      ParentBuilderScope parentBuilderScope, FlowResultMapper flowResultMapper,
      VerificationFlowInteractor verificationFlowInteractor, ObserveFlowInteractor observeFlowInteractor, ObserveStepsInteractor observeStepsInteractor, ObserveStepStateInteractor observeStepStateInteractor,
      StepByIdInteractor stepByIdInteractor, ObserveFlowResultInteractor observeFlowResultInteractor, FlowNavigator flowNavigator, StepMapper stepMapper, ObserveFlowStatusInteractor observeFlowStatusInteractor, StepService stepService, FlowService flowService, FinishFlowInteractor finishFlowInteractor,
      GetFlowInteractor getFlowInteractor, AppStateRepository appStateRepository, DeepLinkHandler deepLinkHandler, GetStepDataInteractor getStepDataInteractor, OpenUrlHandler openUrlHandler, ActivityEventsSource activityEventsSource, SendStepResultInteractor sendStepResultInteractor, PermissionHelper permissionHelper) {
    // Passes the arguments straight through with no null checks, so a null value from a provider
    // reaches the controller constructor unchanged.
    return new VerificationFlowController(flowRibListener, parentBuilderScope, flowResultMapper, verificationFlowInteractor, observeFlowInteractor, observeStepsInteractor, observeStepStateInteractor, stepByIdInteractor, observeFlowResultInteractor, flowNavigator, stepMapper, observeFlowStatusInteractor, stepService, flowService, finishFlowInteractor, getFlowInteractor, appStateRepository, deepLinkHandler, getStepDataInteractor, openUrlHandler, activityEventsSource, sendStepResultInteractor, permissionHelper);
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it too only stores the
   * providers.
   */
  public static ControllerFactory create(Provider<FlowRibListener> flowRibListenerProvider,
      Provider<ParentBuilderScope> parentBuilderScopeProvider, Provider<FlowResultMapper> flowResultMapperProvider,
      Provider<VerificationFlowInteractor> verificationFlowInteractorProvider,
      Provider<ObserveFlowInteractor> observeFlowInteractorProvider, Provider<ObserveStepsInteractor> observeStepsInteractorProvider, Provider<ObserveStepStateInteractor> observeStepStateInteractorProvider,
      Provider<StepByIdInteractor> stepByIdInteractorProvider, Provider<ObserveFlowResultInteractor> observeFlowResultInteractorProvider,
      Provider<FlowNavigator> flowNavigatorProvider, Provider<StepMapper> stepMapperProvider, Provider<ObserveFlowStatusInteractor> observeFlowStatusInteractorProvider,
      Provider<StepService> stepServiceProvider, Provider<FlowService> flowServiceProvider, Provider<FinishFlowInteractor> finishFlowInteractorProvider,
      Provider<GetFlowInteractor> getFlowInteractorProvider, Provider<AppStateRepository> appStateRepositoryProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<GetStepDataInteractor> getStepDataInteractorProvider, Provider<OpenUrlHandler> openUrlHandlerProvider, Provider<ActivityEventsSource> activityEventsSourceProvider,
      Provider<SendStepResultInteractor> sendStepResultInteractorProvider, Provider<PermissionHelper> permissionHelperProvider) {
    return new ControllerFactory(flowRibListenerProvider, parentBuilderScopeProvider, flowResultMapperProvider, verificationFlowInteractorProvider, observeFlowInteractorProvider, observeStepsInteractorProvider, observeStepStateInteractorProvider, stepByIdInteractorProvider, observeFlowResultInteractorProvider, flowNavigatorProvider, stepMapperProvider, observeFlowStatusInteractorProvider, stepServiceProvider, flowServiceProvider, finishFlowInteractorProvider, getFlowInteractorProvider, appStateRepositoryProvider, deepLinkHandlerProvider, getStepDataInteractorProvider, openUrlHandlerProvider, activityEventsSourceProvider, sendStepResultInteractorProvider, permissionHelperProvider);
  }

  /**
   * Java evaluates these twenty-three get calls left to right, so the flow RIB listener is
   * resolved first and the permission helper last. If any provider throws, the providers after it
   * are not called and no controller is created. Each call to this method builds a new controller.
   */
  @Override
  public VerificationFlowController get() {
    // StepService and FlowService are resolved here, each from its own provider, so whether they
    // are shared with other objects depends only on how those providers were built.
    return newInstance(flowRibListenerProvider.get(), parentBuilderScopeProvider.get(), flowResultMapperProvider.get(), verificationFlowInteractorProvider.get(), observeFlowInteractorProvider.get(), observeStepsInteractorProvider.get(), observeStepStateInteractorProvider.get(), stepByIdInteractorProvider.get(), observeFlowResultInteractorProvider.get(), flowNavigatorProvider.get(), stepMapperProvider.get(), observeFlowStatusInteractorProvider.get(), stepServiceProvider.get(), flowServiceProvider.get(), finishFlowInteractorProvider.get(), getFlowInteractorProvider.get(), appStateRepositoryProvider.get(), deepLinkHandlerProvider.get(), getStepDataInteractorProvider.get(), openUrlHandlerProvider.get(), activityEventsSourceProvider.get(), sendStepResultInteractorProvider.get(), permissionHelperProvider.get());
  }
}
