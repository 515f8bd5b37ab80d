/*
 * Builds the object graph for one verification flow screen. The Builder collects a host ViewGroup,
 * the flow arguments and a parent component, and ComponentImpl turns them into a tree of Dagger
 * providers that ends in one VerificationFlowRouter. The constructor wires providers in three
 * steps that must keep dependency order, because each factory keeps the provider references it is
 * given. Providers wrapped in DoubleCheck, such as the flow repository, the interactor and the
 * photo provider, are shared for the component's lifetime, while other factories build a new
 * object on each get(). Accessors either forward to the parent or return those cached objects.
 */
package eu.mirivo.verification.core.rib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.view.ViewGroup;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.android.webview.WebPageRibListener;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.commondeps.ui.WindowInsetsViewDelegate;
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate;
import eu.mirivo.client.commondeps.utils.KeyboardController;
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.core.domain.mapper.ImageUiMapper;
import eu.mirivo.client.design.common.html.DesignHtml;
import eu.mirivo.client.design.controller.NavigationBarController;
import eu.mirivo.client.dynamic.DynamicFeatureRepository;
import eu.mirivo.client.helper.permission.PermissionHelper;
import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;
import eu.mirivo.client.network.config.ApiCreator;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.permission.RequestPermissionHelper;
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController;
import eu.mirivo.client.ribsshared.information.bottomsheet.BottomSheetInformationRibListener;
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy;
import eu.mirivo.client.stories.rib.flow.StoryFlowRibListener;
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
import eu.mirivo.verification.core.domain.interactor.ConditionIsFeasibleChecker_Factory;
import eu.mirivo.verification.core.domain.interactor.FileDetailsCollectorUseCase;
import eu.mirivo.verification.core.domain.interactor.FileDetailsCollectorUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.GetFlowDetailsUseCase;
import eu.mirivo.verification.core.domain.interactor.GetFlowDetailsUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.GoBackUseCase;
import eu.mirivo.verification.core.domain.interactor.GoBackUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.GoToNextStepUseCase;
import eu.mirivo.verification.core.domain.interactor.GoToNextStepUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.HandleButtonActionUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleButtonActionUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.HandleVerificationFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleVerificationFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.InitVerificationFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.InitVerificationFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.InstallIfNeedFaceDetectionModuleUseCase;
import eu.mirivo.verification.core.domain.interactor.InstallIfNeedFaceDetectionModuleUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveBackActionUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveBackActionUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCloseFormRequiredUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCloseFormRequiredUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowRunUuidUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowRunUuidUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentStepIdUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentStepIdUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveFlowStatusUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveFlowStatusUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveIsFirstRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveIsFirstRequestUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenFilePickerRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenFilePickerRequestUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenPhotoPickerRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenPhotoPickerRequestUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenVerificationBottomSheetActionUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenVerificationBottomSheetActionUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenWebViewActionUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenWebViewActionUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenedWebviewModelUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenedWebviewModelUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObservePollingInfoUseCase;
import eu.mirivo.verification.core.domain.interactor.ObservePollingInfoUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveStepByIdUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveStepByIdUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenFilePickerUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenFilePickerUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenNextFlowRunUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenNextFlowRunUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenPhotoPickerUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenPhotoPickerUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.PopFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.PopFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.PredefineDefaultValuesForStepUseCase;
import eu.mirivo.verification.core.domain.interactor.PredefineDefaultValuesForStepUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ReportSdkEventUseCase;
import eu.mirivo.verification.core.domain.interactor.ReportSdkEventUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SendPostRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.SendPostRequestUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SetCurrentFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.SetCurrentFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.StepPollingUseCase;
import eu.mirivo.verification.core.domain.interactor.StepPollingUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SubmitMultiFormRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.SubmitMultiFormRequestUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SubmitPredefinedDataUseCase;
import eu.mirivo.verification.core.domain.interactor.SubmitPredefinedDataUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SubmitUserDataAndCloseUseCase;
import eu.mirivo.verification.core.domain.interactor.SubmitUserDataAndCloseUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SubmitUserDataUseCase;
import eu.mirivo.verification.core.domain.interactor.SubmitUserDataUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.TryAgainUseCase;
import eu.mirivo.verification.core.domain.interactor.TryAgainUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.UpdateCurrentFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.UpdateCurrentFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.UploadFileUseCase;
import eu.mirivo.verification.core.domain.interactor.UploadFileUseCase_Factory;
import eu.mirivo.verification.core.domain.repository.VerificationFileRepository;
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider;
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
import eu.mirivo.verification.core.rib.camera.VerificationCameraRibListener;
import eu.mirivo.verification.core.rib.filepicker.FilePickerRibListener;
import eu.mirivo.verification.core.rib.formbuilder.FormBuilderRibListener;
import eu.mirivo.verification.core.rib.photopicker.PhotoPickerRibListener;
import eu.mirivo.verification.core.ui.mapper.BottomSheetConfigMapper_Factory;

/**
 * Holds only static entry points. The private constructor below means a component can only be
 * obtained through builder().
 */
public final class DaggerVerificationFlowBuilder_Component {
  private DaggerVerificationFlowBuilder_Component() {
  }

  /**
   * Returns a new, empty Builder on each call, so two flows built from separate calls never share
   * any object cached inside a component. They can still share whatever the parent component hands
   * out.
   */
  public static VerificationFlowBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs the component needs before anything is wired. Each setter rejects
   * null at once and returns the same Builder for chaining. Calling a setter twice simply replaces
   * the earlier value, and nothing beyond non-null is checked.
   */
  private static final class Builder implements VerificationFlowBuilder.Component.Builder {
    private ViewGroup viewGroup;

    private VerificationFlowRibArgs ribArgs;

    private VerificationFlowBuilder.ParentComponent parentComponent;

    @Override
    public Builder viewGroup(ViewGroup viewGroup) {
      // Preconditions.checkNotNull throws a NullPointerException here. The error therefore points
      // at the caller that passed null, not at the later build() call or at the first screen that
      // reads the view group.
      this.viewGroup = Preconditions.checkNotNull(viewGroup);
      return this;
    }

    @Override
    public Builder ribArgs(VerificationFlowRibArgs ribArgs) {
      // This exact object is later wrapped by InstanceFactory and handed to the interactor
      // factory. Whatever instance is passed here is the one the interactor reads; it is not
      // copied.
      this.ribArgs = Preconditions.checkNotNull(ribArgs);
      return this;
    }

    @Override
    public Builder parentComponent(VerificationFlowBuilder.ParentComponent parentComponent) {
      // The parent supplies every app-wide and platform dependency. ComponentImpl keeps this
      // reference and calls the parent again on each forwarded get(), not only once at build time.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public VerificationFlowBuilder.Component build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type when a
      // setter was never called. All three checks run before any wiring starts, so a half-set
      // Builder never produces a component with a null input.
      Preconditions.checkBuilderRequirement(viewGroup, ViewGroup.class);
      Preconditions.checkBuilderRequirement(ribArgs, VerificationFlowRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, VerificationFlowBuilder.ParentComponent.class);
      // The constructor takes the parent first, unlike the setter order. Each build() call makes a
      // new ComponentImpl with its own DoubleCheck caches, so calling build() twice on one Builder
      // yields two independent graphs.
      return new ComponentImpl(parentComponent, viewGroup, ribArgs);
    }
  }

  /**
   * Owns every provider for one flow. Provider fields are assigned once in the constructor and
   * never reassigned afterwards. Accessor methods either call get() on one of these providers or
   * forward straight to the parent. Nothing is actually built until the first get(), because every
   * provider is lazy.
   */
  private static final class ComponentImpl implements VerificationFlowBuilder.Component {
    /**
     * Read by the forwarding accessor methods below. Those methods ask the parent directly on
     * every call rather than going through the parent-backed Provider classes.
     */
    private final VerificationFlowBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this reference is already non-null
     * when initialize wraps it in componentProvider. InstanceFactory would reject a null value.
     * The router factory receives the component itself through that provider.
     */
    private final DaggerVerificationFlowBuilder_Component.ComponentImpl componentImpl = this;

    /**
     * Wraps the host view group from the Builder so the router factory can take it the same way as
     * any other dependency.
     */
    private Provider<ViewGroup> viewGroupProvider;

    /**
     * Always yields this same ComponentImpl. See componentImpl for why the self-reference is
     * available during wiring.
     */
    private Provider<VerificationFlowBuilder.Component> componentProvider;

    private Provider<VerificationFlowRibArgs> ribArgsProvider;

    /**
     * Parent-backed. Each get() asks the parent again and caches nothing at this level.
     */
    private Provider<VerificationFlowRibListener> verificationFlowRibListenerProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * Wrapped in DoubleCheck. Every use case in this component that takes it receives the same
     * VerificationFlowRepository instance, so it is the one piece of state all those separately
     * built use cases share.
     */
    private Provider<VerificationFlowRepository> repository$verification_core_releaseProvider;

    private Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider;

    private Provider<BoltApiCreator> boltApiCreatorProvider;

    private Provider<VerificationClientType> verificationClientTypeProvider;

    private Provider<VerificationDefaultApiWrapper> verificationDefaultApiWrapperProvider;

    private Provider<VerificationDefaultWrappedApiWrapper> verificationDefaultWrappedApiWrapperProvider;

    private Provider<VerificationDriverPartnerApiWrapper> verificationDriverPartnerApiWrapperProvider;

    private Provider<VerificationApiWrapperFactory> verificationApiWrapperFactoryProvider;

    private Provider<TargetingManager> targetingManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Not wrapped in DoubleCheck. Each use case or cached object that asks for it gets a newly
     * built network repository. The cached file repository asks once and keeps its copy.
     */
    private Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

    private Provider<VerificationButtonActionMapper> verificationButtonActionMapperProvider;

    private Provider<VerificationButtonMapper> verificationButtonMapperProvider;

    private Provider<VerificationLayoutElementMapper> verificationLayoutElementMapperProvider;

    private Provider<VerificationStepFormLayoutMapper> verificationStepFormLayoutMapperProvider;

    private Provider<VerificationStepCameraLayoutMapper> verificationStepCameraLayoutMapperProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<VerificationStepNavigationButtonMapper> verificationStepNavigationButtonMapperProvider;

    private Provider<VerificationStepMapper> verificationStepMapperProvider;

    private Provider<VerificationFlowDetailsMapper> verificationFlowDetailsMapperProvider;

    private Provider<VerificationUploadFileResponseMapper> verificationUploadFileResponseMapperProvider;

    /**
     * Cached once per component from the parent's context. The file-details collector, the file
     * content reader and the contentResolver() accessor all receive this same instance.
     */
    private Provider<ContentResolver> contentResolver$verification_core_releaseProvider;

    private Provider<DispatchersBundle> dispatchersBundleProvider;

    private Provider<Context> contextProvider;

    private Provider<FileDetailsCollectorUseCase> fileDetailsCollectorUseCaseProvider;

    private Provider<VerificationFileContentReader> verificationFileContentReaderProvider;

    private Provider<VerificationFileToMultiPartMapper> verificationFileToMultiPartMapperProvider;

    private Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider;

    /**
     * Cached and built from the integrity token repository and the analytics manager. The
     * flow-details use case, the multi-form submit use case and the
     * verificationIntegrityTokenProvider() accessor share this one instance.
     */
    private Provider<VerificationIntegrityTokenProvider> verificationIntegrityTokenProvider;

    private Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider;

    private Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider;

    private Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider;

    private Provider<CloseFormUseCase> closeFormUseCaseProvider;

    private Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider;

    private Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider;

    private Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

    private Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider;

    private Provider<UpdateCurrentFlowUseCase> updateCurrentFlowUseCaseProvider;

    private Provider<OpenNextFlowRunUseCase> openNextFlowRunUseCaseProvider;

    private Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider;

    private Provider<InitVerificationFlowUseCase> initVerificationFlowUseCaseProvider;

    private Provider<ObserveCurrentStepIdUseCase> observeCurrentStepIdUseCaseProvider;

    private Provider<ObserveFlowStatusUseCase> observeFlowStatusUseCaseProvider;

    private Provider<ObserveStepByIdUseCase> observeStepByIdUseCaseProvider;

    private Provider<ObserveCloseFormRequiredUseCase> observeCloseFormRequiredUseCaseProvider;

    /**
     * Cached from the context. The interactor, the multi-form submit use case and both photo
     * accessors receive the same instance.
     */
    private Provider<VerificationPhotoProvider> verificationPhotoProvider;

    private Provider<GoToNextStepUseCase> goToNextStepUseCaseProvider;

    private Provider<ObserveBackActionUseCase> observeBackActionUseCaseProvider;

    private Provider<SubmitMultiFormRequestUseCase> submitMultiFormRequestUseCaseProvider;

    private Provider<SubmitUserDataUseCase> submitUserDataUseCaseProvider;

    private Provider<SubmitPredefinedDataUseCase> submitPredefinedDataUseCaseProvider;

    private Provider<SubmitUserDataAndCloseUseCase> submitUserDataAndCloseUseCaseProvider;

    private Provider<SendPostRequestUseCase> sendPostRequestUseCaseProvider;

    private Provider<GoBackUseCase> goBackUseCaseProvider;

    private Provider<TryAgainUseCase> tryAgainUseCaseProvider;

    /**
     * Cached, so the context, network repository and analytics manager it captured on first get()
     * stay fixed for the component's lifetime.
     */
    private Provider<VerificationFileRepository> fileRepository$verification_core_releaseProvider;

    private Provider<UploadFileUseCase> uploadFileUseCaseProvider;

    private Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider;

    private Provider<ObserveOpenVerificationBottomSheetActionUseCase> observeOpenVerificationBottomSheetActionUseCaseProvider;

    private Provider<ObserveOpenWebViewActionUseCase> observeOpenWebViewActionUseCaseProvider;

    private Provider<ObserveOpenFilePickerRequestUseCase> observeOpenFilePickerRequestUseCaseProvider;

    private Provider<ObserveOpenPhotoPickerRequestUseCase> observeOpenPhotoPickerRequestUseCaseProvider;

    private Provider<KeyboardManager> keyboardManagerProvider;

    private Provider<ObserveOpenedWebviewModelUseCase> observeOpenedWebviewModelUseCaseProvider;

    private Provider<ReportSdkEventUseCase> reportSdkEventUseCaseProvider;

    private Provider<ObservePollingInfoUseCase> observePollingInfoUseCaseProvider;

    private Provider<StepPollingUseCase> stepPollingUseCaseProvider;

    /**
     * Cached and built from no inputs. Only the face-detection install use case reads it.
     */
    private Provider<DynamicFeatureRepository> dynamicFeatureRepository$verification_core_releaseProvider;

    private Provider<InstallIfNeedFaceDetectionModuleUseCase> installIfNeedFaceDetectionModuleUseCaseProvider;

    private Provider<PopFlowUseCase> popFlowUseCaseProvider;

    /**
     * The one cached interactor. Every child listener accessor below returns it, so callbacks from
     * all child screens reach the same object that the router drives.
     */
    private Provider<VerificationFlowRibInteractorImpl> verificationFlowRibInteractorImplProvider;

    /**
     * Also cached, and it wraps the impl provider. Because the impl is cached too, the router and
     * every listener accessor see a single interactor object, not two.
     */
    private Provider<VerificationFlowRibInteractor<VerificationFlowRouter>> ribInteractor$verification_core_releaseProvider;

    private Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

    private Provider<Authenticator> authenticatorProvider;

    private Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider;

    private Provider<OpenWebViewMapper> openWebViewMapperProvider;

    private Provider<WebViewQueryParamsWrapper> webViewQueryParamsWrapperProvider;

    private Provider<VerificationSupportWebViewMapper> verificationSupportWebViewMapperProvider;

    private Provider<ViewGroup> fullscreenContainerProvider;

    /**
     * Cached router returned by verificationFlowRouter(). Its first get() pulls in the interactor
     * and, through it, the whole use-case and mapper graph.
     */
    private Provider<VerificationFlowRouter> router$verification_core_releaseProvider;

    private ComponentImpl(VerificationFlowBuilder.ParentComponent parentComponentParam,
        ViewGroup viewGroupParam, VerificationFlowRibArgs ribArgsParam) {
      // Assigned before wiring starts. The initialize steps use their parameter, but every
      // forwarding accessor method reads this field.
      this.parentComponent = parentComponentParam;
      // The three steps must run in this order. Later steps pass fields set by earlier ones, such
      // as the repository, context, step mapper and keyboard manager, into new factories. A field
      // still null at that moment would be stored as null inside the factory and would fail only
      // on its first get().
      initialize(parentComponentParam, viewGroupParam, ribArgsParam);
      initialize2(parentComponentParam, viewGroupParam, ribArgsParam);
      initialize3(parentComponentParam, viewGroupParam, ribArgsParam);
    }

    // Providers are wired in dependency order: each factory captures the providers assigned before it.
    @SuppressWarnings("unchecked")
    private void initialize(final VerificationFlowBuilder.ParentComponent parentComponentParam,
        final ViewGroup viewGroupParam, final VerificationFlowRibArgs ribArgsParam) {
      // InstanceFactory returns this exact object on every get(), so the router and the Builder's
      // caller hold the same view group.
      this.viewGroupProvider = InstanceFactory.create(viewGroupParam);
      // Lets the router factory depend on the component like any other provider, without special
      // handling.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.ribArgsProvider = InstanceFactory.create(ribArgsParam);
      // Parent-backed providers hold only the parent reference and read from it lazily. No parent
      // method runs while wiring; the parent is first called on the first get().
      this.verificationFlowRibListenerProvider = new VerificationFlowRibListenerProvider(parentComponentParam);
      this.rxSchedulersProvider = new RxSchedulersProvider(parentComponentParam);
      // The flow repository is the first cached object and needs only the schedulers. Nearly every
      // use case below is built on it, so it must be assigned before them.
      this.repository$verification_core_releaseProvider = DoubleCheck.provider(VerificationFlowBuilder_Module_Repository$verification_core_releaseFactory.create(rxSchedulersProvider));
      // Not cached. Each get() makes a new ObserveIsFirstRequestUseCase, but all of them read the
      // same cached repository, so they observe one shared state.
      this.observeIsFirstRequestUseCaseProvider = ObserveIsFirstRequestUseCase_Factory.create(repository$verification_core_releaseProvider);
      // Client type is forwarded from the parent and first used when the network repository is
      // built in the second step.
      this.verificationClientTypeProvider = new VerificationClientTypeProvider(parentComponentParam);
      this.webViewQueryParamsWrapperProvider = new WebViewQueryParamsWrapperProvider(parentComponentParam);
      this.contextProvider = new ContextProvider(parentComponentParam);
      this.authenticatorProvider = new AuthenticatorProvider(parentComponentParam);
      this.jwtTokenRepositoryProvider = new JwtTokenRepositoryProvider(parentComponentParam);
      this.targetingManagerProvider = new TargetingManagerProvider(parentComponentParam);
      // Auth header chain for web views. Authenticator, JwtTokenRepository and TargetingManager
      // feed GetAuthHeaderUseCase. That feeds OpenWebViewMapper, which together with the context
      // feeds VerificationSupportWebViewMapper. The result becomes one input of the button action
      // mapper.
      this.getAuthHeaderUseCaseProvider = GetAuthHeaderUseCase_Factory.create(authenticatorProvider, jwtTokenRepositoryProvider, targetingManagerProvider);
      this.openWebViewMapperProvider = OpenWebViewMapper_Factory.create(getAuthHeaderUseCaseProvider);
      this.verificationSupportWebViewMapperProvider = VerificationSupportWebViewMapper_Factory.create(contextProvider, openWebViewMapperProvider);
      // The button action mapper is the root of the layout mappers. The button mapper, the layout
      // element mapper and the navigation button mapper all take it. Mappers with no dependencies
      // are created inline with create() and are not cached.
      this.verificationButtonActionMapperProvider = VerificationButtonActionMapper_Factory.create(webViewQueryParamsWrapperProvider, VerificationButtonActionConditionMapper_Factory.create(), VerificationBottomSheetButtonMapper_Factory.create(), verificationSupportWebViewMapperProvider, VerificationActionAnalyticsMapper_Factory.create(), VerificationUserInputMapper_Factory.create());
      this.verificationButtonMapperProvider = VerificationButtonMapper_Factory.create(verificationButtonActionMapperProvider);
      // The layout element mapper takes the button action mapper twice: directly, and again inside
      // the button mapper. Each path calls get() separately, so the two are built as separate
      // instances.
      this.verificationLayoutElementMapperProvider = VerificationLayoutElementMapper_Factory.create(VerificationTextInputMapper_Factory.create(), verificationButtonMapperProvider, VerificationLayoutImageAlignmentMapper_Factory.create(), VerificationTextAlignmentMapper_Factory.create(), verificationButtonActionMapperProvider, VerificationLayoutShapeFillTypeMapper_Factory.create());
      // The form layout mapper wraps the layout element mapper. The step mapper then combines it
      // with the camera layout mapper, so every step layout comes out of this one chain.
      this.verificationStepFormLayoutMapperProvider = VerificationStepFormLayoutMapper_Factory.create(verificationLayoutElementMapperProvider, VerificationLayoutAlignmentMapper_Factory.create(), ParagraphTextAlignmentCalculator_Factory.create(), VerificationTextAlignmentMapper_Factory.create());
      this.verificationStepCameraLayoutMapperProvider = VerificationStepCameraLayoutMapper_Factory.create(VerificationActionAnalyticsMapper_Factory.create(), VerificationLayoutShapeFillTypeMapper_Factory.create(), ImageQualityMapper_Factory.create());
      // Assigned here because the step mapper two lines below is the first factory that needs the
      // resources provider.
      this.resourcesProvider = new ResourcesProviderProvider(parentComponentParam);
      this.verificationStepNavigationButtonMapperProvider = VerificationStepNavigationButtonMapper_Factory.create(verificationButtonActionMapperProvider);
      // The step mapper combines title, form layout, camera layout, back navigation, analytics,
      // resources and navigation button mappers. It is reused by the upload-file response mapper
      // and passed directly to the interactor, so flow details, upload responses and the
      // interactor map steps with the same mapper setup.
      this.verificationStepMapperProvider = VerificationStepMapper_Factory.create(VerificationStepTitleMapper_Factory.create(), verificationStepFormLayoutMapperProvider, verificationStepCameraLayoutMapperProvider, VerificationStepBackNavigationMapper_Factory.create(), VerificationStepAnalyticsMapper_Factory.create(), VerificationActionAnalyticsMapper_Factory.create(), resourcesProvider, verificationStepNavigationButtonMapperProvider);
      // Last link of the first batch. initialize2 reads this field and
      // verificationStepMapperProvider when it builds the upload mapper and the network
      // repository.
      this.verificationFlowDetailsMapperProvider = VerificationFlowDetailsMapper_Factory.create(verificationStepMapperProvider, VerificationFlowStatusMapper_Factory.create(), VerificationIntegrityConfigMapper_Factory.create(), VerificationStepAnalyticsMapper_Factory.create(), VerificationActionAnalyticsMapper_Factory.create());
    }

    /**
     * The second step wires file reading, network access and the flow use cases. It reads the
     * context, step mapper, flow details mapper, client type and targeting providers set in the
     * first step, so it must not move ahead of it.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final VerificationFlowBuilder.ParentComponent parentComponentParam,
        final ViewGroup viewGroupParam, final VerificationFlowRibArgs ribArgsParam) {
      // Reuses the step mapper from the first batch, so upload responses are turned into steps the
      // same way as fetched flow details.
      this.verificationUploadFileResponseMapperProvider = VerificationUploadFileResponseMapper_Factory.create(verificationStepMapperProvider, VerificationFlowStatusMapper_Factory.create());
      // Cached, so opening files for upload always goes through one ContentResolver taken from the
      // parent's context on first use.
      this.contentResolver$verification_core_releaseProvider = DoubleCheck.provider(VerificationFlowBuilder_Module_ContentResolver$verification_core_releaseFactory.create(contextProvider));
      this.dispatchersBundleProvider = new DispatchersBundleProvider(parentComponentParam);
      // Multipart chain. The resolver and dispatchers feed the file-details collector. The content
      // reader takes the resolver, that collector and the dispatchers. The multipart mapper wraps
      // the reader and goes into the network repository.
      this.fileDetailsCollectorUseCaseProvider = FileDetailsCollectorUseCase_Factory.create(contentResolver$verification_core_releaseProvider, dispatchersBundleProvider);
      this.verificationFileContentReaderProvider = VerificationFileContentReader_Factory.create(contentResolver$verification_core_releaseProvider, fileDetailsCollectorUseCaseProvider, dispatchersBundleProvider);
      this.verificationFileToMultiPartMapperProvider = VerificationFileToMultiPartMapper_Factory.create(verificationFileContentReaderProvider);
      this.gsonProvider = new GsonProviderProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.boltApiCreatorProvider = new BoltApiCreatorProvider(parentComponentParam);
      // Three API wrappers are each built from the same BoltApiCreator provider. They are then
      // combined in VerificationApiWrapperFactory, which the network repository receives alongside
      // the client type.
      this.verificationDefaultApiWrapperProvider = VerificationDefaultApiWrapper_Factory.create(boltApiCreatorProvider);
      this.verificationDefaultWrappedApiWrapperProvider = VerificationDefaultWrappedApiWrapper_Factory.create(boltApiCreatorProvider);
      this.verificationDriverPartnerApiWrapperProvider = VerificationDriverPartnerApiWrapper_Factory.create(boltApiCreatorProvider);
      this.verificationApiWrapperFactoryProvider = VerificationApiWrapperFactory_Factory.create(verificationDefaultApiWrapperProvider, verificationDefaultWrappedApiWrapperProvider, verificationDriverPartnerApiWrapperProvider);
      // Twelve inputs, matched by position to the factory's create signature. The integrity, part
      // creator and status mappers are created inline. The result is not cached, so each use case
      // below that takes it holds its own instance.
      this.verificationNetworkRepositoryProvider = VerificationNetworkRepository_Factory.create(verificationClientTypeProvider, verificationFlowDetailsMapperProvider, verificationUploadFileResponseMapperProvider, verificationFileToMultiPartMapperProvider, VerificationRequestIntegrityMapper_Factory.create(), rxSchedulersProvider, PartCreator_Factory.create(), targetingManagerProvider, VerificationFlowStatusMapper_Factory.create(), gsonProvider, analyticsManagerProvider, verificationApiWrapperFactoryProvider);
      this.integrityTokenRepositoryProvider = new IntegrityTokenRepositoryProvider(parentComponentParam);
      // Cached. The integrity token repository and analytics manager are read once, on the first
      // get() from either the flow-details or the multi-form submit use case.
      this.verificationIntegrityTokenProvider = DoubleCheck.provider(VerificationFlowBuilder_Module_VerificationIntegrityTokenProviderFactory.create(integrityTokenRepositoryProvider, analyticsManagerProvider));
      // Combines the shared repository, a network repository, the cached integrity token provider
      // and a user-input mapper. It is passed on to the init, next-run, submit, retry and polling
      // use cases below, so each of them fetches flow details through the same kind of chain.
      this.getFlowDetailsUseCaseProvider = GetFlowDetailsUseCase_Factory.create(repository$verification_core_releaseProvider, verificationNetworkRepositoryProvider, verificationIntegrityTokenProvider, VerificationUserInputMapper_Factory.create());
      this.predefineDefaultValuesForStepUseCaseProvider = PredefineDefaultValuesForStepUseCase_Factory.create(repository$verification_core_releaseProvider);
      // Takes the predefine-defaults use case, which is why that provider is assigned on the line
      // above.
      this.setCurrentFlowUseCaseProvider = SetCurrentFlowUseCase_Factory.create(repository$verification_core_releaseProvider, predefineDefaultValuesForStepUseCaseProvider);
      this.closeFormUseCaseProvider = CloseFormUseCase_Factory.create(repository$verification_core_releaseProvider);
      this.openFilePickerUseCaseProvider = OpenFilePickerUseCase_Factory.create(repository$verification_core_releaseProvider);
      this.observeCurrentFlowUseCaseProvider = ObserveCurrentFlowUseCase_Factory.create(repository$verification_core_releaseProvider);
      // Reads the run uuid through ObserveCurrentFlowUseCase, not the repository directly. The
      // step-by-id and polling-info observers are built the same way, so all three derive from the
      // current flow.
      this.observeCurrentFlowRunUuidUseCaseProvider = ObserveCurrentFlowRunUuidUseCase_Factory.create(observeCurrentFlowUseCaseProvider);
      this.openPhotoPickerUseCaseProvider = OpenPhotoPickerUseCase_Factory.create(repository$verification_core_releaseProvider, observeCurrentFlowRunUuidUseCaseProvider);
      this.updateCurrentFlowUseCaseProvider = UpdateCurrentFlowUseCase_Factory.create(repository$verification_core_releaseProvider);
      // Needs flow details, update, predefine, repository, close-form, file-picker and
      // photo-picker use cases. It must exist before the next line, which takes it as its last
      // input.
      this.openNextFlowRunUseCaseProvider = OpenNextFlowRunUseCase_Factory.create(getFlowDetailsUseCaseProvider, updateCurrentFlowUseCaseProvider, predefineDefaultValuesForStepUseCaseProvider, repository$verification_core_releaseProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider);
      // The common sink for flow results. The init, multi-form submit, user-data submit,
      // predefined submit, upload and polling use cases all take it, so a flow returned by any of
      // them is handled along one path.
      this.handleVerificationFlowUseCaseProvider = HandleVerificationFlowUseCase_Factory.create(setCurrentFlowUseCaseProvider, repository$verification_core_releaseProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider, openNextFlowRunUseCaseProvider);
      // Combines the first-request check, the flow-details fetch and the handle-flow use case. The
      // interactor receives it as its init input.
      this.initVerificationFlowUseCaseProvider = InitVerificationFlowUseCase_Factory.create(observeIsFirstRequestUseCaseProvider, getFlowDetailsUseCaseProvider, handleVerificationFlowUseCaseProvider);
      this.observeCurrentStepIdUseCaseProvider = ObserveCurrentStepIdUseCase_Factory.create(repository$verification_core_releaseProvider);
      this.observeFlowStatusUseCaseProvider = ObserveFlowStatusUseCase_Factory.create(repository$verification_core_releaseProvider);
      this.observeStepByIdUseCaseProvider = ObserveStepByIdUseCase_Factory.create(observeCurrentFlowUseCaseProvider);
      this.observeCloseFormRequiredUseCaseProvider = ObserveCloseFormRequiredUseCase_Factory.create(repository$verification_core_releaseProvider);
      // Cached photo provider, assigned here because the multi-form submit use case three lines
      // below needs it.
      this.verificationPhotoProvider = DoubleCheck.provider(VerificationFlowBuilder_Module_VerificationPhotoProviderFactory.create(contextProvider));
      this.goToNextStepUseCaseProvider = GoToNextStepUseCase_Factory.create(repository$verification_core_releaseProvider);
      this.observeBackActionUseCaseProvider = ObserveBackActionUseCase_Factory.create(repository$verification_core_releaseProvider);
      // Unlike the other submit use cases, this one talks to the network repository directly. It
      // also takes the integrity token provider and photo provider before handing the result to
      // handle-flow.
      this.submitMultiFormRequestUseCaseProvider = SubmitMultiFormRequestUseCase_Factory.create(verificationNetworkRepositoryProvider, verificationIntegrityTokenProvider, verificationPhotoProvider, handleVerificationFlowUseCaseProvider, dispatchersBundleProvider, analyticsManagerProvider);
      // User-data, predefined-data and submit-and-close use cases all start from the flow run
      // uuid. The first two end in get-flow-details and handle-flow. The last ends in the network
      // repository and close-form.
      this.submitUserDataUseCaseProvider = SubmitUserDataUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, repository$verification_core_releaseProvider, observeIsFirstRequestUseCaseProvider, getFlowDetailsUseCaseProvider, handleVerificationFlowUseCaseProvider);
      this.submitPredefinedDataUseCaseProvider = SubmitPredefinedDataUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, observeIsFirstRequestUseCaseProvider, getFlowDetailsUseCaseProvider, handleVerificationFlowUseCaseProvider);
      this.submitUserDataAndCloseUseCaseProvider = SubmitUserDataAndCloseUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, verificationNetworkRepositoryProvider, repository$verification_core_releaseProvider, VerificationUserInputMapper_Factory.create(), closeFormUseCaseProvider);
      this.sendPostRequestUseCaseProvider = SendPostRequestUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, verificationNetworkRepositoryProvider, setCurrentFlowUseCaseProvider);
      // Go-back reads the current step id and current flow and then works on the shared
      // repository.
      this.goBackUseCaseProvider = GoBackUseCase_Factory.create(observeCurrentStepIdUseCaseProvider, observeCurrentFlowUseCaseProvider, repository$verification_core_releaseProvider);
      // Retry reuses almost the same inputs as the next-run use case, plus a network repository
      // and the next-run use case itself.
      this.tryAgainUseCaseProvider = TryAgainUseCase_Factory.create(verificationNetworkRepositoryProvider, repository$verification_core_releaseProvider, getFlowDetailsUseCaseProvider, predefineDefaultValuesForStepUseCaseProvider, updateCurrentFlowUseCaseProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider, openNextFlowRunUseCaseProvider);
      // Cached. Its first get() asks once each for the context, a network repository and the
      // analytics manager, and keeps those for the component's lifetime.
      this.fileRepository$verification_core_releaseProvider = DoubleCheck.provider(VerificationFlowBuilder_Module_FileRepository$verification_core_releaseFactory.create(contextProvider, verificationNetworkRepositoryProvider, analyticsManagerProvider));
      // Upload goes through the cached file repository, then hands the result to handle-flow with
      // the current run uuid.
      this.uploadFileUseCaseProvider = UploadFileUseCase_Factory.create(fileRepository$verification_core_releaseProvider, observeCurrentFlowRunUuidUseCaseProvider, handleVerificationFlowUseCaseProvider);
      // Fourteen inputs: every action use case built above, a feasibility checker created inline,
      // the shared repository and analytics. All of these providers must be assigned before this
      // line, or the factory would capture null.
      this.handleButtonActionUseCaseProvider = HandleButtonActionUseCase_Factory.create(observeCurrentFlowUseCaseProvider, ConditionIsFeasibleChecker_Factory.create(), goToNextStepUseCaseProvider, submitMultiFormRequestUseCaseProvider, submitUserDataUseCaseProvider, submitPredefinedDataUseCaseProvider, submitUserDataAndCloseUseCaseProvider, sendPostRequestUseCaseProvider, repository$verification_core_releaseProvider, closeFormUseCaseProvider, goBackUseCaseProvider, tryAgainUseCaseProvider, uploadFileUseCaseProvider, analyticsManagerProvider);
      // Four observers of open-action requests all read the shared repository. They are handed to
      // the interactor next to the button handler, so actions queued in the repository surface
      // through them.
      this.observeOpenVerificationBottomSheetActionUseCaseProvider = ObserveOpenVerificationBottomSheetActionUseCase_Factory.create(repository$verification_core_releaseProvider);
      this.observeOpenWebViewActionUseCaseProvider = ObserveOpenWebViewActionUseCase_Factory.create(repository$verification_core_releaseProvider);
      this.observeOpenFilePickerRequestUseCaseProvider = ObserveOpenFilePickerRequestUseCase_Factory.create(repository$verification_core_releaseProvider);
      this.observeOpenPhotoPickerRequestUseCaseProvider = ObserveOpenPhotoPickerRequestUseCase_Factory.create(repository$verification_core_releaseProvider);
      // Assigned last in this step because it is first read in initialize3, by the interactor
      // factory.
      this.keyboardManagerProvider = new KeyboardManagerProvider(parentComponentParam);
    }

    /**
     * The third step builds the interactor's remaining inputs, then the cached interactor, then
     * the router. The router comes last because it depends on everything else.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final VerificationFlowBuilder.ParentComponent parentComponentParam,
        final ViewGroup viewGroupParam, final VerificationFlowRibArgs ribArgsParam) {
      // Reads the shared repository like the other observers.
      this.observeOpenedWebviewModelUseCaseProvider = ObserveOpenedWebviewModelUseCase_Factory.create(repository$verification_core_releaseProvider);
      // Reporting goes through its own network repository instance, since that provider is not
      // cached.
      this.reportSdkEventUseCaseProvider = ReportSdkEventUseCase_Factory.create(verificationNetworkRepositoryProvider);
      this.observePollingInfoUseCaseProvider = ObservePollingInfoUseCase_Factory.create(observeCurrentFlowUseCaseProvider);
      // Polling reuses the run uuid, first-request check, flow-details and handle-flow chain, and
      // adds the dispatchers bundle.
      this.stepPollingUseCaseProvider = StepPollingUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, dispatchersBundleProvider, observeIsFirstRequestUseCaseProvider, getFlowDetailsUseCaseProvider, handleVerificationFlowUseCaseProvider);
      this.dynamicFeatureRepository$verification_core_releaseProvider = DoubleCheck.provider(VerificationFlowBuilder_Module_DynamicFeatureRepository$verification_core_releaseFactory.create());
      // The face-detection install use case takes the cached dynamic feature repository and the
      // analytics manager.
      this.installIfNeedFaceDetectionModuleUseCaseProvider = InstallIfNeedFaceDetectionModuleUseCase_Factory.create(dynamicFeatureRepository$verification_core_releaseProvider, analyticsManagerProvider);
      this.popFlowUseCaseProvider = PopFlowUseCase_Factory.create(repository$verification_core_releaseProvider);
      // Twenty-five inputs, matched by position to the factory's create signature. Any change must
      // follow that order exactly. Because the interactor is cached, each unscoped use case is
      // built once for it on the first get() and then kept.
      this.verificationFlowRibInteractorImplProvider = DoubleCheck.provider(VerificationFlowRibInteractorImpl_Factory.create(ribArgsProvider, verificationFlowRibListenerProvider, initVerificationFlowUseCaseProvider, observeCurrentStepIdUseCaseProvider, observeFlowStatusUseCaseProvider, observeStepByIdUseCaseProvider, observeCloseFormRequiredUseCaseProvider, verificationPhotoProvider, goToNextStepUseCaseProvider, observeBackActionUseCaseProvider, handleButtonActionUseCaseProvider, observeOpenVerificationBottomSheetActionUseCaseProvider, observeOpenWebViewActionUseCaseProvider, observeOpenFilePickerRequestUseCaseProvider, observeOpenPhotoPickerRequestUseCaseProvider, BottomSheetConfigMapper_Factory.create(), keyboardManagerProvider, observeOpenedWebviewModelUseCaseProvider, reportSdkEventUseCaseProvider, observePollingInfoUseCaseProvider, stepPollingUseCaseProvider, verificationStepMapperProvider, observeCurrentFlowUseCaseProvider, installIfNeedFaceDetectionModuleUseCaseProvider, popFlowUseCaseProvider));
      // Turns the impl into the interactor type the router needs. It is cached, and because the
      // impl is cached too, it always wraps the same object.
      this.ribInteractor$verification_core_releaseProvider = DoubleCheck.provider(VerificationFlowBuilder_Module_RibInteractor$verification_core_releaseFactory.create(verificationFlowRibInteractorImplProvider));
      // Read only by the router factory on the next line, and only once, because the router is
      // cached.
      this.fullscreenContainerProvider = new FullscreenContainerProvider(parentComponentParam);
      // Built from the host view group, this component, the interactor and the fullscreen
      // container. Providers are lazy, so none of the graph is constructed until the first call to
      // verificationFlowRouter() or to an accessor that returns a cached object.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(VerificationFlowBuilder_Module_Router$verification_core_releaseFactory.create(viewGroupProvider, componentProvider, ribInteractor$verification_core_releaseProvider, fullscreenContainerProvider));
    }

    @Override
    public VerificationFlowRouter verificationFlowRouter() {
      // The first call builds the router and everything under it. Later calls return the same
      // router.
      return router$verification_core_releaseProvider.get();
    }

    @Override
    public Context context() {
      // Each forwarding accessor asks the parent again on every call. checkNotNullFromComponent
      // throws a NullPointerException when the parent returns null, so the failure shows up at the
      // caller that asked.
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public RxActivityEvents rxActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxActivityEvents());
    }

    @Override
    public CoActivityEvents coActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
    }

    @Override
    public AnalyticsManager analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public TargetingManager targetingManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.targetingManager());
    }

    @Override
    public RxSchedulers rxSchedulers() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxSchedulers());
    }

    @Override
    public DispatchersBundle dispatchersBundle() {
      // Same bundle source as dispatchersBundleProvider, which the file readers and polling
      // receive. Both read the parent on each call.
      return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
    }

    @Override
    public RibWindowController windowController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.windowController());
    }

    @Override
    public ResourcesProvider resourcesProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
    }

    @Override
    public DesignHtml designHtml() {
      return Preconditions.checkNotNullFromComponent(parentComponent.designHtml());
    }

    @Override
    public CoreConfig coreConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coreConfig());
    }

    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public StoryScreenRouter storyScreenRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storyScreenRouter());
    }

    @Override
    public RequestPermissionHelper requestPermissionHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.requestPermissionHelper());
    }

    @Override
    public KeyboardController keyboardController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.keyboardController());
    }

    @Override
    public KeyboardManager keyboardManager() {
      // Same parent method the interactor's keyboard manager came from.
      return Preconditions.checkNotNullFromComponent(parentComponent.keyboardManager());
    }

    @Override
    public ViewGroup fullscreenContainer() {
      // The router captured the fullscreen container on its first get(). This accessor asks the
      // parent again on every call.
      return Preconditions.checkNotNullFromComponent(parentComponent.fullscreenContainer());
    }

    @Override
    public ImageUiMapper imageUiMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.imageUiMapper());
    }

    @Override
    public RxSharedPreferences rxSharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxSharedPreference());
    }

    @Override
    public Authenticator authenticator() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authenticator());
    }

    @Override
    public ApiCreator apiCreator() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiCreator());
    }

    @Override
    public BoltApiCreator boltApiCreator() {
      return Preconditions.checkNotNullFromComponent(parentComponent.boltApiCreator());
    }

    @Override
    public VerificationClientType verificationClientType() {
      // Same parent value the network repository factories receive through
      // verificationClientTypeProvider.
      return Preconditions.checkNotNullFromComponent(parentComponent.verificationClientType());
    }

    @Override
    public NavigationBarController navBarController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.navBarController());
    }

    @Override
    public WindowInsetsViewDelegate windowInsetsViewDelegate() {
      return Preconditions.checkNotNullFromComponent(parentComponent.windowInsetsViewDelegate());
    }

    @Override
    public LocationPermissionProvider locationPermissionProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.locationPermissionProvider());
    }

    @Override
    public WebViewQueryParamsWrapper webViewQueryParamsWrapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.webViewQueryParamsWrapper());
    }

    @Override
    public IntentRouter intentRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.intentRouter());
    }

    @Override
    public IntegrityTokenRepository integrityTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.integrityTokenRepository());
    }

    @Override
    public JwtTokenRepository jwtTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.jwtTokenRepository());
    }

    @Override
    public Gson gsonProvider() {
      // Both gsonProvider() and gson() call the parent's gsonProvider(), so they return whatever
      // the parent hands out on each call.
      return Preconditions.checkNotNullFromComponent(parentComponent.gsonProvider());
    }

    @Override
    public ContentResolver contentResolver() {
      // Returns the cached resolver shared with the file readers, not a new one per call.
      return contentResolver$verification_core_releaseProvider.get();
    }

    @Override
    public VerificationPhotoProvider verificationPhotoProvider() {
      // Same cached instance that photoProvider() returns and that the interactor and multi-form
      // submit use case hold.
      return verificationPhotoProvider.get();
    }

    @Override
    public FormBuilderRibListener formBuilderRibListener() {
      // Returns the cached interactor. If the router has not been built yet, this call builds the
      // interactor graph first.
      return verificationFlowRibInteractorImplProvider.get();
    }

    @Override
    public VerificationFileRepository verificationFileRepository() {
      // Same cached file repository the upload use case was built with.
      return fileRepository$verification_core_releaseProvider.get();
    }

    @Override
    public VerificationFlowRepository verificationFlowRepository() {
      // The same repository instance every use case in this component shares. Children that read
      // or change it affect the flow the interactor observes.
      return repository$verification_core_releaseProvider.get();
    }

    @Override
    public VerificationIntegrityTokenProvider verificationIntegrityTokenProvider() {
      // Same cached instance used by the flow-details and multi-form submit use cases.
      return verificationIntegrityTokenProvider.get();
    }

    @Override
    public VerificationCameraRibListener verificationCameraRibListener() {
      // Camera callbacks land on the same interactor as every other child listener below.
      return verificationFlowRibInteractorImplProvider.get();
    }

    @Override
    public PermissionHelper permissionHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionHelper());
    }

    @Override
    public FilePickerRibListener filePickerRibListener() {
      // File picker, photo picker, bottom sheet, story flow, web page and error listeners all
      // resolve to the one cached interactor.
      return verificationFlowRibInteractorImplProvider.get();
    }

    @Override
    public Gson gson() {
      // Reads the parent's gsonProvider(), exactly like the accessor above.
      return Preconditions.checkNotNullFromComponent(parentComponent.gsonProvider());
    }

    @Override
    public PhotoPickerRibListener photoPickerRibListener() {
      return verificationFlowRibInteractorImplProvider.get();
    }

    @Override
    public VerificationPhotoProvider photoProvider() {
      // Same cached object as verificationPhotoProvider().
      return verificationPhotoProvider.get();
    }

    @Override
    public BottomSheetInformationRibListener bottomSheetInformationRibListener() {
      return verificationFlowRibInteractorImplProvider.get();
    }

    @Override
    public NavigationBarController navigationBarController() {
      // Reads the parent's navBarController(), exactly like navBarController() above.
      return Preconditions.checkNotNullFromComponent(parentComponent.navBarController());
    }

    @Override
    public StoryFlowRibListener storyFlowRibListener() {
      return verificationFlowRibInteractorImplProvider.get();
    }

    @Override
    public InAppUpdateCheckerDelegate inAppUpdateCheckerDelegate() {
      return Preconditions.checkNotNullFromComponent(parentComponent.inAppUpdateCheckerDelegate());
    }

    @Override
    public ScreenshotDetectionStrategy screenshotDetectionStrategy() {
      return Preconditions.checkNotNullFromComponent(parentComponent.screenshotDetectionStrategy());
    }

    @Override
    public WebPageRibListener closeListener() {
      // The web page close listener is also the cached interactor.
      return verificationFlowRibInteractorImplProvider.get();
    }

    @Override
    public ErrorRibController errorRibController() {
      // The error controller is also the cached interactor, so error handling reaches the same
      // object as the flow callbacks.
      return verificationFlowRibInteractorImplProvider.get();
    }

    /**
     * Parent-backed provider pattern. The class holds only the parent, and each get() calls the
     * matching parent method with a non-null check. Caching happens only if the parent caches or
     * if a DoubleCheck wraps the consumer.
     */
    private static final class VerificationFlowRibListenerProvider implements Provider<VerificationFlowRibListener> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      VerificationFlowRibListenerProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationFlowRibListener get() {
        // Read by the interactor factory on its single cached build, so the interactor keeps the
        // listener it got at that moment.
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationFlowRibListener());
      }
    }

    private static final class RxSchedulersProvider implements Provider<RxSchedulers> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      RxSchedulersProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RxSchedulers get() {
        // Feeds the cached flow repository, which reads it once, and the network repository, which
        // reads it on each build.
        return Preconditions.checkNotNullFromComponent(parentComponent.rxSchedulers());
      }
    }

    private static final class BoltApiCreatorProvider implements Provider<BoltApiCreator> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      BoltApiCreatorProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BoltApiCreator get() {
        // All three API wrapper factories ask through this one provider, so each wrapper built
        // triggers a separate parent call.
        return Preconditions.checkNotNullFromComponent(parentComponent.boltApiCreator());
      }
    }

    private static final class VerificationClientTypeProvider implements Provider<VerificationClientType> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      VerificationClientTypeProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationClientType get() {
        // Read each time a network repository is built, which happens once per consumer because
        // that provider is not cached.
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationClientType());
      }
    }

    private static final class TargetingManagerProvider implements Provider<TargetingManager> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      TargetingManagerProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TargetingManager get() {
        // Shared by the auth header use case and the network repository.
        return Preconditions.checkNotNullFromComponent(parentComponent.targetingManager());
      }
    }

    private static final class GsonProviderProvider implements Provider<Gson> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      GsonProviderProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Gson get() {
        // Same parent method as the gson() and gsonProvider() accessors.
        return Preconditions.checkNotNullFromComponent(parentComponent.gsonProvider());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        // Used by the network repository, the integrity token provider, the file repository, the
        // multi-form submit, button handling and face-detection use cases.
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      ResourcesProviderProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResourcesProvider get() {
        // First read by the step mapper when it is built.
        return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
      }
    }

    private static final class DispatchersBundleProvider implements Provider<DispatchersBundle> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      DispatchersBundleProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DispatchersBundle get() {
        // Used by the file-details collector, file content reader, multi-form submit and polling
        // use cases.
        return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      ContextProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        // Feeds the cached content resolver, photo provider and file repository, which read it
        // once, and the support web view mapper, which reads it on each build.
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    private static final class IntegrityTokenRepositoryProvider implements Provider<IntegrityTokenRepository> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      IntegrityTokenRepositoryProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public IntegrityTokenRepository get() {
        // Read once, by the cached integrity token provider on its first get().
        return Preconditions.checkNotNullFromComponent(parentComponent.integrityTokenRepository());
      }
    }

    private static final class KeyboardManagerProvider implements Provider<KeyboardManager> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      KeyboardManagerProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public KeyboardManager get() {
        // Read by the interactor factory during its single cached build.
        return Preconditions.checkNotNullFromComponent(parentComponent.keyboardManager());
      }
    }

    private static final class JwtTokenRepositoryProvider implements Provider<JwtTokenRepository> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      JwtTokenRepositoryProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public JwtTokenRepository get() {
        // Consumed only by the auth header use case.
        return Preconditions.checkNotNullFromComponent(parentComponent.jwtTokenRepository());
      }
    }

    private static final class AuthenticatorProvider implements Provider<Authenticator> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      AuthenticatorProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Authenticator get() {
        // Also consumed only by the auth header use case, alongside the JWT repository and the
        // targeting manager.
        return Preconditions.checkNotNullFromComponent(parentComponent.authenticator());
      }
    }

    private static final class WebViewQueryParamsWrapperProvider implements Provider<WebViewQueryParamsWrapper> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      WebViewQueryParamsWrapperProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WebViewQueryParamsWrapper get() {
        // Feeds the button action mapper, which passes web view query parameters into mapped
        // actions.
        return Preconditions.checkNotNullFromComponent(parentComponent.webViewQueryParamsWrapper());
      }
    }

    private static final class FullscreenContainerProvider implements Provider<ViewGroup> {
      private final VerificationFlowBuilder.ParentComponent parentComponent;

      FullscreenContainerProvider(VerificationFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        // Read once, by the cached router factory.
        return Preconditions.checkNotNullFromComponent(parentComponent.fullscreenContainer());
      }
    }
  }
}
