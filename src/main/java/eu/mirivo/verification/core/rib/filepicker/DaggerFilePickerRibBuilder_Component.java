/*
 * Assembles the object graph behind the file picker screen and hands out its router. A builder
 * collects a view, arguments and a parent component, refuses to build until all three are set, and
 * then creates a component whose providers are wired in one fixed order. Asking that component for
 * the router pulls in the interactor, the presenter and the chain of use cases, mappers and
 * network pieces beneath them. Everything that comes from outside is read lazily through small
 * adapters that call the parent component and reject null. Only the presenter, interactor and
 * router are memoized per component; every other provider builds a fresh object on each get().
 */
package eu.mirivo.verification.core.rib.filepicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager_Factory;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase;
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase_Factory;
import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper;
import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper_Factory;
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository;
import eu.mirivo.client.user.util.Authenticator;
import eu.mirivo.client.user.util.JwtTokenRepository;
import eu.mirivo.client.utils.ResourcesProvider;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.verification.core.domain.interactor.CloseFormUseCase;
import eu.mirivo.verification.core.domain.interactor.CloseFormUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.FileDetailsCollectorUseCase;
import eu.mirivo.verification.core.domain.interactor.FileDetailsCollectorUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.GetFlowDetailsUseCase;
import eu.mirivo.verification.core.domain.interactor.GetFlowDetailsUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.HandleVerificationFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleVerificationFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowRunUuidUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowRunUuidUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveIsFirstRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveIsFirstRequestUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenFilePickerUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenFilePickerUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenNextFlowRunUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenNextFlowRunUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenPhotoPickerUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenPhotoPickerUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.PredefineDefaultValuesForStepUseCase;
import eu.mirivo.verification.core.domain.interactor.PredefineDefaultValuesForStepUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SetCurrentFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.SetCurrentFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SubmitFileDetailsUseCase;
import eu.mirivo.verification.core.domain.interactor.SubmitFileDetailsUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SubmitPredefinedDataUseCase;
import eu.mirivo.verification.core.domain.interactor.SubmitPredefinedDataUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.UpdateCurrentFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.UpdateCurrentFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.repository.VerificationFileRepository;
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider;
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider_Factory;
import eu.mirivo.verification.core.network.VerificationClientType;
import eu.mirivo.verification.core.network.mapper.ImageQualityMapper_Factory;
import eu.mirivo.verification.core.network.mapper.ParagraphTextAlignmentCalculator_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationActionAnalyticsMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationBottomSheetButtonMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationButtonActionConditionMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationButtonActionMapper;
import eu.mirivo.verification.core.network.mapper.VerificationButtonActionMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationButtonMapper;
import eu.mirivo.verification.core.network.mapper.VerificationButtonMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationFlowDetailsMapper;
import eu.mirivo.verification.core.network.mapper.VerificationFlowDetailsMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationFlowStatusMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationIntegrityConfigMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationLayoutAlignmentMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationLayoutElementMapper;
import eu.mirivo.verification.core.network.mapper.VerificationLayoutElementMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationLayoutImageAlignmentMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationLayoutShapeFillTypeMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationRequestIntegrityMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationStepAnalyticsMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationStepBackNavigationMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationStepCameraLayoutMapper;
import eu.mirivo.verification.core.network.mapper.VerificationStepCameraLayoutMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationStepFormLayoutMapper;
import eu.mirivo.verification.core.network.mapper.VerificationStepFormLayoutMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationStepMapper;
import eu.mirivo.verification.core.network.mapper.VerificationStepMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationStepNavigationButtonMapper;
import eu.mirivo.verification.core.network.mapper.VerificationStepNavigationButtonMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationStepTitleMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationSupportWebViewMapper;
import eu.mirivo.verification.core.network.mapper.VerificationSupportWebViewMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationTextAlignmentMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationTextInputMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationUploadFileResponseMapper;
import eu.mirivo.verification.core.network.mapper.VerificationUploadFileResponseMapper_Factory;
import eu.mirivo.verification.core.network.mapper.VerificationUserInputMapper_Factory;
import eu.mirivo.verification.core.network.multipart.PartCreator_Factory;
import eu.mirivo.verification.core.network.multipart.VerificationFileContentReader;
import eu.mirivo.verification.core.network.multipart.VerificationFileContentReader_Factory;
import eu.mirivo.verification.core.network.multipart.VerificationFileToMultiPartMapper;
import eu.mirivo.verification.core.network.multipart.VerificationFileToMultiPartMapper_Factory;
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository;
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository_Factory;
import eu.mirivo.verification.core.network.wrapper.VerificationApiWrapperFactory;
import eu.mirivo.verification.core.network.wrapper.VerificationApiWrapperFactory_Factory;
import eu.mirivo.verification.core.network.wrapper.VerificationDefaultApiWrapper;
import eu.mirivo.verification.core.network.wrapper.VerificationDefaultApiWrapper_Factory;
import eu.mirivo.verification.core.network.wrapper.VerificationDefaultWrappedApiWrapper;
import eu.mirivo.verification.core.network.wrapper.VerificationDefaultWrappedApiWrapper_Factory;
import eu.mirivo.verification.core.network.wrapper.VerificationDriverPartnerApiWrapper;
import eu.mirivo.verification.core.network.wrapper.VerificationDriverPartnerApiWrapper_Factory;
import eu.mirivo.verification.core.rib.filepicker.usecase.SaveFileForUploadUseCase;
import eu.mirivo.verification.core.rib.filepicker.usecase.SaveFileForUploadUseCase_Factory;

@SuppressWarnings("unchecked")
public final class DaggerFilePickerRibBuilder_Component {

    /**
     * Private so that the only way in is builder(); the class itself holds no state.
     */
    private DaggerFilePickerRibBuilder_Component() {
    }

    /**
     * Returns a new Builder on every call, so two callers never share half-filled builder state.
     */
    public static FilePickerRibBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Holds one provider field per binding. All fields are assigned only during construction, so
     * once the constructor returns the graph is fixed and later get() calls only create or fetch
     * objects.
     */
    private static final class ComponentImpl implements FilePickerRibBuilder.Component {
        private final ComponentImpl componentImpl = this;

        /**
         * Read through the parent on each get(); shared by the file details collector and the file
         * content reader, which each ask for it separately.
         */
        private Provider<ContentResolver> contentResolverProvider;

        private Provider<DispatchersBundle> dispatchersBundleProvider;

        private Provider<FileDetailsCollectorUseCase> fileDetailsCollectorUseCaseProvider;

        private Provider<CoActivityEvents> coActivityEventsProvider;

        private Provider<AnalyticsManager> analyticsManagerProvider;

        private Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

        private Provider<Activity> activityProvider;

        /**
         * Wrapped in DoubleCheck, so within one component the first get() builds the presenter and
         * every later get() returns that same presenter.
         */
        private Provider<FilePickerRibPresenter> filePickerRibPresenterProvider;

        /**
         * Returns the exact view passed to the builder, not a copy or a new view.
         */
        private Provider<FilePickerView> viewProvider;

        private Provider<VerificationClientType> verificationClientTypeProvider;

        private Provider<WebViewQueryParamsWrapper> webViewQueryParamsWrapperProvider;

        private Provider<Context> contextProvider;

        private Provider<Authenticator> authenticatorProvider;

        private Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

        private Provider<TargetingManager> targetingManagerProvider;

        private Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider;

        private Provider<OpenWebViewMapper> openWebViewMapperProvider;

        private Provider<VerificationSupportWebViewMapper> verificationSupportWebViewMapperProvider;

        private Provider<VerificationButtonActionMapper> verificationButtonActionMapperProvider;

        private Provider<VerificationButtonMapper> verificationButtonMapperProvider;

        private Provider<VerificationLayoutElementMapper> verificationLayoutElementMapperProvider;

        private Provider<VerificationStepFormLayoutMapper> verificationStepFormLayoutMapperProvider;

        private Provider<VerificationStepCameraLayoutMapper> verificationStepCameraLayoutMapperProvider;

        /**
         * Named like the other fields but holds a provider of ResourcesProvider taken from the
         * parent; the step mapper is its only user here.
         */
        private Provider<ResourcesProvider> resourcesProvider;

        private Provider<VerificationStepNavigationButtonMapper> verificationStepNavigationButtonMapperProvider;

        private Provider<VerificationStepMapper> verificationStepMapperProvider;

        private Provider<VerificationFlowDetailsMapper> verificationFlowDetailsMapperProvider;

        private Provider<VerificationUploadFileResponseMapper> verificationUploadFileResponseMapperProvider;

        private Provider<VerificationFileContentReader> verificationFileContentReaderProvider;

        private Provider<VerificationFileToMultiPartMapper> verificationFileToMultiPartMapperProvider;

        private Provider<RxSchedulers> rxSchedulersProvider;

        private Provider<Gson> gsonProvider;

        private Provider<BoltApiCreator> boltApiCreatorProvider;

        private Provider<VerificationDefaultApiWrapper> verificationDefaultApiWrapperProvider;

        private Provider<VerificationDefaultWrappedApiWrapper> verificationDefaultWrappedApiWrapperProvider;

        private Provider<VerificationDriverPartnerApiWrapper> verificationDriverPartnerApiWrapperProvider;

        /**
         * Receives all three API wrapper providers; which one is used for a request is decided
         * inside the factory, not in this class.
         */
        private Provider<VerificationApiWrapperFactory> verificationApiWrapperFactoryProvider;

        /**
         * Unscoped, so every use case that asks for the network repository through its own chain
         * gets a separately built repository with freshly built mappers.
         */
        private Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

        private Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider;

        /**
         * Despite the name it is a provider field whose value type is
         * VerificationIntegrityTokenProvider; it feeds only the flow details use case.
         */
        private Provider<VerificationIntegrityTokenProvider> verificationIntegrityTokenProvider;

        /**
         * Taken from the parent on every get(); nearly every flow use case below reads it through
         * this one field.
         */
        private Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

        private Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider;

        private Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider;

        private Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider;

        private Provider<CloseFormUseCase> closeFormUseCaseProvider;

        private Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider;

        private Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider;

        private Provider<UpdateCurrentFlowUseCase> updateCurrentFlowUseCaseProvider;

        private Provider<OpenNextFlowRunUseCase> openNextFlowRunUseCaseProvider;

        private Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider;

        private Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider;

        private Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

        private Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider;

        private Provider<SubmitPredefinedDataUseCase> submitPredefinedDataUseCaseProvider;

        private Provider<SubmitFileDetailsUseCase> submitFileDetailsUseCaseProvider;

        private Provider<VerificationFileRepository> verificationFileRepositoryProvider;

        private Provider<SaveFileForUploadUseCase> saveFileForUploadUseCaseProvider;

        /**
         * Memoized per component like the presenter; the router provider captures this field, so
         * router and interactor stay paired one to one.
         */
        private Provider<FilePickerRibInteractor> filePickerRibInteractorProvider;

        private Provider<FilePickerRibListener> filePickerRibListenerProvider;

        /**
         * Returns the same args object given to the builder each time it is asked.
         */
        private Provider<FilePickerRibArgs> argsProvider;

        /**
         * The single binding exposed to callers, and memoized per component, so one component
         * yields exactly one router.
         */
        private Provider<FilePickerRibRouter> filePickerRibRouterProvider;

        /**
         * Parameters are never null here, because Builder.build() is the only caller and it checks
         * all three first.
         */
        private ComponentImpl(FilePickerRibBuilder.ParentComponent parentComponentParam,
                FilePickerView viewParam, FilePickerRibArgs argsParam) {

            // The three steps must run in this order: initialize2 reads providers such as the
            // button action mapper assigned in initialize, and initialize3 reads the flow details
            // and flow repository providers assigned earlier. Reordering them would pass
            // still-null fields into the factories.
            initialize(parentComponentParam, viewParam, argsParam);
            initialize2(parentComponentParam, viewParam, argsParam);
            initialize3(parentComponentParam, viewParam, argsParam);

        }

        /**
         * Sets up the leaves that come straight from the parent or from the view and args, plus
         * the chain that ends in the button action mapper, which initialize2 relies on.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final FilePickerRibBuilder.ParentComponent parentComponentParam,
                final FilePickerView viewParam, final FilePickerRibArgs argsParam) {
            // InstanceFactory only wraps an existing object, so the view is not created by this
            // graph and its lifetime belongs to the caller.
            this.viewProvider = InstanceFactory.create(viewParam);
            this.argsProvider = InstanceFactory.create(argsParam);
            // The listener is not fetched now; each get() asks the parent, so a null from the
            // parent fails when the interactor is first built, not while the component is built.
            this.filePickerRibListenerProvider = new FilePickerRibListenerProvider(parentComponentParam);
            this.activityProvider = new ActivityProvider(parentComponentParam);
            this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponentParam);
            // The presenter needs only the activity and activity events. DoubleCheck keeps the
            // first instance, so a second get() from the interactor chain gives back the same
            // presenter.
            this.filePickerRibPresenterProvider = DoubleCheck.provider(FilePickerRibPresenter_Factory.create(activityProvider, coActivityEventsProvider));
            this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
            // Not memoized, but the only consumer is the memoized interactor, so in practice one
            // RIB analytics manager exists per interactor.
            this.ribAnalyticsManagerProvider = RibAnalyticsManager_Factory.create(analyticsManagerProvider, coActivityEventsProvider);
            this.contentResolverProvider = new ContentResolverProvider(parentComponentParam);
            this.dispatchersBundleProvider = new DispatchersBundleProvider(parentComponentParam);
            // Built from the content resolver and the dispatchers bundle. The interactor and the
            // content reader each receive their own instance, because this provider does not
            // memoize.
            this.fileDetailsCollectorUseCaseProvider = FileDetailsCollectorUseCase_Factory.create(contentResolverProvider, dispatchersBundleProvider);
            this.verificationFlowRepositoryProvider = new VerificationFlowRepositoryProvider(parentComponentParam);
            // Both the current flow observer and the first request observer read the same flow
            // repository provider; the run UUID observer below is layered on top of the current
            // flow observer.
            this.observeCurrentFlowUseCaseProvider = ObserveCurrentFlowUseCase_Factory.create(verificationFlowRepositoryProvider);
            this.observeCurrentFlowRunUuidUseCaseProvider = ObserveCurrentFlowRunUuidUseCase_Factory.create(observeCurrentFlowUseCaseProvider);
            this.observeIsFirstRequestUseCaseProvider = ObserveIsFirstRequestUseCase_Factory.create(verificationFlowRepositoryProvider);
            this.verificationClientTypeProvider = new VerificationClientTypeProvider(parentComponentParam);
            this.webViewQueryParamsWrapperProvider = new WebViewQueryParamsWrapperProvider(parentComponentParam);
            this.contextProvider = new ContextProvider(parentComponentParam);
            this.authenticatorProvider = new AuthenticatorProvider(parentComponentParam);
            this.jwtTokenRepositoryProvider = new JwtTokenRepositoryProvider(parentComponentParam);
            this.targetingManagerProvider = new TargetingManagerProvider(parentComponentParam);
            // Combines the authenticator, the JWT token repository and the targeting manager; the
            // web view mapper below depends on it, so every support web view mapping carries an
            // auth header lookup.
            this.getAuthHeaderUseCaseProvider = GetAuthHeaderUseCase_Factory.create(authenticatorProvider, jwtTokenRepositoryProvider, targetingManagerProvider);
            this.openWebViewMapperProvider = OpenWebViewMapper_Factory.create(getAuthHeaderUseCaseProvider);
            this.verificationSupportWebViewMapperProvider = VerificationSupportWebViewMapper_Factory.create(contextProvider, openWebViewMapperProvider);
            // The button action mapper is the hub that later mappers reuse. Parameterless
            // factories such as the condition and analytics mappers are called with create()
            // inline, because they need nothing from this graph.
            this.verificationButtonActionMapperProvider = VerificationButtonActionMapper_Factory.create(webViewQueryParamsWrapperProvider, VerificationButtonActionConditionMapper_Factory.create(), VerificationBottomSheetButtonMapper_Factory.create(), verificationSupportWebViewMapperProvider, VerificationActionAnalyticsMapper_Factory.create(), VerificationUserInputMapper_Factory.create());
        }

        /**
         * Builds the response mapping chain, the file upload pieces, the API wrappers, the network
         * repository and the first flow use cases; it relies on the button action mapper and the
         * content providers from initialize.
         */
        @SuppressWarnings("unchecked")
        private void initialize2(
                final FilePickerRibBuilder.ParentComponent parentComponentParam,
                final FilePickerView viewParam, final FilePickerRibArgs argsParam) {
            // The button mapper wraps the button action mapper; both are unscoped, so each button
            // mapper gets its own action mapper chain.
            this.verificationButtonMapperProvider = VerificationButtonMapper_Factory.create(verificationButtonActionMapperProvider);
            // The layout element mapper takes the button mapper and the button action mapper as
            // separate inputs; each get() therefore builds two independent action mapper chains.
            this.verificationLayoutElementMapperProvider = VerificationLayoutElementMapper_Factory.create(VerificationTextInputMapper_Factory.create(), verificationButtonMapperProvider, VerificationLayoutImageAlignmentMapper_Factory.create(), VerificationTextAlignmentMapper_Factory.create(), verificationButtonActionMapperProvider, VerificationLayoutShapeFillTypeMapper_Factory.create());
            this.verificationStepFormLayoutMapperProvider = VerificationStepFormLayoutMapper_Factory.create(verificationLayoutElementMapperProvider, VerificationLayoutAlignmentMapper_Factory.create(), ParagraphTextAlignmentCalculator_Factory.create(), VerificationTextAlignmentMapper_Factory.create());
            // The camera layout mapper depends only on stateless mappers created inline and needs
            // nothing from the parent.
            this.verificationStepCameraLayoutMapperProvider = VerificationStepCameraLayoutMapper_Factory.create(VerificationActionAnalyticsMapper_Factory.create(), VerificationLayoutShapeFillTypeMapper_Factory.create(), ImageQualityMapper_Factory.create());
            this.resourcesProvider = new ResourcesProviderProvider(parentComponentParam);
            // Built from the same button action mapper provider, so navigation buttons and
            // in-layout buttons map actions the same way.
            this.verificationStepNavigationButtonMapperProvider = VerificationStepNavigationButtonMapper_Factory.create(verificationButtonActionMapperProvider);
            // The step mapper is where form layout, camera layout, navigation buttons and
            // resources meet. The argument order must match the factory's create() signature
            // exactly, since several parameters share provider types.
            this.verificationStepMapperProvider = VerificationStepMapper_Factory.create(VerificationStepTitleMapper_Factory.create(), verificationStepFormLayoutMapperProvider, verificationStepCameraLayoutMapperProvider, VerificationStepBackNavigationMapper_Factory.create(), VerificationStepAnalyticsMapper_Factory.create(), VerificationActionAnalyticsMapper_Factory.create(), resourcesProvider, verificationStepNavigationButtonMapperProvider);
            // Both the flow details mapper and the upload response mapper below reuse the step
            // mapper provider, so steps from a flow fetch and from an upload reply are mapped the
            // same way.
            this.verificationFlowDetailsMapperProvider = VerificationFlowDetailsMapper_Factory.create(verificationStepMapperProvider, VerificationFlowStatusMapper_Factory.create(), VerificationIntegrityConfigMapper_Factory.create(), VerificationStepAnalyticsMapper_Factory.create(), VerificationActionAnalyticsMapper_Factory.create());
            this.verificationUploadFileResponseMapperProvider = VerificationUploadFileResponseMapper_Factory.create(verificationStepMapperProvider, VerificationFlowStatusMapper_Factory.create());
            // Reuses the content resolver, file details collector and dispatchers providers from
            // initialize, which is why this line must come after them.
            this.verificationFileContentReaderProvider = VerificationFileContentReader_Factory.create(contentResolverProvider, fileDetailsCollectorUseCaseProvider, dispatchersBundleProvider);
            // Turns picked files into multipart bodies by way of the content reader; the network
            // repository below is its only consumer.
            this.verificationFileToMultiPartMapperProvider = VerificationFileToMultiPartMapper_Factory.create(verificationFileContentReaderProvider);
            this.rxSchedulersProvider = new RxSchedulersProvider(parentComponentParam);
            this.gsonProvider = new GsonProvider(parentComponentParam);
            this.boltApiCreatorProvider = new BoltApiCreatorProvider(parentComponentParam);
            // All three API wrappers are built from the same BoltApiCreator provider; they differ
            // only in their own classes, which are not set apart here.
            this.verificationDefaultApiWrapperProvider = VerificationDefaultApiWrapper_Factory.create(boltApiCreatorProvider);
            this.verificationDefaultWrappedApiWrapperProvider = VerificationDefaultWrappedApiWrapper_Factory.create(boltApiCreatorProvider);
            this.verificationDriverPartnerApiWrapperProvider = VerificationDriverPartnerApiWrapper_Factory.create(boltApiCreatorProvider);
            this.verificationApiWrapperFactoryProvider = VerificationApiWrapperFactory_Factory.create(verificationDefaultApiWrapperProvider, verificationDefaultWrappedApiWrapperProvider, verificationDriverPartnerApiWrapperProvider);
            // The network repository gathers twelve inputs: client type, the two response mappers,
            // the multipart mapper, integrity and part helpers, schedulers, targeting, status
            // mapping, Gson, analytics and the wrapper factory. Since it is unscoped, each get()
            // rebuilds this whole subtree.
            this.verificationNetworkRepositoryProvider = VerificationNetworkRepository_Factory.create(verificationClientTypeProvider, verificationFlowDetailsMapperProvider, verificationUploadFileResponseMapperProvider, verificationFileToMultiPartMapperProvider, VerificationRequestIntegrityMapper_Factory.create(), rxSchedulersProvider, PartCreator_Factory.create(), targetingManagerProvider, VerificationFlowStatusMapper_Factory.create(), gsonProvider, analyticsManagerProvider, verificationApiWrapperFactoryProvider);
            this.integrityTokenRepositoryProvider = new IntegrityTokenRepositoryProvider(parentComponentParam);
            // Pairs the parent's integrity token repository with analytics; used only when
            // fetching flow details.
            this.verificationIntegrityTokenProvider = VerificationIntegrityTokenProvider_Factory.create(analyticsManagerProvider, integrityTokenRepositoryProvider);
            // Fetches flow details by combining the flow repository, the network repository and
            // integrity tokens; initialize3 depends on this field for both the next flow run use
            // case and the predefined data use case.
            this.getFlowDetailsUseCaseProvider = GetFlowDetailsUseCase_Factory.create(verificationFlowRepositoryProvider, verificationNetworkRepositoryProvider, verificationIntegrityTokenProvider, VerificationUserInputMapper_Factory.create());
            this.predefineDefaultValuesForStepUseCaseProvider = PredefineDefaultValuesForStepUseCase_Factory.create(verificationFlowRepositoryProvider);
            // Setting the current flow also predefines default step values, so both use cases read
            // the same flow repository provider.
            this.setCurrentFlowUseCaseProvider = SetCurrentFlowUseCase_Factory.create(verificationFlowRepositoryProvider, predefineDefaultValuesForStepUseCaseProvider);
            // The close form use case is assigned here because initialize3 passes it into the next
            // flow run and flow handling use cases.
            this.closeFormUseCaseProvider = CloseFormUseCase_Factory.create(verificationFlowRepositoryProvider);
        }

        /**
         * Wires the flow navigation use cases, the submit chain and file saving, then the memoized
         * interactor and router; every provider it reads must already be set by the earlier steps.
         */
        @SuppressWarnings("unchecked")
        private void initialize3(
                final FilePickerRibBuilder.ParentComponent parentComponentParam,
                final FilePickerView viewParam, final FilePickerRibArgs argsParam) {
            this.openFilePickerUseCaseProvider = OpenFilePickerUseCase_Factory.create(verificationFlowRepositoryProvider);
            // Opening the photo picker needs the current run UUID as well as the repository,
            // unlike the file picker opener above.
            this.openPhotoPickerUseCaseProvider = OpenPhotoPickerUseCase_Factory.create(verificationFlowRepositoryProvider, observeCurrentFlowRunUuidUseCaseProvider);
            this.updateCurrentFlowUseCaseProvider = UpdateCurrentFlowUseCase_Factory.create(verificationFlowRepositoryProvider);
            // Takes seven collaborators: fetching details, updating the flow, predefining
            // defaults, closing the form and opening both pickers. It must come before the flow
            // handling use case, which receives it.
            this.openNextFlowRunUseCaseProvider = OpenNextFlowRunUseCase_Factory.create(getFlowDetailsUseCaseProvider, updateCurrentFlowUseCaseProvider, predefineDefaultValuesForStepUseCaseProvider, verificationFlowRepositoryProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider);
            // Flow handling fans out to set current flow, close form, open file or photo picker
            // and open next run, all built above in this method or in initialize2.
            this.handleVerificationFlowUseCaseProvider = HandleVerificationFlowUseCase_Factory.create(setCurrentFlowUseCaseProvider, verificationFlowRepositoryProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider, openNextFlowRunUseCaseProvider);
            // Submitting predefined data observes the run UUID and the first request flag, fetches
            // flow details and hands the result to flow handling; the whole chain is built again
            // on each get().
            this.submitPredefinedDataUseCaseProvider = SubmitPredefinedDataUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, observeIsFirstRequestUseCaseProvider, getFlowDetailsUseCaseProvider, handleVerificationFlowUseCaseProvider);
            // Submitting file details depends on nothing but the predefined data submitter, so
            // file submissions travel the same fetch and handle path.
            this.submitFileDetailsUseCaseProvider = SubmitFileDetailsUseCase_Factory.create(submitPredefinedDataUseCaseProvider);
            this.verificationFileRepositoryProvider = new VerificationFileRepositoryProvider(parentComponentParam);
            // Saving a file for upload goes only through the parent's file repository and does not
            // touch the network chain.
            this.saveFileForUploadUseCaseProvider = SaveFileForUploadUseCase_Factory.create(verificationFileRepositoryProvider);
            // The interactor gets the args, the listener, the memoized presenter, analytics, the
            // file details collector, the submit use case and the save use case. DoubleCheck makes
            // the first router creation build it once per component.
            this.filePickerRibInteractorProvider = DoubleCheck.provider(FilePickerRibInteractor_Factory.create(argsProvider, filePickerRibListenerProvider, filePickerRibPresenterProvider, ribAnalyticsManagerProvider, fileDetailsCollectorUseCaseProvider, submitFileDetailsUseCaseProvider, saveFileForUploadUseCaseProvider));
            // The router is created from the view and the memoized interactor through the
            // providers module factory and is itself memoized, so repeated requests share one
            // view, interactor and router trio.
            this.filePickerRibRouterProvider = DoubleCheck.provider(FilePickerRibBuilder_Providers_Router$verification_core_releaseFactory.create(viewProvider, filePickerRibInteractorProvider));
        }

        @Override
        public FilePickerRibRouter filePickerRibRouter() {
            // The first call builds the router, then the interactor, the presenter and the use
            // case chains; for example two calls on one component return the same router, while
            // two built components return two different routers.
            return filePickerRibRouterProvider.get();
        }

        /**
         * Like every adapter below, it stores only the parent and calls it again on each get();
         * checkNotNullFromComponent throws a NullPointerException when the parent returns null.
         */
        private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            AnalyticsManagerProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsManager get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        /**
         * Supplies the targeting manager, which is read both by the auth header use case and by
         * the network repository.
         */
        private static final class TargetingManagerProvider implements Provider<TargetingManager> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            TargetingManagerProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public TargetingManager get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.targetingManager());
            }
        }

        /**
         * Supplies the integrity token repository used only by the verification integrity token
         * provider.
         */
        private static final class IntegrityTokenRepositoryProvider implements Provider<IntegrityTokenRepository> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            IntegrityTokenRepositoryProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public IntegrityTokenRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.integrityTokenRepository());
            }
        }

        /**
         * Supplies the API creator shared by all three API wrappers; a null here surfaces only
         * when a wrapper is first built.
         */
        private static final class BoltApiCreatorProvider implements Provider<BoltApiCreator> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            BoltApiCreatorProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public BoltApiCreator get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.boltApiCreator());
            }
        }

        /**
         * Supplies the listener that the interactor reports to; read when the interactor is first
         * created.
         */
        private static final class FilePickerRibListenerProvider implements Provider<FilePickerRibListener> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            FilePickerRibListenerProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public FilePickerRibListener get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.filePickerRibListener());
            }
        }

        /**
         * Supplies the activity that the presenter is built with; since the presenter is memoized,
         * it is read once per component.
         */
        private static final class ActivityProvider implements Provider<Activity> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            ActivityProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Activity get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.activity());
            }
        }

        /**
         * Supplies the flow repository that almost every flow use case is built from; each use
         * case creation calls the parent again.
         */
        private static final class VerificationFlowRepositoryProvider implements Provider<VerificationFlowRepository> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            VerificationFlowRepositoryProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public VerificationFlowRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.verificationFlowRepository());
            }
        }

        /**
         * Supplies the file repository used only by the save file for upload use case.
         */
        private static final class VerificationFileRepositoryProvider implements Provider<VerificationFileRepository> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            VerificationFileRepositoryProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public VerificationFileRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.verificationFileRepository());
            }
        }

        /**
         * Supplies activity events shared by the presenter and the RIB analytics manager.
         */
        private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            CoActivityEventsProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CoActivityEvents get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
            }
        }

        /**
         * Supplies the authenticator used by the auth header use case.
         */
        private static final class AuthenticatorProvider implements Provider<Authenticator> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            AuthenticatorProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Authenticator get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.authenticator());
            }
        }

        /**
         * Supplies resources for the step mapper.
         */
        private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            ResourcesProviderProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ResourcesProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
            }
        }

        /**
         * Supplies the JWT token repository used alongside the authenticator when building auth
         * headers.
         */
        private static final class JwtTokenRepositoryProvider implements Provider<JwtTokenRepository> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            JwtTokenRepositoryProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public JwtTokenRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.jwtTokenRepository());
            }
        }

        /**
         * Supplies the content resolver read by the file details collector and the file content
         * reader.
         */
        private static final class ContentResolverProvider implements Provider<ContentResolver> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            ContentResolverProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ContentResolver get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.contentResolver());
            }
        }

        /**
         * Supplies the dispatchers bundle for the file details collector and the content reader.
         */
        private static final class DispatchersBundleProvider implements Provider<DispatchersBundle> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            DispatchersBundleProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DispatchersBundle get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
            }
        }

        /**
         * Supplies the client type that the network repository receives first among its arguments.
         */
        private static final class VerificationClientTypeProvider implements Provider<VerificationClientType> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            VerificationClientTypeProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public VerificationClientType get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.verificationClientType());
            }
        }

        /**
         * Supplies the web view query parameters used by the button action mapper.
         */
        private static final class WebViewQueryParamsWrapperProvider implements Provider<WebViewQueryParamsWrapper> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            WebViewQueryParamsWrapperProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public WebViewQueryParamsWrapper get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.webViewQueryParamsWrapper());
            }
        }

        /**
         * Supplies the context used by the support web view mapper.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            ContextProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.context());
            }
        }

        /**
         * Supplies the Rx schedulers passed to the network repository.
         */
        private static final class RxSchedulersProvider implements Provider<RxSchedulers> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            RxSchedulersProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RxSchedulers get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.rxSchedulers());
            }
        }

        /**
         * Supplies the Gson instance passed to the network repository.
         */
        private static final class GsonProvider implements Provider<Gson> {
            private final FilePickerRibBuilder.ParentComponent parentComponent;

            GsonProvider(FilePickerRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.gson());
            }
        }
    }

    /**
     * Collects the three required inputs. Setters may be called in any order and more than once,
     * with the last value kept; each build() makes a separate component with its own memoized
     * presenter, interactor and router.
     */
    private static final class Builder implements FilePickerRibBuilder.Component.Builder {
        private FilePickerRibBuilder.ParentComponent parentComponent;

        private FilePickerRibArgs args;

        private FilePickerView view;

        private Builder() {
        }

        @Override
        public Builder view(FilePickerView view) {
            // Rejects null at once with a NullPointerException, so a missing view is reported at
            // the setter rather than deep inside the graph.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder args(FilePickerRibArgs args) {
            // Same immediate null check for args; the interactor is the only consumer of these
            // args.
            this.args = Preconditions.checkNotNull(args);
            return this;
        }

        @Override
        public Builder parentComponent(FilePickerRibBuilder.ParentComponent parentComponent) {
            // Same immediate null check for the parent component, which backs every adapter
            // provider.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public FilePickerRibBuilder.Component build() {
            // Each check throws an IllegalStateException naming the missing type when its setter
            // was never called, so an incomplete builder never reaches the component constructor.
            Preconditions.checkBuilderRequirement(view, FilePickerView.class);
            Preconditions.checkBuilderRequirement(args, FilePickerRibArgs.class);
            Preconditions.checkBuilderRequirement(parentComponent, FilePickerRibBuilder.ParentComponent.class);
            // Passing the parent, view and args here starts all three initialize steps, but no
            // presenter, interactor or router exists until filePickerRibRouter() is called.
            return new ComponentImpl(parentComponent, view, args);
        }
    }
}
