/*
 * Builds the object graph for one verification flow: the nested Builder gathers a container view,
 * the flow params and a parent component, and build() hands all three to the component
 * implementation. Its constructor runs initialize(), which wires dozens of Provider objects into
 * chains, from parent-backed adapters and data sources through mappers and interactors up to the
 * flow RIB interactor and the router. Four of these chains are wrapped in DoubleCheck: the flow
 * repository, the flow RIB interactor, its VerificationRibInteractor wrapper and the router. Each
 * public accessor either returns an object from one of those scoped providers or asks the parent
 * component directly and rejects a null answer.
 */
package eu.mirivo.verification.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

/**
 * Dagger component for one verification flow. Each build() call makes a new graph; instances
 * scoped with DoubleCheck are shared only within that graph.
 */
public final class DaggerVerificationComponentForVerificationFlowBuilder {
  /**
   * Returns a fresh builder on every call, so separate flows never share scoped state.
   */
  public static VerificationFlowBuilder.Component.Builder builder() {
    // A builder may be built more than once; each build() reads the same stored inputs and returns
    // a separate component.
    return new Builder();
  }

  /**
   * Collects the three bound inputs. Every setter rejects null at once, so a missing value is
   * reported at the call site and not later, deep inside the graph.
   */
  private static final class Builder implements VerificationFlowBuilder.Component.Builder {
    /**
     * Null until view() is called; build() will not go on while this or either of the other two
     * fields is still null.
     */
    private ViewGroup view;

    private VerificationFlowParams params;

    private VerificationFlowBuilder.ParentComponent parentComponent;

    /**
     * Returns this same builder so calls chain; calling a setter again replaces the earlier value.
     */
    @Override
    public Builder view(ViewGroup view) {
      // The null check runs before the assignment, so a rejected null leaves any earlier value in
      // place.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(VerificationFlowBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder params(VerificationFlowParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public VerificationFlowBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called. The
      // checks run in view, params, parent order, so builder().view(v).build() passes the first
      // check and fails on params, before any graph exists.
      Preconditions.checkBuilderRequirement(view, ViewGroup.class);
      Preconditions.checkBuilderRequirement(params, VerificationFlowParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, VerificationFlowBuilder.ParentComponent.class);
      // The constructor takes the parent first, then view and params, an order that differs from
      // the checks above.
      return new VerificationComponentImpl(parentComponent, view, params);
    }
  }

  /**
   * Holds every provider of one flow graph; its private constructor is reached only through
   * Builder.build(), after all three inputs have passed the null checks.
   */
  private static final class VerificationComponentImpl implements VerificationFlowBuilder.Component {
    /**
     * Self-reference bound as the Component instance further down, so the router receives this
     * same graph and not a copy.
     */
    private final VerificationComponentImpl verificationComponentImpl = this;

    /**
     * Kept for the exposed accessors, which read from the parent on every call instead of caching.
     */
    private final VerificationFlowBuilder.ParentComponent parentComponent;

    /**
     * Wraps the view given to the builder; distinct from parentViewGroupProvider, which asks the
     * parent component for its view group.
     */
    private Provider<ViewGroup> viewGroupProvider;

    /**
     * Serves this component itself, so the router is built with a handle on the graph that created
     * it.
     */
    private Provider<VerificationFlowBuilder.Component> componentProvider;

    private Provider<VerificationFlowParams> paramsProvider;

    /**
     * The listener comes only from the parent and is consumed only by the flow RIB interactor; no
     * accessor of this component exposes it.
     */
    private Provider<VerificationFlowListener> verificationFlowListenerProvider;

    private Provider<FlowDataStore> flowDataStoreProvider;

    /**
     * Scoped per graph in initialize(); most interactors below are built on this provider.
     */
    private Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

    private Provider<FindStepInteractor> findStepInteractorProvider;

    private Provider<StepNavigationInteractor> stepNavigationInteractorProvider;

    private Provider<FlowCompletionInteractor> flowCompletionInteractorProvider;

    private Provider<ClientKindSource> clientKindSourceProvider;

    private Provider<ClientInfoRepository> clientInfoRepositoryProvider;

    private Provider<LinkResolver> linkResolverProvider;

    private Provider<Context> contextProvider;

    private Provider<LocaleRepository> localeRepositoryProvider;

    private Provider<LocaleInteractor> localeInteractorProvider;

    private Provider<LocalizedTextMapper> localizedTextMapperProvider;

    private Provider<ActionMapper> actionMapperProvider;

    private Provider<ButtonMapper> buttonMapperProvider;

    private Provider<VerificationTypeMapper> verificationTypeMapperProvider;

    private Provider<VerificationStepViewMapper> verificationStepViewMapperProvider;

    private Provider<VerificationStepMapper> verificationStepMapperProvider;

    private Provider<VerificationFlowMapper> verificationFlowMapperProvider;

    private Provider<VerificationFlowTypeMapper> verificationFlowTypeMapperProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

    private Provider<RemoteFlowInfoMapper> remoteFlowInfoMapperProvider;

    private Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider;

    private Provider<FlowRunUuidInteractor> flowRunUuidInteractorProvider;

    private Provider<CurrentFlowInteractor> currentFlowInteractorProvider;

    private Provider<ObserveStepIdInteractor> observeStepIdInteractorProvider;

    private Provider<CurrentFlowRunUuidObserver> currentFlowRunUuidObserverProvider;

    private Provider<StepByIdInteractor> stepByIdInteractorProvider;

    private Provider<FlowPhotosInteractor> flowPhotosInteractorProvider;

    private Provider<FlowStepPhotosInteractor> flowStepPhotosInteractorProvider;

    private Provider<FindFlowPhotosUseCase> findFlowPhotosUseCaseProvider;

    private Provider<DeleteVerificationPhotosInteractor> deleteVerificationPhotosInteractorProvider;

    private Provider<PollingInteractor> pollingInteractorProvider;

    private Provider<CurrentStepInteractor> currentStepInteractorProvider;

    private Provider<ReportInteractor> reportInteractorProvider;

    private Provider<FlowStatusRefresher> flowStatusRefresherProvider;

    private Provider<SubmitInteractor> submitInteractorProvider;

    private Provider<FlowStepInteractor> flowStepInteractorProvider;

    private Provider<VerificationFlowRouterInteractor> verificationFlowRouterInteractorProvider;

    private Provider<ActionInteractor> actionInteractorProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<TimeToTakePhotoAnalyticsDelegate> timeToTakePhotoAnalyticsDelegateProvider;

    private Provider<FlowController> flowControllerProvider;

    private Provider<FlowStepController> flowStepControllerProvider;

    private Provider<IdentificationDocumentFlowHandler> identificationDocumentFlowHandlerProvider;

    private Provider<LoadingFlowHandler> loadingFlowHandlerProvider;

    private Provider<DeeplinkHandler> deeplinkHandlerProvider;

    private Provider<StepNotFoundFlowHandler> stepNotFoundFlowHandlerProvider;

    private Provider<FlowErrorMapper> flowErrorMapperProvider;

    private Provider<IntentHandler> intentHandlerProvider;

    private Provider<SupportActionInteractor> supportActionInteractorProvider;

    private Provider<VerificationFlowRibInteractor> verificationFlowRibInteractorProvider;

    /**
     * Scoped wrapper around the flow RIB interactor, consumed only by the router factory.
     */
    private Provider<VerificationRibInteractor<VerificationFlowRouter>> ribInteractorProvider;

    private Provider<ViewGroup> parentViewGroupProvider;

    /**
     * Scoped router, read by verificationFlowRouter().
     */
    private Provider<VerificationFlowRouter> verificationFlowRouterProvider;

    /**
     * The parent is stored before initialize() runs, because the accessors and provider classes
     * depend on it.
     */
    private VerificationComponentImpl(VerificationFlowBuilder.ParentComponent parentComponentParam,
        ViewGroup viewGroupParam, VerificationFlowParams paramsParam) {
      this.parentComponent = parentComponentParam;
      // initialize() receives the inputs directly; only the parent is kept as a field, while the
      // view and params live on only inside their InstanceFactory providers.
      initialize(parentComponentParam, viewGroupParam, paramsParam);
    }

    /**
     * Order matters: each provider is assigned before any later provider that takes it as an
     * argument. The factories capture the Provider reference at creation time, so reading a field
     * that is still null would wire null into the graph.
     */
    private void initialize(final VerificationFlowBuilder.ParentComponent parentComponentParam,
        final ViewGroup viewGroupParam, final VerificationFlowParams paramsParam) {
      // View, component and params are fixed instances; get() always returns the same object.
      this.viewGroupProvider = InstanceFactory.create(viewGroupParam);
      // Field initializers run before the constructor body, so verificationComponentImpl already
      // holds this object when initialize() reads it here.
      this.componentProvider = InstanceFactory.create(verificationComponentImpl);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Creating a parent adapter does not call the parent; the parent's accessor runs only when a
      // consumer calls get(), and again on every such call.
      this.verificationFlowListenerProvider = new VerificationFlowListenerProvider(parentComponentParam);
      this.flowDataStoreProvider = new FlowDataStoreProvider(parentComponentParam);
      // The repository is scoped with DoubleCheck, so every interactor in this graph reads and
      // writes one shared repository. Unscoped, each consumer would get its own copy and flow
      // state would split.
      this.verificationFlowRepositoryProvider =
          DoubleCheck.provider(VerificationFlowRepositoryFactory.create(flowDataStoreProvider));
      // Unscoped factories like this one build a new instance on every get(). Only the
      // DoubleCheck-wrapped providers are singletons per graph.
      this.findStepInteractorProvider = FindStepInteractorFactory.create(verificationFlowRepositoryProvider);
      // Step navigation needs both the scoped repository and the find-step provider, so that
      // provider must be assigned on the line above.
      this.stepNavigationInteractorProvider =
          StepNavigationInteractorFactory.create(verificationFlowRepositoryProvider, findStepInteractorProvider);
      // Flow completion rests on the repository alone; the flow run, report and support action
      // interactors below all take this provider.
      this.flowCompletionInteractorProvider =
          FlowCompletionInteractorFactory.create(verificationFlowRepositoryProvider);
      // The next five adapters all defer to the parent; they come here because the mappers and the
      // network repository below take them as arguments.
      this.clientKindSourceProvider = new ClientKindSourceProvider(parentComponentParam);
      this.clientInfoRepositoryProvider = new ClientInfoRepositoryProvider(parentComponentParam);
      this.linkResolverProvider = new LinkResolverProvider(parentComponentParam);
      this.contextProvider = new ContextProvider(parentComponentParam);
      this.localeRepositoryProvider = new LocaleRepositoryProvider(parentComponentParam);
      // Locale resolution is layered: the parent's locale repository feeds this interactor, which
      // the localized text mapper then combines with the context.
      this.localeInteractorProvider = LocaleInteractorFactory.create(localeRepositoryProvider);
      this.localizedTextMapperProvider =
          LocalizedTextMapperFactory.create(contextProvider, localeInteractorProvider);
      // Stateless mappers come from create() with no arguments; they are passed inline and are not
      // stored as fields.
      this.actionMapperProvider =
          ActionMapperFactory.create(
              linkResolverProvider,
              ColorMapperFactory.create(),
              IconMapperFactory.create(),
              localizedTextMapperProvider,
              TextStyleMapperFactory.create(),
              ErrorResponseMapperFactory.create());
      // ButtonMapperFactory asks actionMapperProvider for an ActionMapper each time it builds a
      // ButtonMapper, so buttons are mapped through the same action mapping as other actions.
      this.buttonMapperProvider = ButtonMapperFactory.create(actionMapperProvider);
      // The type mapper takes both the button mapper and the action mapper provider, so a change
      // to the action mapper's wiring reaches it by two paths.
      this.verificationTypeMapperProvider =
          VerificationTypeMapperFactory.create(
              ImageMapperFactory.create(),
              buttonMapperProvider,
              ListItemMapperFactory.create(),
              ToolbarMapperFactory.create(),
              actionMapperProvider);
      // The step view mapper sits on the type mapper, and the step mapper below sits on this one,
      // forming a chain from step data down to buttons and actions.
      this.verificationStepViewMapperProvider =
          VerificationStepViewMapperFactory.create(
              verificationTypeMapperProvider,
              InputMapperFactory.create(),
              ProgressMapperFactory.create(),
              ToolbarMapperFactory.create());
      this.verificationStepMapperProvider =
          VerificationStepMapperFactory.create(
              StepTypeMapperFactory.create(),
              verificationStepViewMapperProvider,
              FooterMapperFactory.create(),
              HeaderMapperFactory.create(),
              ContentMapperFactory.create(),
              TextStyleMapperFactory.create());
      // The flow mapper and the flow type mapper take the same two arguments: the step mapper
      // provider and a stateless date mapper.
      this.verificationFlowMapperProvider =
          VerificationFlowMapperFactory.create(verificationStepMapperProvider, DateMapperFactory.create());
      this.verificationFlowTypeMapperProvider =
          VerificationFlowTypeMapperFactory.create(verificationStepMapperProvider, DateMapperFactory.create());
      // Parent-backed, and shared by the network repository and the flow RIB interactor through
      // this same adapter.
      this.eventBusProvider = new EventBusProvider(parentComponentParam);
      // Network repository is unscoped, so each consumer gets its own instance. The state they
      // share lives in the flow data store and the scoped flow repository.
      this.verificationNetworkRepositoryProvider =
          VerificationNetworkRepositoryFactory.create(
              clientKindSourceProvider,
              clientInfoRepositoryProvider,
              verificationFlowMapperProvider,
              verificationFlowTypeMapperProvider,
              RequestHeadersProviderFactory.create(),
              flowDataStoreProvider,
              JsonSerializerFactory.create(),
              eventBusProvider,
              DateMapperFactory.create());
      // Combines the scoped repository and the network repository with an error mapper; many of
      // the interactors that follow take this provider.
      this.remoteFlowInfoMapperProvider =
          RemoteFlowInfoMapperFactory.create(
              verificationFlowRepositoryProvider,
              verificationNetworkRepositoryProvider,
              ErrorResponseMapperFactory.create());
      // Rests on the repository alone; the flow run, report, refresh, action and support
      // interactors and both controllers take this provider.
      this.closeVerificationFormUseCaseProvider =
          CloseVerificationFormUseCaseFactory.create(verificationFlowRepositoryProvider);
      // Needs navigation, completion, remote info mapping and form closing, so all four of those
      // providers must be assigned before this line.
      this.flowRunUuidInteractorProvider =
          FlowRunUuidInteractorFactory.create(
              stepNavigationInteractorProvider,
              flowCompletionInteractorProvider,
              remoteFlowInfoMapperProvider,
              closeVerificationFormUseCaseProvider,
              verificationFlowRepositoryProvider);
      // Current step, step by id and intent handling all go through this interactor rather than
      // reading the repository themselves.
      this.currentFlowInteractorProvider =
          CurrentFlowInteractorFactory.create(verificationFlowRepositoryProvider);
      this.observeStepIdInteractorProvider =
          ObserveStepIdInteractorFactory.create(verificationFlowRepositoryProvider);
      this.currentFlowRunUuidObserverProvider =
          CurrentFlowRunUuidObserverFactory.create(verificationFlowRepositoryProvider);
      // Built on the current-flow interactor, so it has to come after that provider.
      this.stepByIdInteractorProvider = StepByIdInteractorFactory.create(currentFlowInteractorProvider);
      this.flowPhotosInteractorProvider = FlowPhotosInteractorFactory.create(verificationFlowRepositoryProvider);
      // The only photos provider here built on the context and not on the repository.
      this.flowStepPhotosInteractorProvider = FlowStepPhotosInteractorFactory.create(contextProvider);
      this.findFlowPhotosUseCaseProvider = FindFlowPhotosUseCaseFactory.create(verificationFlowRepositoryProvider);
      this.deleteVerificationPhotosInteractorProvider =
          DeleteVerificationPhotosInteractorFactory.create(verificationFlowRepositoryProvider);
      // Polling pairs the network repository with step navigation.
      this.pollingInteractorProvider =
          PollingInteractorFactory.create(verificationNetworkRepositoryProvider, stepNavigationInteractorProvider);
      // Report, refresh, submit and support actions all build on this current-step provider.
      this.currentStepInteractorProvider = CurrentStepInteractorFactory.create(currentFlowInteractorProvider);
      // Report shares the navigation, completion, remote info and close-form providers with the
      // flow run interactor, and adds the current step.
      this.reportInteractorProvider =
          ReportInteractorFactory.create(
              currentStepInteractorProvider,
              verificationFlowRepositoryProvider,
              stepNavigationInteractorProvider,
              flowCompletionInteractorProvider,
              remoteFlowInfoMapperProvider,
              closeVerificationFormUseCaseProvider);
      // The refresher gets its own stateless error mapper from
      // ErrorResponseMapperFactory.create(), as do the action mapper and the remote info mapper.
      this.flowStatusRefresherProvider =
          FlowStatusRefresherFactory.create(
              currentStepInteractorProvider,
              verificationNetworkRepositoryProvider,
              verificationFlowRepositoryProvider,
              ErrorResponseMapperFactory.create(),
              closeVerificationFormUseCaseProvider);
      // Submit needs only the current step, the network repository and step navigation.
      this.submitInteractorProvider =
          SubmitInteractorFactory.create(
              currentStepInteractorProvider,
              verificationNetworkRepositoryProvider,
              stepNavigationInteractorProvider);
      // Combines step-id observation with the current flow and the scoped repository.
      this.flowStepInteractorProvider =
          FlowStepInteractorFactory.create(
              observeStepIdInteractorProvider,
              currentFlowInteractorProvider,
              verificationFlowRepositoryProvider);
      // Rests on the repository alone and is shared by the action and support interactors below.
      this.verificationFlowRouterInteractorProvider =
          VerificationFlowRouterInteractorFactory.create(verificationFlowRepositoryProvider);
      // Action handling needs the network repository, remote info mapping, step lookup, the router
      // interactor and form closing, all assigned above.
      this.actionInteractorProvider =
          ActionInteractorFactory.create(
              verificationNetworkRepositoryProvider,
              verificationFlowRepositoryProvider,
              remoteFlowInfoMapperProvider,
              findStepInteractorProvider,
              verificationFlowRouterInteractorProvider,
              closeVerificationFormUseCaseProvider);
      // The tracker is taken from the parent, not built in this graph; both controllers below
      // receive it through this adapter.
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(parentComponentParam);
      // Rests on the repository alone, and is passed last to each controller.
      this.timeToTakePhotoAnalyticsDelegateProvider =
          TimeToTakePhotoAnalyticsDelegateFactory.create(verificationFlowRepositoryProvider);
      // Flow and step controllers are wired with identical dependencies. A change to one argument
      // list usually has to be mirrored in the other.
      this.flowControllerProvider =
          FlowControllerFactory.create(
              currentFlowInteractorProvider,
              AnalyticsEventMapperFactory.create(),
              findFlowPhotosUseCaseProvider,
              pollingInteractorProvider,
              reportInteractorProvider,
              flowStatusRefresherProvider,
              submitInteractorProvider,
              verificationFlowRepositoryProvider,
              closeVerificationFormUseCaseProvider,
              flowStepInteractorProvider,
              flowStepPhotosInteractorProvider,
              actionInteractorProvider,
              analyticsTrackerProvider,
              timeToTakePhotoAnalyticsDelegateProvider);
      this.flowStepControllerProvider =
          FlowStepControllerFactory.create(
              currentFlowInteractorProvider,
              AnalyticsEventMapperFactory.create(),
              findFlowPhotosUseCaseProvider,
              pollingInteractorProvider,
              reportInteractorProvider,
              flowStatusRefresherProvider,
              submitInteractorProvider,
              verificationFlowRepositoryProvider,
              closeVerificationFormUseCaseProvider,
              flowStepInteractorProvider,
              flowStepPhotosInteractorProvider,
              actionInteractorProvider,
              analyticsTrackerProvider,
              timeToTakePhotoAnalyticsDelegateProvider);
      // The identification document, loading and step-not-found handlers each take only the scoped
      // repository.
      this.identificationDocumentFlowHandlerProvider =
          IdentificationDocumentFlowHandlerFactory.create(verificationFlowRepositoryProvider);
      this.loadingFlowHandlerProvider = LoadingFlowHandlerFactory.create(verificationFlowRepositoryProvider);
      // Deeplink handling comes from the parent; the deeplinkHandler() accessor reads the same
      // parent binding.
      this.deeplinkHandlerProvider = new DeeplinkHandlerProvider(parentComponentParam);
      this.stepNotFoundFlowHandlerProvider =
          StepNotFoundFlowHandlerFactory.create(verificationFlowRepositoryProvider);
      // Error mapping for the flow is built on the network repository.
      this.flowErrorMapperProvider = FlowErrorMapperFactory.create(verificationNetworkRepositoryProvider);
      // Intent handling goes through the current-flow interactor.
      this.intentHandlerProvider = IntentHandlerFactory.create(currentFlowInteractorProvider);
      // Besides the scoped repository, this interactor takes the parent data store directly, as
      // the network repository and the flow RIB interactor do.
      this.supportActionInteractorProvider =
          SupportActionInteractorFactory.create(
              currentStepInteractorProvider,
              verificationFlowRouterInteractorProvider,
              flowDataStoreProvider,
              flowCompletionInteractorProvider,
              remoteFlowInfoMapperProvider,
              verificationFlowRepositoryProvider,
              closeVerificationFormUseCaseProvider);
      // The RIB interactor is scoped because several listener accessors return it. All of them
      // must see the same object, or events would go to different interactors.
      this.verificationFlowRibInteractorProvider =
          DoubleCheck.provider(
              VerificationFlowRibInteractorFactory.create(
                  paramsProvider,
                  verificationFlowListenerProvider,
                  flowDataStoreProvider,
                  flowRunUuidInteractorProvider,
                  currentFlowInteractorProvider,
                  observeStepIdInteractorProvider,
                  currentFlowRunUuidObserverProvider,
                  stepByIdInteractorProvider,
                  flowPhotosInteractorProvider,
                  flowStepPhotosInteractorProvider,
                  findFlowPhotosUseCaseProvider,
                  deleteVerificationPhotosInteractorProvider,
                  flowControllerProvider,
                  flowStepControllerProvider,
                  identificationDocumentFlowHandlerProvider,
                  loadingFlowHandlerProvider,
                  ScreenStateMapperFactory.create(),
                  deeplinkHandlerProvider,
                  stepNotFoundFlowHandlerProvider,
                  flowErrorMapperProvider,
                  eventBusProvider,
                  intentHandlerProvider,
                  supportActionInteractorProvider));
      // Wraps the scoped interactor, and is itself scoped so the router's interactor stays stable.
      this.ribInteractorProvider =
          DoubleCheck.provider(VerificationRibInteractorFactory.create(verificationFlowRibInteractorProvider));
      // Feeds the router only; it asks the parent for its view group, while viewGroupProvider
      // serves the view given to the builder.
      this.parentViewGroupProvider = new ParentViewGroupProvider(parentComponentParam);
      // Router is scoped: repeated verificationFlowRouter() calls return the same router within
      // this graph.
      this.verificationFlowRouterProvider =
          DoubleCheck.provider(
              VerificationFlowRouterFactory.create(
                  viewGroupProvider, componentProvider, ribInteractorProvider, parentViewGroupProvider));
    }

    /**
     * The step, camera, consent, photo review, error dialog and web link listener accessors all
     * return the single scoped flow RIB interactor.
     */
    @Override
    public StepRibListener stepRibListener() {
      // DoubleCheck builds the interactor on the first call from any of these listener accessors;
      // every later call returns that same object.
      return verificationFlowRibInteractorProvider.get();
    }

    @Override
    public RxActivityEvents rxActivityEvents() {
      // Parent-backed accessors throw NullPointerException if the parent returns null. Nothing is
      // cached, so each call asks the parent again.
      return Preconditions.checkNotNullFromComponent(parentComponent.rxActivityEvents());
    }

    @Override
    public CameraRibListener cameraRibListener() {
      // Same scoped interactor as stepRibListener(), typed as a camera listener.
      return verificationFlowRibInteractorProvider.get();
    }

    @Override
    public ConsentRibListener consentRibListener() {
      return verificationFlowRibInteractorProvider.get();
    }

    @Override
    public ViewGroup parentViewGroup() {
      // Same parent binding that ParentViewGroupProvider hands to the router.
      return Preconditions.checkNotNullFromComponent(parentComponent.parentViewGroup());
    }

    @Override
    public PhotoReviewRibListener photoReviewRibListener() {
      return verificationFlowRibInteractorProvider.get();
    }

    @Override
    public AnalyticsTracker analyticsTracker() {
      // Same parent binding that AnalyticsTrackerProvider gives to both controllers.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsTracker());
    }

    @Override
    public KeyboardController keyboardController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.keyboardController());
    }

    @Override
    public EventBus eventBus() {
      // Same parent binding that EventBusProvider feeds into the network repository and the flow
      // RIB interactor.
      return Preconditions.checkNotNullFromComponent(parentComponent.eventBus());
    }

    @Override
    public StoryOpener storyOpener() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storyOpener());
    }

    @Override
    public ImageLoader imageLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.imageLoader());
    }

    @Override
    public ErrorDialogRibListener errorDialogRibListener() {
      return verificationFlowRibInteractorProvider.get();
    }

    @Override
    public ActivityResultCommunicator activityResultCommunicator() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultCommunicator());
    }

    @Override
    public VerificationFlowRepository verificationFlowRepository() {
      // Unlike the parent-backed accessors, this returns the graph's scoped repository, the object
      // every get() on that DoubleCheck provider returns within this graph.
      return verificationFlowRepositoryProvider.get();
    }

    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public WebViewFactory webViewFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.webViewFactory());
    }

    @Override
    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.themeManager());
    }

    @Override
    public InAppUpdateCheckerDelegate inAppUpdateCheckerDelegate() {
      return Preconditions.checkNotNullFromComponent(parentComponent.inAppUpdateCheckerDelegate());
    }

    @Override
    public ActivityResultCommunicator stepActivityResultCommunicator() {
      // Same source as activityResultCommunicator(): both names resolve to the parent's single
      // binding.
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultCommunicator());
    }

    @Override
    public Context context() {
      // Same parent binding that ContextProvider gives to the text mapper and the step photos
      // interactor.
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public LocaleRepository localeRepository() {
      // Same parent binding that reaches the locale interactor through LocaleRepositoryProvider.
      return Preconditions.checkNotNullFromComponent(parentComponent.localeRepository());
    }

    @Override
    public PermissionHelper permissionHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionHelper());
    }

    @Override
    public FileStorage fileStorage() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fileStorage());
    }

    @Override
    public RichMediaUpdatesDelegate richMediaUpdatesDelegate() {
      return Preconditions.checkNotNullFromComponent(parentComponent.richMediaUpdatesDelegate());
    }

    @Override
    public FlowDataStore flowDataStore() {
      // Reads the parent directly. This is the same binding that feeds the scoped repository
      // through FlowDataStoreProvider.
      return Preconditions.checkNotNullFromComponent(parentComponent.flowDataStore());
    }

    @Override
    public WebLinkRibListener webLinkRibListener() {
      return verificationFlowRibInteractorProvider.get();
    }

    @Override
    public DeeplinkHandler deeplinkHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deeplinkHandler());
    }

    @Override
    public CoActivityEvents coActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
    }

    @Override
    public ClientInfoRepository clientInfoRepository() {
      // Same parent binding the network repository receives through ClientInfoRepositoryProvider.
      return Preconditions.checkNotNullFromComponent(parentComponent.clientInfoRepository());
    }

    @Override
    public LinkResolver linkResolver() {
      // Same parent binding the action mapper receives through LinkResolverProvider.
      return Preconditions.checkNotNullFromComponent(parentComponent.linkResolver());
    }

    @Override
    public VerificationFlowRouter verificationFlowRouter() {
      // DoubleCheck creates the router on the first call; initialize() only wires its provider and
      // never builds it.
      return verificationFlowRouterProvider.get();
    }

    @Override
    public ClientKindSource clientKindSource() {
      // Same parent binding the network repository receives through ClientKindSourceProvider.
      return Preconditions.checkNotNullFromComponent(parentComponent.clientKindSource());
    }

    @Override
    public DispatchersBundle dispatchersBundle() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
    }

    @Override
    public HtmlTextFormatter htmlTextFormatter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.htmlTextFormatter());
    }

    /**
     * Adapter types like this one turn a parent accessor into a Provider, resolving lazily on each
     * get() and rejecting null.
     */
    private static final class LinkResolverProvider implements Provider<LinkResolver> {
      /**
       * Holds the parent by reference; no parent value is stored here.
       */
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      LinkResolverProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LinkResolver get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.linkResolver());
      }
    }

    /**
     * Used only by the flow RIB interactor.
     */
    private static final class VerificationFlowListenerProvider implements Provider<VerificationFlowListener> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      VerificationFlowListenerProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationFlowListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationFlowListener());
      }
    }

    /**
     * Used only by the network repository.
     */
    private static final class ClientKindSourceProvider implements Provider<ClientKindSource> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      ClientKindSourceProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ClientKindSource get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.clientKindSource());
      }
    }

    /**
     * Used by the network repository and the flow RIB interactor.
     */
    private static final class EventBusProvider implements Provider<EventBus> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      EventBusProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventBus get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventBus());
      }
    }

    /**
     * Used by the scoped repository, the network repository, the support action interactor and the
     * flow RIB interactor.
     */
    private static final class FlowDataStoreProvider implements Provider<FlowDataStore> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      FlowDataStoreProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FlowDataStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.flowDataStore());
      }
    }

    /**
     * Used only by the flow RIB interactor.
     */
    private static final class DeeplinkHandlerProvider implements Provider<DeeplinkHandler> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      DeeplinkHandlerProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeeplinkHandler get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.deeplinkHandler());
      }
    }

    /**
     * Used only by the router factory.
     */
    private static final class ParentViewGroupProvider implements Provider<ViewGroup> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      ParentViewGroupProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.parentViewGroup());
      }
    }

    /**
     * Used by the localized text mapper and the flow step photos interactor.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      ContextProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    /**
     * Used only by the network repository.
     */
    private static final class ClientInfoRepositoryProvider implements Provider<ClientInfoRepository> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      ClientInfoRepositoryProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ClientInfoRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.clientInfoRepository());
      }
    }

    /**
     * Used only by the locale interactor.
     */
    private static final class LocaleRepositoryProvider implements Provider<LocaleRepository> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      LocaleRepositoryProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.localeRepository());
      }
    }

    /**
     * Used by both the flow controller and the step controller.
     */
    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      AnalyticsTrackerProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsTracker());
      }
    }
  }
}
