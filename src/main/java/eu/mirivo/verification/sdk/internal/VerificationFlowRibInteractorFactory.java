package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

/**
 * Dagger factory for VerificationFlowRibInteractor, which takes nineteen collaborators covering
 * routing, listeners, permissions, step handling, state and result interactors, the presenter,
 * activity events, rib factories, the pin code, image filling and analytics. The constructor and
 * create only store providers. get resolves every provider at call time and passes the values to
 * newInstance, which calls the interactor constructor directly. Nothing is cached here, so any
 * scoping comes from how the caller wraps this factory.
 */
public final class VerificationFlowRibInteractorFactory implements Factory<VerificationFlowRibInteractor> {
  /**
   * The provider fields are held in the same order as the constructor, create, get and newInstance
   * parameters. Keeping that order in all four places is what lets get pass the values by
   * position.
   */
  private final Provider<RoutingConductor> routingConductorProvider;

  private final Provider<VerificationFlowListener> verificationFlowListenerProvider;

  private final Provider<VerificationParentRouter> verificationParentRouterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider;

  private final Provider<FlowStepInteractor> flowStepInteractorProvider;

  private final Provider<StepRibFactory> stepRibFactoryProvider;

  private final Provider<FlowEventListener> flowEventListenerProvider;

  /**
   * ChildRouter, VerificationParentRouter and VerificationRouter are separate types, each with its
   * own provider and its own parameter slot.
   */
  private final Provider<ChildRouter> childRouterProvider;

  private final Provider<VerificationStateInteractor> verificationStateInteractorProvider;

  private final Provider<StepResultInteractor> stepResultInteractorProvider;

  private final Provider<VerificationFlowPresenter> verificationFlowPresenterProvider;

  private final Provider<RxActivityEvents> rxActivityEventsProvider;

  private final Provider<CoActivityEvents> coActivityEventsProvider;

  private final Provider<VerificationRouter> verificationRouterProvider;

  /**
   * Separate from stepRibFactoryProvider: the interactor takes both a StepRibFactory and a
   * ChildRibFactory.
   */
  private final Provider<ChildRibFactory> childRibFactoryProvider;

  private final Provider<PinCodeProvider> pinCodeProviderProvider;

  private final Provider<ImageFiller> imageFillerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers; none is called until get, so the graph can be put together before
   * any of the values exist.
   */
  public VerificationFlowRibInteractorFactory(Provider<RoutingConductor> routingConductorProvider,
      Provider<VerificationFlowListener> verificationFlowListenerProvider,
      Provider<VerificationParentRouter> verificationParentRouterProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider,
      Provider<FlowStepInteractor> flowStepInteractorProvider,
      Provider<StepRibFactory> stepRibFactoryProvider,
      Provider<FlowEventListener> flowEventListenerProvider, Provider<ChildRouter> childRouterProvider,
      Provider<VerificationStateInteractor> verificationStateInteractorProvider,
      Provider<StepResultInteractor> stepResultInteractorProvider,
      Provider<VerificationFlowPresenter> verificationFlowPresenterProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<VerificationRouter> verificationRouterProvider,
      Provider<ChildRibFactory> childRibFactoryProvider,
      Provider<PinCodeProvider> pinCodeProviderProvider, Provider<ImageFiller> imageFillerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Plain assignments with no null checks; a null provider fails only when get dereferences it.
    this.routingConductorProvider = routingConductorProvider;
    this.verificationFlowListenerProvider = verificationFlowListenerProvider;
    this.verificationParentRouterProvider = verificationParentRouterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.closeVerificationFormUseCaseProvider = closeVerificationFormUseCaseProvider;
    this.flowStepInteractorProvider = flowStepInteractorProvider;
    this.stepRibFactoryProvider = stepRibFactoryProvider;
    this.flowEventListenerProvider = flowEventListenerProvider;
    this.childRouterProvider = childRouterProvider;
    this.verificationStateInteractorProvider = verificationStateInteractorProvider;
    this.stepResultInteractorProvider = stepResultInteractorProvider;
    this.verificationFlowPresenterProvider = verificationFlowPresenterProvider;
    this.rxActivityEventsProvider = rxActivityEventsProvider;
    this.coActivityEventsProvider = coActivityEventsProvider;
    this.verificationRouterProvider = verificationRouterProvider;
    this.childRibFactoryProvider = childRibFactoryProvider;
    this.pinCodeProviderProvider = pinCodeProviderProvider;
    this.imageFillerProvider = imageFillerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VerificationFlowRibInteractor get() {
    // Calls all nineteen providers, in field order, on every invocation and builds a new
    // interactor. Repeated gets therefore give distinct interactors unless a caller wraps this
    // factory to cache the result.
    return newInstance(routingConductorProvider.get(), verificationFlowListenerProvider.get(), verificationParentRouterProvider.get(), permissionManagerProvider.get(), closeVerificationFormUseCaseProvider.get(), flowStepInteractorProvider.get(), stepRibFactoryProvider.get(), flowEventListenerProvider.get(), childRouterProvider.get(), verificationStateInteractorProvider.get(), stepResultInteractorProvider.get(), verificationFlowPresenterProvider.get(), rxActivityEventsProvider.get(), coActivityEventsProvider.get(), verificationRouterProvider.get(), childRibFactoryProvider.get(), pinCodeProviderProvider.get(), imageFillerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor with the same arguments in the same order.
   */
  public static VerificationFlowRibInteractorFactory create(
      Provider<RoutingConductor> routingConductorProvider,
      Provider<VerificationFlowListener> verificationFlowListenerProvider,
      Provider<VerificationParentRouter> verificationParentRouterProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider,
      Provider<FlowStepInteractor> flowStepInteractorProvider,
      Provider<StepRibFactory> stepRibFactoryProvider,
      Provider<FlowEventListener> flowEventListenerProvider, Provider<ChildRouter> childRouterProvider,
      Provider<VerificationStateInteractor> verificationStateInteractorProvider,
      Provider<StepResultInteractor> stepResultInteractorProvider,
      Provider<VerificationFlowPresenter> verificationFlowPresenterProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<VerificationRouter> verificationRouterProvider,
      Provider<ChildRibFactory> childRibFactoryProvider,
      Provider<PinCodeProvider> pinCodeProviderProvider, Provider<ImageFiller> imageFillerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VerificationFlowRibInteractorFactory(routingConductorProvider, verificationFlowListenerProvider, verificationParentRouterProvider, permissionManagerProvider, closeVerificationFormUseCaseProvider, flowStepInteractorProvider, stepRibFactoryProvider, flowEventListenerProvider, childRouterProvider, verificationStateInteractorProvider, stepResultInteractorProvider, verificationFlowPresenterProvider, rxActivityEventsProvider, coActivityEventsProvider, verificationRouterProvider, childRibFactoryProvider, pinCodeProviderProvider, imageFillerProvider, analyticsManagerProvider);
  }

  /**
   * Parameter names differ from the provider names: listener1 receives the FlowEventListener,
   * interactor receives the VerificationStateInteractor, interactor1 the StepResultInteractor,
   * factory the StepRibFactory, and analyticsTracker an AnalyticsManager.
   */
  public static VerificationFlowRibInteractor newInstance(RoutingConductor routingConductor,
      VerificationFlowListener listener, VerificationParentRouter parentRouter,
      PermissionManager permissionManager,
      CloseVerificationFormUseCase closeVerificationFormUseCase,
      FlowStepInteractor flowStepInteractor, StepRibFactory factory, FlowEventListener listener1,
      ChildRouter childRouter, VerificationStateInteractor interactor, StepResultInteractor interactor1,
      VerificationFlowPresenter presenter, RxActivityEvents activityEvents,
      CoActivityEvents coActivityEvents, VerificationRouter router,
      ChildRibFactory childRibFactory, PinCodeProvider pinCodeProvider,
      ImageFiller imageFiller, AnalyticsManager analyticsTracker) {
    // Arguments go straight to the interactor constructor in the order received; no value is
    // checked for null here.
    return new VerificationFlowRibInteractor(routingConductor, listener, parentRouter, permissionManager, closeVerificationFormUseCase, flowStepInteractor, factory, listener1, childRouter, interactor, interactor1, presenter, activityEvents, coActivityEvents, router, childRibFactory, pinCodeProvider, imageFiller, analyticsTracker);
  }
}
