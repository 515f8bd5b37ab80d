/*
 * Builds the dependency graph for the flow screen. builder() returns Builder2, which collects a
 * parent component, the FlowRibArgs and the FlowRibView, then creates a RibComponentImpl. That
 * component wires a chain of providers in initialize: it reaches objects from the parent component
 * through small adapter providers and layers the network and data-source objects on top of them.
 * On those it builds the repository, the use case and the UI mappers, and finally the interactor
 * and router. Only the presenter, interactor and router are memoized with DoubleCheck, so those
 * are single instances per component, while the other providers here do no caching of their own.
 */
package eu.mirivo.verification.sdk.internal;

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
 * Has no instance members; builder() is the only way in.
 */
public final class RibComponentFactory {

    /**
     * Collects the three inputs a flow component needs. Each setter rejects null at once through
     * checkNotNull and returns this, so calls can be chained in any order.
     */
    private static final class Builder2 implements FlowRibBuilder.Component.Builder {
        private FlowRibView view;
        private FlowRibArgs args;
        private FlowRibBuilder.ParentComponent parentComponent;

        @Override
        public Builder2 setParentComponent(FlowRibBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder2 setArgs(FlowRibArgs args) {
            this.args = Preconditions.checkNotNull(args);
            return this;
        }

        @Override
        public Builder2 setView(FlowRibView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming the missing type when a
         * setter was never called. It checks the view, then the args, then the parent component,
         * so the first unset one in that order is the one reported.
         */
        @Override
        public FlowRibBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.view, FlowRibView.class);
            Preconditions.checkBuilderRequirement(this.args, FlowRibArgs.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, FlowRibBuilder.ParentComponent.class);
            return new RibComponentImpl(this.parentComponent, this.view, this.args);
        }
    }

    /**
     * Each call returns a fresh Builder2 with nothing set.
     */
    public static FlowRibBuilder.Component.Builder builder() {
        return new Builder2();
    }

    /**
     * Component instance for one flow screen. Its provider fields are assigned once, in
     * initialize. The parent-backed ones call the parent on each get(), and the three
     * DoubleCheck-wrapped ones keep their first instance for the life of this component.
     */
    private static final class RibComponentImpl implements FlowRibBuilder.Component {
        private Provider<ErrorReporter> errorReporterProvider;
        private Provider<VerificationRepository> verificationRepositoryProvider;
        private Provider<StepCache> stepCacheProvider;
        private Provider<PairMapper> pairMapperProvider;
        private Provider<SubmitStepUseCase> submitStepUseCaseProvider;
        private Provider<TextStyler> textStylerProvider;
        private Provider<ColorProvider> colorProviderProvider;
        private Provider<HeaderMapper> headerMapperProvider;
        private Provider<ButtonMapper> buttonMapperProvider;
        private Provider<ListItemMapper> listItemMapperProvider;
        private Provider<SelectionMapper> selectionMapperProvider;
        private Provider<StateMapper> stateMapperProvider;
        private Provider<IconMapper> iconMapperProvider;
        private Provider<ImageUiMapper> imageUiMapperProvider;
        private Provider<DateFormatter> dateFormatterProvider;
        private Provider<InputMapper> inputMapperProvider;
        private Provider<FormMapper> formMapperProvider;
        private Provider<AnalyticsManager> analyticsManagerProvider;
        private Provider<LinkMapper> linkMapperProvider;
        private Provider<StepUiMapper> stepUiMapperProvider;
        private Provider<ModalUiMapper> modalUiMapperProvider;
        private Provider<FileCreator> fileCreatorProvider;
        private Provider<PhotoFileProvider> photoFileProviderProvider;
        private Provider<CameraLauncher> cameraLauncherProvider;
        private Provider<ErrorUiMapper> errorUiMapperProvider;
        private Provider<ToolbarMapper> toolbarMapperProvider;
        private Provider<FooterMapper> footerMapperProvider;
        private Provider<BannerMapper> bannerMapperProvider;
        private Provider<FlowRibView> flowRibViewProvider;
        private Provider<SpanFormatter> spanFormatterProvider;
        private Provider<FlowRibBuilder.Component> componentProvider;
        private Provider<UrlSpanProvider> urlSpanProviderProvider;
        private Provider<FlowRibArgs> flowRibArgsProvider;
        private Provider<RichTextMapper> richTextMapperProvider;
        private Provider<FlowRibListener> flowRibListenerProvider;
        private Provider<PermissionManager> permissionManagerProvider;
        private Provider<PreferenceStorage> preferenceStorageProvider;
        private Provider<ToastManager> toastManagerProvider;
        private Provider<InsetsProvider> insetsProviderProvider;
        private Provider<CoActivityEvents> coActivityEventsProvider;
        private Provider<FlowRibPresenter> flowRibPresenterProvider;
        private Provider<RxActivityEvents> rxActivityEventsProvider;
        private Provider<ResourceProvider> resourceProviderProvider;
        private Provider<ActivityEventsHandler> activityEventsHandlerProvider;
        private Provider<TextFormatter> textFormatterProvider;
        private Provider<FlowRibInteractor> flowRibInteractorProvider;
        private Provider<ImageMapper> imageMapperProvider;
        private Provider<ViewGroup> viewGroupProvider;
        private Provider<SdkSettings> sdkSettingsProvider;
        private Provider<FlowRibRouter> flowRibRouterProvider;
        private Provider<FileManager> fileManagerProvider;
        private Provider<NetworkClient> networkClientProvider;
        private Provider<Context> contextProvider;
        private Provider<EnvironmentProvider> environmentProviderProvider;
        private Provider<EnvironmentRepository> environmentRepositoryProvider;
        private Provider<UserAgentProvider> userAgentProviderProvider;
        private Provider<HttpClientProvider> httpClientProviderProvider;
        private Provider<ServiceCreator> serviceCreatorProvider;
        private Provider<VerificationApiProvider> verificationApiProviderProvider;
        private Provider<VerificationApiClient> verificationApiClientProvider;
        private Provider<VerificationNetworkDataSource> verificationNetworkDataSourceProvider;
        private Provider<StepsDataSource> stepsDataSourceProvider;
        private Provider<UploadDataSource> uploadDataSourceProvider;
        /**
         * Points at this instance so that initialize can wrap the component itself as a provider
         * for the router.
         */
        private final RibComponentImpl ribComponentImpl;
        /**
         * The parent component, kept for the accessor methods below, which forward to it.
         */
        private final FlowRibBuilder.ParentComponent component;

        private RibComponentImpl(FlowRibBuilder.ParentComponent parentComponent, FlowRibView view, FlowRibArgs args) {
            // Must be assigned before initialize runs, because initialize passes ribComponentImpl
            // to InstanceFactory.create, which would otherwise be handed null.
            this.ribComponentImpl = this;
            this.component = parentComponent;
            initialize(parentComponent, view, args);
        }

        /**
         * The order of assignments matters. Each create call receives the provider objects as they
         * stand at that moment, so every provider must be assigned before any later line passes it
         * on. For example, stepCacheProvider is set before pairMapperProvider, which receives it,
         * and pairMapperProvider is set before submitStepUseCaseProvider.
         */
        private void initialize(FlowRibBuilder.ParentComponent parentComponent, FlowRibView view, FlowRibArgs args) {
            // The view, the component itself and the args are fixed instances, so these providers
            // hand back the same object on every get().
            this.flowRibViewProvider = InstanceFactory.create(view);
            this.componentProvider = InstanceFactory.create(this.ribComponentImpl);
            this.flowRibArgsProvider = InstanceFactory.create(args);
            // Parent-backed adapters: each get() asks the parent component again rather than
            // storing a value.
            this.flowRibListenerProvider = new FlowRibListenerProvider(parentComponent);
            this.preferenceStorageProvider = new PreferenceStorageProvider(parentComponent);
            this.insetsProviderProvider = new InsetsProviderProvider(parentComponent);
            // DoubleCheck makes the view and insets combine into one presenter. It is created on
            // the first get() and shared with later callers such as the interactor provider.
            this.flowRibPresenterProvider = DoubleCheck.provider(FlowRibPresenterFactory.create(this.flowRibViewProvider, this.insetsProviderProvider));
            this.resourceProviderProvider = new ResourceProviderProvider(parentComponent);
            this.textFormatterProvider = TextFormatterFactory.create(this.resourceProviderProvider);
            this.imageMapperProvider = ImageMapperFactory.create(this.resourceProviderProvider);
            this.sdkSettingsProvider = new SdkSettingsProvider(parentComponent);
            this.fileManagerProvider = new FileManagerProvider(parentComponent);
            this.networkClientProvider = new NetworkClientProvider(parentComponent);
            this.contextProvider = new ContextProvider(parentComponent);
            this.environmentProviderProvider = new EnvironmentProviderProvider(parentComponent);
            this.environmentRepositoryProvider = EnvironmentRepositoryFactory.create(this.environmentProviderProvider);
            this.userAgentProviderProvider = ContextDependencyFactory.create(this.contextProvider, this.environmentRepositoryProvider);
            // The HTTP client provider combines the parent's network client and the user-agent
            // provider, which is built from the context and the environment repository. It adds
            // the logging and header interceptors, the JSON parser and the time provider, whose
            // factories are obtained here rather than from the parent.
            this.httpClientProviderProvider = HttpClientProviderFactory.create(this.networkClientProvider, LoggingInterceptorFactory.create(), HeadersInterceptorFactory.create(), this.userAgentProviderProvider, JsonParserFactory.create(), TimeProviderFactory.create());
            this.serviceCreatorProvider = ButtonMapperFactory.create(this.httpClientProviderProvider);
            // The API provider and then the API client are layered on the HTTP client provider.
            // The client step adds error parsing, the single shared RequestHeadersBuilderFactory
            // instance and a retry policy.
            this.verificationApiProviderProvider = VerificationApiProviderFactory.create(BaseUrlProviderFactory.create(), this.serviceCreatorProvider, ResponseConverterFactory.create(), RetryPolicyFactory.create(), this.httpClientProviderProvider);
            this.verificationApiClientProvider = FourDependencyFactory.create(this.verificationApiProviderProvider, ErrorParserFactory.create(), RequestHeadersBuilderFactory.getInstance(), RetryPolicyFactory.create());
            // The network data source feeds both the steps data source and the upload data source,
            // and each pairs it with a network error mapper.
            this.verificationNetworkDataSourceProvider = VerificationNetworkDataSourceFactory.create(RequestMapperFactory.create(), this.verificationApiClientProvider, StepResponseMapperFactory.create(), FieldResponseMapperFactory.create(), ButtonResponseMapperFactory.create(), JsonParserFactory.create());
            this.stepsDataSourceProvider = TwoDependencyFactoryB.create(this.verificationNetworkDataSourceProvider, NetworkErrorMapperFactory.create());
            this.uploadDataSourceProvider = UploadDataSourceFactory.create(this.verificationNetworkDataSourceProvider, NetworkErrorMapperFactory.create());
            this.errorReporterProvider = new ErrorReporterProvider(parentComponent);
            // The repository brings together the settings, the files, both data sources,
            // preference storage and error reporting. It is passed to the submit use case and to
            // the header, selection, state and form mappers below, so it must be assigned before
            // them.
            this.verificationRepositoryProvider = VerificationRepositoryFactory.create(this.sdkSettingsProvider, this.fileManagerProvider, this.stepsDataSourceProvider, this.uploadDataSourceProvider, ImageCreatorFactory.create(), this.preferenceStorageProvider, FormDataFactory.create(), this.errorReporterProvider, NetworkErrorMapperFactory.create());
            // The step cache comes before the pair mapper and the form mapper, both of which
            // receive it.
            this.stepCacheProvider = StepCacheFactory.create(this.resourceProviderProvider);
            this.pairMapperProvider = PairFactory.create(this.resourceProviderProvider, this.stepCacheProvider);
            // The submit use case combines the repository with the pair mapper and is handed to
            // both the step UI mapper and the modal UI mapper.
            this.submitStepUseCaseProvider = SubmitStepUseCaseFactory.create(this.verificationRepositoryProvider, this.pairMapperProvider);
            this.textStylerProvider = SingleDependencyFactory.create(this.textFormatterProvider);
            this.colorProviderProvider = ProviderFactory.create(this.resourceProviderProvider);
            this.headerMapperProvider = HeaderMapperFactory.create(this.resourceProviderProvider, this.verificationRepositoryProvider, TimeProviderFactory.create());
            this.buttonMapperProvider = ButtonMapperFactory.create(this.resourceProviderProvider);
            // The list item mapper needs the text styler, colour provider, header mapper and
            // button mapper, which are all assigned on the lines just above.
            this.listItemMapperProvider = ListItemMapperFactory.create(this.textStylerProvider, this.resourceProviderProvider, this.pairMapperProvider, this.colorProviderProvider, this.headerMapperProvider, this.buttonMapperProvider);
            this.selectionMapperProvider = FiveDependencyFactory.create(this.textStylerProvider, this.verificationRepositoryProvider, this.resourceProviderProvider, TimeProviderFactory.create(), this.buttonMapperProvider);
            this.stateMapperProvider = StateFactory.create(this.textStylerProvider, this.verificationRepositoryProvider, this.pairMapperProvider);
            this.iconMapperProvider = ObserveStepIdInteractorFactory.create(this.resourceProviderProvider);
            this.imageUiMapperProvider = FlowStepInteractorFactory.create(this.iconMapperProvider, this.textFormatterProvider, this.resourceProviderProvider);
            this.dateFormatterProvider = DateFormatterFactory.create(this.contextProvider);
            this.inputMapperProvider = InputMapperFactory.create(this.resourceProviderProvider);
            this.formMapperProvider = SixDependencyFactory.create(this.verificationRepositoryProvider, this.resourceProviderProvider, this.headerMapperProvider, this.stepCacheProvider, this.inputMapperProvider, this.buttonMapperProvider);
            this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
            this.linkMapperProvider = LinkMapperFactory.create(this.resourceProviderProvider);
            // The step UI mapper provider and the modal UI mapper provider receive the same
            // fourteen providers in the same order, so both mappers draw on the same set of
            // dependencies.
            this.stepUiMapperProvider = StepUiMapperFactory.create(this.textFormatterProvider, SingletonFactory.getInstance(), this.imageMapperProvider, this.submitStepUseCaseProvider, this.listItemMapperProvider, this.selectionMapperProvider, this.stateMapperProvider, this.resourceProviderProvider, this.buttonMapperProvider, this.imageUiMapperProvider, this.dateFormatterProvider, this.formMapperProvider, this.analyticsManagerProvider, this.linkMapperProvider);
            this.modalUiMapperProvider = ServiceFactory.create(this.textFormatterProvider, SingletonFactory.getInstance(), this.imageMapperProvider, this.submitStepUseCaseProvider, this.listItemMapperProvider, this.selectionMapperProvider, this.stateMapperProvider, this.resourceProviderProvider, this.buttonMapperProvider, this.imageUiMapperProvider, this.dateFormatterProvider, this.formMapperProvider, this.analyticsManagerProvider, this.linkMapperProvider);
            this.fileCreatorProvider = ArgFactory.create(SingletonFactory.getInstance());
            // The camera launcher is built on the photo file provider, which needs the date
            // formatter, the file creator and the context, so those come first.
            this.photoFileProviderProvider = PhotoFileProviderFactory.create(this.dateFormatterProvider, this.fileCreatorProvider, this.contextProvider);
            this.cameraLauncherProvider = CameraLauncherFactory.create(this.photoFileProviderProvider, IntentBuilderFactory.create());
            this.errorUiMapperProvider = ErrorUiMapperFactory.create(this.resourceProviderProvider);
            this.toolbarMapperProvider = ToolbarMapperFactory.create(this.resourceProviderProvider);
            this.footerMapperProvider = FooterMapperFactory.create(this.resourceProviderProvider);
            this.bannerMapperProvider = BannerMapperFactory.create(this.resourceProviderProvider);
            this.spanFormatterProvider = SpanFormatterFactory.create(this.textFormatterProvider);
            this.urlSpanProviderProvider = UrlSpanProviderFactory.create(this.resourceProviderProvider);
            // Rich text mapping layers the span formatter and the URL span provider on top of the
            // text formatter.
            this.richTextMapperProvider = RichTextMapperFactory.create(this.textFormatterProvider, this.spanFormatterProvider, this.urlSpanProviderProvider);
            this.permissionManagerProvider = new PermissionManagerProvider(parentComponent);
            this.toastManagerProvider = new ToastManagerProvider(parentComponent);
            this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponent);
            this.rxActivityEventsProvider = new RxActivityEventsProvider(parentComponent);
            // Activity event handling combines error reporting and analytics with both the
            // CoActivityEvents and RxActivityEvents sources from the parent.
            this.activityEventsHandlerProvider = ActivityEventsFactory.create(this.errorReporterProvider, this.analyticsManagerProvider, this.coActivityEventsProvider, this.rxActivityEventsProvider);
            // Memoized with DoubleCheck, so flowController() and the router provider, which
            // receives this provider, get the same interactor instance. It takes nineteen
            // providers, including the memoized presenter, so all of them must be assigned above
            // this line.
            this.flowRibInteractorProvider = DoubleCheck.provider(FlowRibInteractorFactory.create(this.flowRibArgsProvider, this.flowRibListenerProvider, this.preferenceStorageProvider, (Provider) this.flowRibPresenterProvider, this.stepUiMapperProvider, this.modalUiMapperProvider, this.linkMapperProvider, this.cameraLauncherProvider, this.errorUiMapperProvider, this.toolbarMapperProvider, this.footerMapperProvider, this.bannerMapperProvider, this.buttonMapperProvider, this.imageUiMapperProvider, this.richTextMapperProvider, this.permissionManagerProvider, this.toastManagerProvider, this.activityEventsHandlerProvider, this.errorReporterProvider));
            this.viewGroupProvider = new ViewGroupProvider(parentComponent);
            // The router is memoized as well. It receives the view, this component through
            // componentProvider, the shared interactor and the parent's view group.
            this.flowRibRouterProvider = DoubleCheck.provider(RouterFactory.create(this.flowRibViewProvider, this.componentProvider, this.flowRibInteractorProvider, this.viewGroupProvider));
        }

        /**
         * Accessors such as this one forward to the parent component and throw a
         * NullPointerException if it returns null. Nothing is cached, so each call asks the parent
         * again.
         */
        @Override
        public RxActivityEvents rxActivityEvents() {
            return Preconditions.checkNotNullFromComponent(this.component.rxActivityEvents());
        }

        @Override
        public AnalyticsManager analyticsManager() {
            return Preconditions.checkNotNullFromComponent(this.component.analyticsManager());
        }

        @Override
        public ErrorReporter errorReporter() {
            return Preconditions.checkNotNullFromComponent(this.component.errorReporter());
        }

        @Override
        public ImageLoader imageLoader() {
            return Preconditions.checkNotNullFromComponent(this.component.imageLoader());
        }

        /**
         * Returns the memoized interactor, so repeated calls share one instance with the router's
         * interactor provider; the first call anywhere creates it.
         */
        @Override
        public FlowController flowController() {
            return this.flowRibInteractorProvider.get();
        }

        /**
         * Returns the memoized router, which was wired with the same DoubleCheck interactor
         * provider that flowController() reads.
         */
        @Override
        public FlowRibRouter flowRibRouter() {
            return this.flowRibRouterProvider.get();
        }

        @Override
        public CoActivityEvents coActivityEvents() {
            return Preconditions.checkNotNullFromComponent(this.component.coActivityEvents());
        }

        @Override
        public DispatchersBundle dispatchersBundle() {
            return Preconditions.checkNotNullFromComponent(this.component.dispatchersBundle());
        }

        /**
         * Adapter around the parent's permissionManager(). It does no caching, and a null from the
         * parent becomes a NullPointerException. The other nested providers below follow the same
         * pattern for their own parent accessor.
         */
        private static final class PermissionManagerProvider implements Provider<PermissionManager> {
            private final FlowRibBuilder.ParentComponent component;

            PermissionManagerProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public PermissionManager get() {
                return Preconditions.checkNotNullFromComponent(this.component.permissionManager());
            }
        }

        /**
         * Network client adapter that feeds the HTTP client provider.
         */
        private static final class NetworkClientProvider implements Provider<NetworkClient> {
            private final FlowRibBuilder.ParentComponent component;

            NetworkClientProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public NetworkClient get() {
                return Preconditions.checkNotNullFromComponent(this.component.networkClient());
            }
        }

        /**
         * Resource provider adapter. In initialize it feeds the text formatter, the image mapper,
         * the step cache, the pair mapper and many of the UI mappers.
         */
        private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
            private final FlowRibBuilder.ParentComponent component;

            ResourceProviderProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public ResourceProvider get() {
                return Preconditions.checkNotNullFromComponent(this.component.resourceProvider());
            }
        }

        /**
         * Supplies the parent's SdkSettings, which in initialize go only to the repository.
         */
        private static final class SdkSettingsProvider implements Provider<SdkSettings> {
            private final FlowRibBuilder.ParentComponent component;

            SdkSettingsProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public SdkSettings get() {
                return Preconditions.checkNotNullFromComponent(this.component.sdkSettings());
            }
        }

        /**
         * Error reporter adapter, given to the repository, the activity events handler and the
         * interactor.
         */
        private static final class ErrorReporterProvider implements Provider<ErrorReporter> {
            private final FlowRibBuilder.ParentComponent component;

            ErrorReporterProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public ErrorReporter get() {
                return Preconditions.checkNotNullFromComponent(this.component.errorReporter());
            }
        }

        private static final class PreferenceStorageProvider implements Provider<PreferenceStorage> {
            private final FlowRibBuilder.ParentComponent component;

            PreferenceStorageProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public PreferenceStorage get() {
                return Preconditions.checkNotNullFromComponent(this.component.preferenceStorage());
            }
        }

        private static final class RxActivityEventsProvider implements Provider<RxActivityEvents> {
            private final FlowRibBuilder.ParentComponent component;

            RxActivityEventsProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public RxActivityEvents get() {
                return Preconditions.checkNotNullFromComponent(this.component.rxActivityEvents());
            }
        }

        private static final class ToastManagerProvider implements Provider<ToastManager> {
            private final FlowRibBuilder.ParentComponent component;

            ToastManagerProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public ToastManager get() {
                return Preconditions.checkNotNullFromComponent(this.component.toastManager());
            }
        }

        /**
         * Insets adapter, consumed by the presenter.
         */
        private static final class InsetsProviderProvider implements Provider<InsetsProvider> {
            private final FlowRibBuilder.ParentComponent component;

            InsetsProviderProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public InsetsProvider get() {
                return Preconditions.checkNotNullFromComponent(this.component.insetsProvider());
            }
        }

        /**
         * Supplies parentViewGroup() from the parent, which the router receives.
         */
        private static final class ViewGroupProvider implements Provider<ViewGroup> {
            private final FlowRibBuilder.ParentComponent component;

            ViewGroupProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public ViewGroup get() {
                return Preconditions.checkNotNullFromComponent(this.component.parentViewGroup());
            }
        }

        /**
         * FlowRibListener adapter passed to the interactor.
         */
        private static final class FlowRibListenerProvider implements Provider<FlowRibListener> {
            private final FlowRibBuilder.ParentComponent component;

            FlowRibListenerProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public FlowRibListener get() {
                return Preconditions.checkNotNullFromComponent(this.component.flowRibListener());
            }
        }

        /**
         * Supplies the parent's Context, used for the user agent, the date formatter and the photo
         * file provider.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final FlowRibBuilder.ParentComponent component;

            ContextProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.component.context());
            }
        }

        private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
            private final FlowRibBuilder.ParentComponent component;

            CoActivityEventsProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public CoActivityEvents get() {
                return Preconditions.checkNotNullFromComponent(this.component.coActivityEvents());
            }
        }

        /**
         * FileManager adapter; in initialize only the repository receives it.
         */
        private static final class FileManagerProvider implements Provider<FileManager> {
            private final FlowRibBuilder.ParentComponent component;

            FileManagerProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public FileManager get() {
                return Preconditions.checkNotNullFromComponent(this.component.fileManager());
            }
        }

        /**
         * Supplies the environment provider, which EnvironmentRepositoryFactory wraps before the
         * user agent is built.
         */
        private static final class EnvironmentProviderProvider implements Provider<EnvironmentProvider> {
            private final FlowRibBuilder.ParentComponent component;

            EnvironmentProviderProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public EnvironmentProvider get() {
                return Preconditions.checkNotNullFromComponent(this.component.environmentProvider());
            }
        }

        /**
         * Analytics adapter shared by both UI mappers and the activity events handler.
         */
        private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
            private final FlowRibBuilder.ParentComponent component;

            AnalyticsManagerProvider(FlowRibBuilder.ParentComponent parentComponent) {
                this.component = parentComponent;
            }

            @Override
            public AnalyticsManager get() {
                return Preconditions.checkNotNullFromComponent(this.component.analyticsManager());
            }
        }
    }
}
