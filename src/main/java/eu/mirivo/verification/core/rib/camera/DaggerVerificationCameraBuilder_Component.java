/*
 * Builds the object graph for the verification camera screen. A builder collects the screen's
 * view, its arguments and a parent component. A component implementation then wires several dozen
 * providers, so that asking it for the router builds the router, its interactor and everything
 * beneath them. Dependencies come from three places: the two given instances, accessor methods on
 * the parent (through small nested providers that ask the parent again on every call), and
 * factories of local classes. The four initialize methods must run in order, and only the
 * presenter, AppCompatActivity, preview view, interactor and router are cached per component.
 */
package eu.mirivo.verification.core.rib.camera;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.camera.camerax.CameraDelegate;
import eu.mirivo.client.camera.camerax.CameraDelegate_Factory;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.core.domain.mapper.ImageUiMapper;
import eu.mirivo.client.design.common.html.DesignHtml;
import eu.mirivo.client.helper.permission.PermissionHelper;
import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.permission.RequestPermissionHelper;
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager_Factory;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase;
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase_Factory;
import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper;
import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper_Factory;
import eu.mirivo.client.user.util.Authenticator;
import eu.mirivo.client.user.util.JwtTokenRepository;
import eu.mirivo.client.utils.ResourcesProvider;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.verification.core.domain.interactor.CheckPhotoQualityUseCase;
import eu.mirivo.verification.core.domain.interactor.CheckPhotoQualityUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ClearLiveImageQualityUseCase;
import eu.mirivo.verification.core.domain.interactor.ClearLiveImageQualityUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.CloseFormUseCase;
import eu.mirivo.verification.core.domain.interactor.CloseFormUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.CompressImageFileUseCase;
import eu.mirivo.verification.core.domain.interactor.CompressImageFileUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ConditionIsFeasibleChecker_Factory;
import eu.mirivo.verification.core.domain.interactor.DecodeBitmapUseCase;
import eu.mirivo.verification.core.domain.interactor.DecodeBitmapUseCase_Factory;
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
import eu.mirivo.verification.core.domain.interactor.LivePhotoQualityUseCase;
import eu.mirivo.verification.core.domain.interactor.LivePhotoQualityUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveAutoshutterStateUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveAutoshutterStateUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowRunUuidUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowRunUuidUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentStepIdUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentStepIdUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveIsFirstRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveIsFirstRequestUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveLiveImageQualityUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveLiveImageQualityUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenFilePickerUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenFilePickerUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenNextFlowRunUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenNextFlowRunUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenPhotoPickerUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenPhotoPickerUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.PhotoCompressingUseCase;
import eu.mirivo.verification.core.domain.interactor.PhotoCompressingUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.PredefineDefaultValuesForStepUseCase;
import eu.mirivo.verification.core.domain.interactor.PredefineDefaultValuesForStepUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.PreparePreviewPhotoUseCase;
import eu.mirivo.verification.core.domain.interactor.PreparePreviewPhotoUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.RequestHashingUseCase;
import eu.mirivo.verification.core.domain.interactor.RequestHashingUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SendPostRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.SendPostRequestUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SetCurrentFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.SetCurrentFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.StartAutoshutterUseCase;
import eu.mirivo.verification.core.domain.interactor.StartAutoshutterUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.StopAutoshutterUseCase;
import eu.mirivo.verification.core.domain.interactor.StopAutoshutterUseCase_Factory;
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
import eu.mirivo.verification.core.domain.mapper.ImageEvaluationResultAnalyticsMapper_Factory;
import eu.mirivo.verification.core.domain.mapper.PhotoCaptureConfigMapper_Factory;
import eu.mirivo.verification.core.domain.mapper.PhotoCaptureConfigQualityMapper_Factory;
import eu.mirivo.verification.core.domain.repository.VerificationFileRepository;
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider;
import eu.mirivo.verification.core.domain.utils.BitmapFileWriter_Factory;
import eu.mirivo.verification.core.domain.utils.photoquality.EyesClosedEvaluator_Factory;
import eu.mirivo.verification.core.domain.utils.photoquality.FaceCoverageEvaluator_Factory;
import eu.mirivo.verification.core.domain.utils.photoquality.FaceEvaluator_Factory;
import eu.mirivo.verification.core.domain.utils.photoquality.FacePositionEvaluator_Factory;
import eu.mirivo.verification.core.domain.utils.photoquality.FaceQualityEvaluator;
import eu.mirivo.verification.core.domain.utils.photoquality.FaceQualityEvaluator_Factory;
import eu.mirivo.verification.core.domain.utils.photoquality.ImageQualityBlurEvaluator_Factory;
import eu.mirivo.verification.core.domain.utils.photoquality.ImageQualityBrightnessEvaluator_Factory;
import eu.mirivo.verification.core.domain.utils.photoquality.ImageQualityEvaluator;
import eu.mirivo.verification.core.domain.utils.photoquality.ImageQualityEvaluator_Factory;
import eu.mirivo.verification.core.domain.utils.photoquality.ImageQualityFeaturesCalculator_Factory;
import eu.mirivo.verification.core.domain.utils.photoquality.PhotoQualityEvaluationOrchestrator_Factory;
import eu.mirivo.verification.core.domain.utils.photoquality.VerificationFaceProviderOrchestrator;
import eu.mirivo.verification.core.domain.utils.photoquality.VerificationFaceProviderOrchestrator_Factory;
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
import eu.mirivo.verification.core.rib.VerificationPhotoProvider;
import eu.mirivo.verification.core.rib.camera.utils.CameraCalculator;
import eu.mirivo.verification.core.rib.camera.utils.CameraCalculator_Factory;
import eu.mirivo.verification.core.ui.mapper.CameraThemeMapper;
import eu.mirivo.verification.core.ui.mapper.CameraThemeMapper_Factory;
import eu.mirivo.verification.core.ui.mapper.FormToolbarHomeModeMapper_Factory;
import eu.mirivo.verification.core.ui.mapper.LiveQualityFeedbackResultMapper;
import eu.mirivo.verification.core.ui.mapper.LiveQualityFeedbackResultMapper_Factory;
import eu.mirivo.verification.core.ui.mapper.RightNavigationButtonMapper;
import eu.mirivo.verification.core.ui.mapper.RightNavigationButtonMapper_Factory;

/**
 * Holds only the static entry point; the private constructor means no instance of this outer class
 * is ever made.
 */
public final class DaggerVerificationCameraBuilder_Component {
  private DaggerVerificationCameraBuilder_Component() {
  }

  /**
   * Returns a new builder on each call, so two screens built at the same time never share their
   * inputs.
   */
  public static VerificationCameraBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs in any order and hands them to a new ComponentImpl. Setters
   * reject null at once, and build() rejects any input that was never set, so a ComponentImpl is
   * never made with a missing input. Calling a setter twice keeps the last value.
   */
  private static final class Builder implements VerificationCameraBuilder.Component.Builder {
    /**
     * The screen's view. The presenter, the preview view and the router are all derived from it.
     */
    private VerificationCameraView view;

    /**
     * Arguments for this screen instance; they reach the interactor unchanged through
     * ribArgsProvider.
     */
    private VerificationCameraRibArgs ribArgs;

    /**
     * Source of every dependency this screen does not build itself. It is only stored here; the
     * component reads it later, on demand.
     */
    private VerificationCameraBuilder.ParentComponent parentComponent;

    /**
     * Preconditions.checkNotNull throws a NullPointerException for null, so the failure points at
     * the caller instead of surfacing later in build().
     */
    @Override
    public Builder view(VerificationCameraView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Same null rule as view(). Returning this lets the three setters be chained in any order.
     */
    @Override
    public Builder ribArgs(VerificationCameraRibArgs ribArgs) {
      this.ribArgs = Preconditions.checkNotNull(ribArgs);
      return this;
    }

    /**
     * Same null rule. The parent is only kept here; none of its accessors is called until a
     * provider's get() runs.
     */
    @Override
    public Builder parentComponent(VerificationCameraBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Checks each input in turn and throws IllegalStateException naming the first missing type.
     * For example, a builder given a view and ribArgs but no parent passes two checks and fails on
     * the third. Each call makes a new ComponentImpl, so calling build() twice yields two
     * independent graphs, each with its own cached router and interactor.
     */
    @Override
    public VerificationCameraBuilder.Component build() {
      Preconditions.checkBuilderRequirement(view, VerificationCameraView.class);
      Preconditions.checkBuilderRequirement(ribArgs, VerificationCameraRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, VerificationCameraBuilder.ParentComponent.class);
      // The argument order here (parent, view, ribArgs) follows the ComponentImpl constructor, not
      // the order of the setters.
      return new ComponentImpl(parentComponent, view, ribArgs);
    }
  }

  /**
   * Implements the component interface by holding one provider per dependency. The constructor
   * only wires providers together; actual objects are created on the first get(), normally when
   * verificationCameraRouter() is called. The interface also re-exposes a set of parent
   * dependencies, each fetched from the parent again on every call.
   */
  private static final class ComponentImpl implements VerificationCameraBuilder.Component {
    /**
     * Used by the accessor methods below; the nested providers hold their own reference to the
     * same parent.
     */
    private final VerificationCameraBuilder.ParentComponent parentComponent;

    /**
     * Self reference used to wrap this component in componentProvider, so the router factory
     * receives the component itself.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Wraps the given view; every get() returns that same instance.
     */
    private Provider<VerificationCameraView> viewProvider;

    /**
     * Lets the router take this component as a dependency without a separate construction step.
     */
    private Provider<VerificationCameraBuilder.Component> componentProvider;

    private Provider<VerificationCameraRibArgs> ribArgsProvider;

    /**
     * Not cached: each get() asks the parent again. Only the interactor requests it.
     */
    private Provider<VerificationCameraRibListener> verificationCameraRibListenerProvider;

    /**
     * Cached by DoubleCheck, so the interactor gets one presenter bound to the single view,
     * however often the provider is asked.
     */
    private Provider<VerificationCameraPresenterImpl> verificationCameraPresenterImplProvider;

    private Provider<DispatchersBundle> dispatchersBundleProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Asked of the parent on every get(). Most flow use cases take this provider, so whatever
     * state they share lives in what the parent returns.
     */
    private Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

    private Provider<VerificationPhotoProvider> verificationPhotoProvider;

    private Provider<Activity> activityProvider;

    /**
     * Cached. The camera delegate and the interactor both receive this same AppCompatActivity.
     */
    private Provider<AppCompatActivity> appCompatActivity$verification_core_releaseProvider;

    /**
     * Cached preview view derived from the screen's view; only the camera delegate requests it.
     */
    private Provider<PreviewView> previewView$verification_core_releaseProvider;

    /**
     * Not cached. Only the cached interactor requests it, so one delegate is built per component.
     */
    private Provider<CameraDelegate> cameraDelegateProvider;

    private Provider<RibWindowController> windowControllerProvider;

    private Provider<PermissionHelper> permissionHelperProvider;

    private Provider<RequestPermissionHelper> requestPermissionHelperProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

    private Provider<Context> contextProvider;

    private Provider<CameraThemeMapper> cameraThemeMapperProvider;

    private Provider<CameraCalculator> cameraCalculatorProvider;

    private Provider<ImageQualityEvaluator> imageQualityEvaluatorProvider;

    private Provider<VerificationFaceProviderOrchestrator> verificationFaceProviderOrchestratorProvider;

    private Provider<FaceQualityEvaluator> faceQualityEvaluatorProvider;

    private Provider<DecodeBitmapUseCase> decodeBitmapUseCaseProvider;

    private Provider<CheckPhotoQualityUseCase> checkPhotoQualityUseCaseProvider;

    private Provider<RequestHashingUseCase> requestHashingUseCaseProvider;

    private Provider<VerificationIntegrityTokenProvider> verificationIntegrityTokenProvider;

    private Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

    private Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider;

    private Provider<CompressImageFileUseCase> compressImageFileUseCaseProvider;

    private Provider<PhotoCompressingUseCase> photoCompressingUseCaseProvider;

    private Provider<ObserveLiveImageQualityUseCase> observeLiveImageQualityUseCaseProvider;

    private Provider<ClearLiveImageQualityUseCase> clearLiveImageQualityUseCaseProvider;

    private Provider<LivePhotoQualityUseCase> livePhotoQualityUseCaseProvider;

    private Provider<StartAutoshutterUseCase> startAutoshutterUseCaseProvider;

    private Provider<StopAutoshutterUseCase> stopAutoshutterUseCaseProvider;

    private Provider<ObserveAutoshutterStateUseCase> observeAutoshutterStateUseCaseProvider;

    private Provider<LiveQualityFeedbackResultMapper> liveQualityFeedbackResultMapperProvider;

    private Provider<ImageUiMapper> imageUiMapperProvider;

    private Provider<RightNavigationButtonMapper> rightNavigationButtonMapperProvider;

    private Provider<PreparePreviewPhotoUseCase> preparePreviewPhotoUseCaseProvider;

    /**
     * Not cached. The interactor and five flow use cases (next run, flow handling,
     * submit-and-close, retry, button actions) each get their own CloseFormUseCase object, all
     * wired to the same repository provider.
     */
    private Provider<CloseFormUseCase> closeFormUseCaseProvider;

    private Provider<ObserveCurrentStepIdUseCase> observeCurrentStepIdUseCaseProvider;

    private Provider<GoBackUseCase> goBackUseCaseProvider;

    private Provider<GoToNextStepUseCase> goToNextStepUseCaseProvider;

    private Provider<VerificationClientType> verificationClientTypeProvider;

    private Provider<WebViewQueryParamsWrapper> webViewQueryParamsWrapperProvider;

    private Provider<VerificationButtonActionMapper> verificationButtonActionMapperProvider;

    private Provider<Authenticator> authenticatorProvider;

    private Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

    private Provider<TargetingManager> targetingManagerProvider;

    private Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider;

    private Provider<OpenWebViewMapper> openWebViewMapperProvider;

    private Provider<VerificationSupportWebViewMapper> verificationSupportWebViewMapperProvider;

    private Provider<VerificationButtonMapper> verificationButtonMapperProvider;

    private Provider<VerificationLayoutElementMapper> verificationLayoutElementMapperProvider;

    private Provider<VerificationStepFormLayoutMapper> verificationStepFormLayoutMapperProvider;

    private Provider<VerificationStepCameraLayoutMapper> verificationStepCameraLayoutMapperProvider;

    private Provider<VerificationStepNavigationButtonMapper> verificationStepNavigationButtonMapperProvider;

    private Provider<VerificationStepMapper> verificationStepMapperProvider;

    private Provider<VerificationFlowDetailsMapper> verificationFlowDetailsMapperProvider;

    private Provider<VerificationUploadFileResponseMapper> verificationUploadFileResponseMapperProvider;

    private Provider<ContentResolver> contentResolverProvider;

    private Provider<FileDetailsCollectorUseCase> fileDetailsCollectorUseCaseProvider;

    private Provider<VerificationFileContentReader> verificationFileContentReaderProvider;

    private Provider<VerificationFileToMultiPartMapper> verificationFileToMultiPartMapperProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<Gson> gsonProvider;

    private Provider<BoltApiCreator> boltApiCreatorProvider;

    private Provider<VerificationDefaultApiWrapper> verificationDefaultApiWrapperProvider;

    private Provider<VerificationDefaultWrappedApiWrapper> verificationDefaultWrappedApiWrapperProvider;

    private Provider<VerificationDriverPartnerApiWrapper> verificationDriverPartnerApiWrapperProvider;

    private Provider<VerificationApiWrapperFactory> verificationApiWrapperFactoryProvider;

    private Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

    private Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider;

    private Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider;

    private Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider;

    private Provider<VerificationFileRepository> verificationFileRepositoryProvider;

    private Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider;

    private Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider;

    private Provider<UpdateCurrentFlowUseCase> updateCurrentFlowUseCaseProvider;

    private Provider<OpenNextFlowRunUseCase> openNextFlowRunUseCaseProvider;

    private Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider;

    private Provider<SubmitMultiFormRequestUseCase> submitMultiFormRequestUseCaseProvider;

    private Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider;

    private Provider<SubmitUserDataUseCase> submitUserDataUseCaseProvider;

    private Provider<SubmitPredefinedDataUseCase> submitPredefinedDataUseCaseProvider;

    private Provider<SubmitUserDataAndCloseUseCase> submitUserDataAndCloseUseCaseProvider;

    private Provider<SendPostRequestUseCase> sendPostRequestUseCaseProvider;

    private Provider<TryAgainUseCase> tryAgainUseCaseProvider;

    private Provider<UploadFileUseCase> uploadFileUseCaseProvider;

    private Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider;

    /**
     * Cached. It is also returned from errorRibController(), so the router and the error-handling
     * role always reach one and the same interactor.
     */
    private Provider<VerificationCameraRibInteractor> verificationCameraRibInteractorProvider;

    private Provider<ViewGroup> fullscreenContainerProvider;

    /**
     * Cached router; verificationCameraRouter() returns it.
     */
    private Provider<VerificationCameraRouter> router$verification_core_releaseProvider;

    /**
     * Runs the four wiring steps in a fixed order. Each step passes provider fields by value into
     * factories, so a field still unset at that moment would be passed as null. For example,
     * initialize2 reads dispatchersBundleProvider set in initialize, and initialize4 reads
     * handleVerificationFlowUseCaseProvider set in initialize3.
     */
    private ComponentImpl(VerificationCameraBuilder.ParentComponent parentComponentParam,
        VerificationCameraView viewParam, VerificationCameraRibArgs ribArgsParam) {
      // Stored first so the accessor methods can use it; the wiring steps use the parameter
      // directly.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, ribArgsParam);
      initialize2(parentComponentParam, viewParam, ribArgsParam);
      initialize3(parentComponentParam, viewParam, ribArgsParam);
      initialize4(parentComponentParam, viewParam, ribArgsParam);

    }

    /**
     * First wiring step: the given instances, the presenter and its mappers, back navigation over
     * the flow repository, the camera pieces and the photo quality evaluators.
     */
    private void initialize(final VerificationCameraBuilder.ParentComponent parentComponentParam,
        final VerificationCameraView viewParam, final VerificationCameraRibArgs ribArgsParam) {
      // viewProvider and componentProvider must exist before the presenter, preview view and
      // router factories read them.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.ribArgsProvider = InstanceFactory.create(ribArgsParam);
      // Each nested provider just holds the parent; creating it calls no parent accessor yet.
      this.verificationCameraRibListenerProvider = new VerificationCameraRibListenerProvider(parentComponentParam);
      this.imageUiMapperProvider = new ImageUiMapperProvider(parentComponentParam);
      this.contextProvider = new ContextProvider(parentComponentParam);
      // Reads contextProvider, which is assigned one line earlier. Swapping the two lines would
      // hand this factory a null provider.
      this.liveQualityFeedbackResultMapperProvider = LiveQualityFeedbackResultMapper_Factory.create(contextProvider);
      this.resourcesProvider = new ResourcesProviderProvider(parentComponentParam);
      this.rightNavigationButtonMapperProvider = RightNavigationButtonMapper_Factory.create(resourcesProvider);
      // The presenter gets the view, two mappers fed from parent providers and one mapper with no
      // dependencies. DoubleCheck makes the whole presenter a single instance, built on first use.
      this.verificationCameraPresenterImplProvider = DoubleCheck.provider(VerificationCameraPresenterImpl_Factory.create(viewProvider, FormToolbarHomeModeMapper_Factory.create(), imageUiMapperProvider, liveQualityFeedbackResultMapperProvider, rightNavigationButtonMapperProvider));
      this.dispatchersBundleProvider = new DispatchersBundleProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      // The bitmap writer has no dependencies, so its factory takes no arguments; dispatchers and
      // analytics come from the parent.
      this.preparePreviewPhotoUseCaseProvider = PreparePreviewPhotoUseCase_Factory.create(BitmapFileWriter_Factory.create(), dispatchersBundleProvider, analyticsManagerProvider);
      this.verificationFlowRepositoryProvider = new VerificationFlowRepositoryProvider(parentComponentParam);
      // The first of many use cases built only on the flow repository; each get() builds a new
      // instance around whatever the parent returns.
      this.closeFormUseCaseProvider = CloseFormUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.observeCurrentStepIdUseCaseProvider = ObserveCurrentStepIdUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.observeCurrentFlowUseCaseProvider = ObserveCurrentFlowUseCase_Factory.create(verificationFlowRepositoryProvider);
      // GoBack combines two observers with the repository, and all three come from the same parent
      // accessor. The observers are built from providers set on the two lines above, so this line
      // has to come after them.
      this.goBackUseCaseProvider = GoBackUseCase_Factory.create(observeCurrentStepIdUseCaseProvider, observeCurrentFlowUseCaseProvider, verificationFlowRepositoryProvider);
      this.verificationPhotoProvider = new VerificationPhotoProviderProvider(parentComponentParam);
      this.activityProvider = new ActivityProvider(parentComponentParam);
      // The module method receives the parent's Activity. It is cached, so the module runs once
      // per component.
      this.appCompatActivity$verification_core_releaseProvider = DoubleCheck.provider(VerificationCameraBuilder_Module_AppCompatActivity$verification_core_releaseFactory.create(activityProvider));
      // Derived from the given view, not from the parent, and cached so one PreviewView is used
      // throughout.
      this.previewView$verification_core_releaseProvider = DoubleCheck.provider(VerificationCameraBuilder_Module_PreviewView$verification_core_releaseFactory.create(viewProvider));
      // Both arguments are cached providers, so every delegate pairs the same activity with the
      // same preview view.
      this.cameraDelegateProvider = CameraDelegate_Factory.create(appCompatActivity$verification_core_releaseProvider, previewView$verification_core_releaseProvider);
      this.windowControllerProvider = new WindowControllerProvider(parentComponentParam);
      this.permissionHelperProvider = new PermissionHelperProvider(parentComponentParam);
      this.requestPermissionHelperProvider = new RequestPermissionHelperProvider(parentComponentParam);
      this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponentParam);
      // Wraps the parent's analytics manager together with its coroutine activity events. It is
      // not cached, so the compressor and the interactor each get their own wrapper.
      this.ribAnalyticsManagerProvider = RibAnalyticsManager_Factory.create(analyticsManagerProvider, coActivityEventsProvider);
      this.cameraThemeMapperProvider = CameraThemeMapper_Factory.create(contextProvider);
      this.cameraCalculatorProvider = CameraCalculator_Factory.create(contextProvider);
      // The blur, brightness and feature calculators have no dependencies; each evaluator built
      // from this provider gets a new set.
      this.imageQualityEvaluatorProvider = ImageQualityEvaluator_Factory.create(ImageQualityBlurEvaluator_Factory.create(), ImageQualityBrightnessEvaluator_Factory.create(), ImageQualityFeaturesCalculator_Factory.create());
      this.verificationFaceProviderOrchestratorProvider = VerificationFaceProviderOrchestrator_Factory.create(contextProvider);
      // Four face checks plus a face-provider orchestrator that needs the Context. The same
      // evaluator providers feed both the still-photo and the live quality checks in initialize2.
      this.faceQualityEvaluatorProvider = FaceQualityEvaluator_Factory.create(FaceEvaluator_Factory.create(), FaceCoverageEvaluator_Factory.create(), FacePositionEvaluator_Factory.create(), EyesClosedEvaluator_Factory.create(), verificationFaceProviderOrchestratorProvider);
    }

    /**
     * Second wiring step: decoding, the still and live quality checks, compression, autoshutter,
     * the auth header, and the tree of mappers for server layouts.
     */
    private void initialize2(final VerificationCameraBuilder.ParentComponent parentComponentParam,
        final VerificationCameraView viewParam, final VerificationCameraRibArgs ribArgsParam) {
      // The decoder is used by both the quality check and the compressor below; each receives its
      // own decoder object.
      this.decodeBitmapUseCaseProvider = DecodeBitmapUseCase_Factory.create(dispatchersBundleProvider);
      // The still-photo check needs the evaluators from initialize, the flow repository, the photo
      // provider, analytics and dispatchers. Its analytics mapper and orchestrator have no
      // dependencies and are created inline.
      this.checkPhotoQualityUseCaseProvider = CheckPhotoQualityUseCase_Factory.create(imageQualityEvaluatorProvider, faceQualityEvaluatorProvider, verificationFlowRepositoryProvider, verificationPhotoProvider, decodeBitmapUseCaseProvider, analyticsManagerProvider, dispatchersBundleProvider, ImageEvaluationResultAnalyticsMapper_Factory.create(), PhotoQualityEvaluationOrchestrator_Factory.create());
      this.verificationIntegrityTokenProvider = new VerificationIntegrityTokenProviderProvider(parentComponentParam);
      // Hashing uses the parent's integrity token provider, the same provider later given to flow
      // details and multi-form submission.
      this.requestHashingUseCaseProvider = RequestHashingUseCase_Factory.create(verificationIntegrityTokenProvider);
      // Built on the current-flow observer set in initialize, not on the repository directly.
      this.observeCurrentFlowRunUuidUseCaseProvider = ObserveCurrentFlowRunUuidUseCase_Factory.create(observeCurrentFlowUseCaseProvider);
      this.compressImageFileUseCaseProvider = CompressImageFileUseCase_Factory.create(decodeBitmapUseCaseProvider, dispatchersBundleProvider);
      // Compression sends analytics through ribAnalyticsManagerProvider rather than the raw
      // analytics manager.
      this.photoCompressingUseCaseProvider = PhotoCompressingUseCase_Factory.create(compressImageFileUseCaseProvider, ribAnalyticsManagerProvider, dispatchersBundleProvider);
      this.observeLiveImageQualityUseCaseProvider = ObserveLiveImageQualityUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.clearLiveImageQualityUseCaseProvider = ClearLiveImageQualityUseCase_Factory.create(verificationFlowRepositoryProvider);
      // The live check reuses the still check's evaluator providers but creates a separate
      // orchestrator factory. The two checks therefore never share an orchestrator object.
      this.livePhotoQualityUseCaseProvider = LivePhotoQualityUseCase_Factory.create(imageQualityEvaluatorProvider, faceQualityEvaluatorProvider, verificationFlowRepositoryProvider, dispatchersBundleProvider, PhotoQualityEvaluationOrchestrator_Factory.create());
      // Start, stop and observe autoshutter each take only the flow repository, so any autoshutter
      // state they share lives there.
      this.startAutoshutterUseCaseProvider = StartAutoshutterUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.stopAutoshutterUseCaseProvider = StopAutoshutterUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.observeAutoshutterStateUseCaseProvider = ObserveAutoshutterStateUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.goToNextStepUseCaseProvider = GoToNextStepUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.verificationClientTypeProvider = new VerificationClientTypeProvider(parentComponentParam);
      this.webViewQueryParamsWrapperProvider = new WebViewQueryParamsWrapperProvider(parentComponentParam);
      this.authenticatorProvider = new AuthenticatorProvider(parentComponentParam);
      this.jwtTokenRepositoryProvider = new JwtTokenRepositoryProvider(parentComponentParam);
      this.targetingManagerProvider = new TargetingManagerProvider(parentComponentParam);
      // The auth header combines the authenticator, the JWT repository and the targeting manager,
      // all from the parent. It feeds the web view mapper chain on the next two lines.
      this.getAuthHeaderUseCaseProvider = GetAuthHeaderUseCase_Factory.create(authenticatorProvider, jwtTokenRepositoryProvider, targetingManagerProvider);
      this.openWebViewMapperProvider = OpenWebViewMapper_Factory.create(getAuthHeaderUseCaseProvider);
      this.verificationSupportWebViewMapperProvider = VerificationSupportWebViewMapper_Factory.create(contextProvider, openWebViewMapperProvider);
      // The button action mapper is the root of the layout mapper tree: the button, layout element
      // and step navigation mappers all take this provider. Support web views reach it through
      // OpenWebViewMapper and the auth header.
      this.verificationButtonActionMapperProvider = VerificationButtonActionMapper_Factory.create(webViewQueryParamsWrapperProvider, VerificationButtonActionConditionMapper_Factory.create(), VerificationBottomSheetButtonMapper_Factory.create(), verificationSupportWebViewMapperProvider, VerificationActionAnalyticsMapper_Factory.create(), VerificationUserInputMapper_Factory.create());
      this.verificationButtonMapperProvider = VerificationButtonMapper_Factory.create(verificationButtonActionMapperProvider);
      // Layout elements take the button action mapper both directly and through the button mapper.
      // Because it is not cached, each element mapper holds two separately built action mapper
      // graphs.
      this.verificationLayoutElementMapperProvider = VerificationLayoutElementMapper_Factory.create(VerificationTextInputMapper_Factory.create(), verificationButtonMapperProvider, VerificationLayoutImageAlignmentMapper_Factory.create(), VerificationTextAlignmentMapper_Factory.create(), verificationButtonActionMapperProvider, VerificationLayoutShapeFillTypeMapper_Factory.create());
      this.verificationStepFormLayoutMapperProvider = VerificationStepFormLayoutMapper_Factory.create(verificationLayoutElementMapperProvider, VerificationLayoutAlignmentMapper_Factory.create(), ParagraphTextAlignmentCalculator_Factory.create(), VerificationTextAlignmentMapper_Factory.create());
      // The camera layout mapper is built from three factories with no dependencies, so it needs
      // nothing from the parent.
      this.verificationStepCameraLayoutMapperProvider = VerificationStepCameraLayoutMapper_Factory.create(VerificationActionAnalyticsMapper_Factory.create(), VerificationLayoutShapeFillTypeMapper_Factory.create(), ImageQualityMapper_Factory.create());
      this.verificationStepNavigationButtonMapperProvider = VerificationStepNavigationButtonMapper_Factory.create(verificationButtonActionMapperProvider);
      // Step mapping combines the form and camera layout mappers, the navigation buttons and
      // parent resources. Both response mappers below take it.
      this.verificationStepMapperProvider = VerificationStepMapper_Factory.create(VerificationStepTitleMapper_Factory.create(), verificationStepFormLayoutMapperProvider, verificationStepCameraLayoutMapperProvider, VerificationStepBackNavigationMapper_Factory.create(), VerificationStepAnalyticsMapper_Factory.create(), VerificationActionAnalyticsMapper_Factory.create(), resourcesProvider, verificationStepNavigationButtonMapperProvider);
      // Flow details mapping is one of the inputs of the network repository in initialize3, so it
      // must be set before initialize3 runs.
      this.verificationFlowDetailsMapperProvider = VerificationFlowDetailsMapper_Factory.create(verificationStepMapperProvider, VerificationFlowStatusMapper_Factory.create(), VerificationIntegrityConfigMapper_Factory.create(), VerificationStepAnalyticsMapper_Factory.create(), VerificationActionAnalyticsMapper_Factory.create());
      // Upload responses get their own step mapper, wired exactly like the one used for flow
      // details.
      this.verificationUploadFileResponseMapperProvider = VerificationUploadFileResponseMapper_Factory.create(verificationStepMapperProvider, VerificationFlowStatusMapper_Factory.create());
      this.contentResolverProvider = new ContentResolverProvider(parentComponentParam);
      // Needs the ContentResolver provider assigned on the line above.
      this.fileDetailsCollectorUseCaseProvider = FileDetailsCollectorUseCase_Factory.create(contentResolverProvider, dispatchersBundleProvider);
    }

    /**
     * Third wiring step: file reading for multipart uploads, the API wrappers and network
     * repository, then the flow handling and submission use cases.
     */
    private void initialize3(final VerificationCameraBuilder.ParentComponent parentComponentParam,
        final VerificationCameraView viewParam, final VerificationCameraRibArgs ribArgsParam) {
      // Content reading uses the resolver and the file-details collector, both set at the end of
      // initialize2.
      this.verificationFileContentReaderProvider = VerificationFileContentReader_Factory.create(contentResolverProvider, fileDetailsCollectorUseCaseProvider, dispatchersBundleProvider);
      this.verificationFileToMultiPartMapperProvider = VerificationFileToMultiPartMapper_Factory.create(verificationFileContentReaderProvider);
      this.rxSchedulersProvider = new RxSchedulersProvider(parentComponentParam);
      this.gsonProvider = new GsonProviderProvider(parentComponentParam);
      this.boltApiCreatorProvider = new BoltApiCreatorProvider(parentComponentParam);
      this.verificationDefaultApiWrapperProvider = VerificationDefaultApiWrapper_Factory.create(boltApiCreatorProvider);
      this.verificationDefaultWrappedApiWrapperProvider = VerificationDefaultWrappedApiWrapper_Factory.create(boltApiCreatorProvider);
      this.verificationDriverPartnerApiWrapperProvider = VerificationDriverPartnerApiWrapper_Factory.create(boltApiCreatorProvider);
      // The wrapper factory receives all three API wrappers, each built from the parent's
      // BoltApiCreator; no choice between them is made here.
      this.verificationApiWrapperFactoryProvider = VerificationApiWrapperFactory_Factory.create(verificationDefaultApiWrapperProvider, verificationDefaultWrappedApiWrapperProvider, verificationDriverPartnerApiWrapperProvider);
      // The network repository gathers the client type, both response mappers, the multipart
      // mapper, schedulers, targeting, Gson, analytics and the API wrappers. Every use case below
      // that talks to the server takes this provider.
      this.verificationNetworkRepositoryProvider = VerificationNetworkRepository_Factory.create(verificationClientTypeProvider, verificationFlowDetailsMapperProvider, verificationUploadFileResponseMapperProvider, verificationFileToMultiPartMapperProvider, VerificationRequestIntegrityMapper_Factory.create(), rxSchedulersProvider, PartCreator_Factory.create(), targetingManagerProvider, VerificationFlowStatusMapper_Factory.create(), gsonProvider, analyticsManagerProvider, verificationApiWrapperFactoryProvider);
      this.predefineDefaultValuesForStepUseCaseProvider = PredefineDefaultValuesForStepUseCase_Factory.create(verificationFlowRepositoryProvider);
      // Setting the current flow also uses the default-values use case, made one line earlier.
      this.setCurrentFlowUseCaseProvider = SetCurrentFlowUseCase_Factory.create(verificationFlowRepositoryProvider, predefineDefaultValuesForStepUseCaseProvider);
      this.openFilePickerUseCaseProvider = OpenFilePickerUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.verificationFileRepositoryProvider = new VerificationFileRepositoryProvider(parentComponentParam);
      this.openPhotoPickerUseCaseProvider = OpenPhotoPickerUseCase_Factory.create(verificationFlowRepositoryProvider, observeCurrentFlowRunUuidUseCaseProvider);
      // Flow details combine the local repository, the network repository, the integrity token
      // provider and a user input mapper with no dependencies.
      this.getFlowDetailsUseCaseProvider = GetFlowDetailsUseCase_Factory.create(verificationFlowRepositoryProvider, verificationNetworkRepositoryProvider, verificationIntegrityTokenProvider, VerificationUserInputMapper_Factory.create());
      this.updateCurrentFlowUseCaseProvider = UpdateCurrentFlowUseCase_Factory.create(verificationFlowRepositoryProvider);
      // Opening the next run chains fetching, updating, defaults, closing and the two pickers, so
      // it must be wired after all six of those providers.
      this.openNextFlowRunUseCaseProvider = OpenNextFlowRunUseCase_Factory.create(getFlowDetailsUseCaseProvider, updateCurrentFlowUseCaseProvider, predefineDefaultValuesForStepUseCaseProvider, verificationFlowRepositoryProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider);
      // Flow handling depends on OpenNextFlowRun, so it follows it. The submission and upload use
      // cases take this provider.
      this.handleVerificationFlowUseCaseProvider = HandleVerificationFlowUseCase_Factory.create(setCurrentFlowUseCaseProvider, verificationFlowRepositoryProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider, openNextFlowRunUseCaseProvider);
      // Besides the network repository, multi-form submission needs the photo provider, the
      // integrity tokens and flow handling.
      this.submitMultiFormRequestUseCaseProvider = SubmitMultiFormRequestUseCase_Factory.create(verificationNetworkRepositoryProvider, verificationIntegrityTokenProvider, verificationPhotoProvider, handleVerificationFlowUseCaseProvider, dispatchersBundleProvider, analyticsManagerProvider);
      this.observeIsFirstRequestUseCaseProvider = ObserveIsFirstRequestUseCase_Factory.create(verificationFlowRepositoryProvider);
      // Uses the run uuid, the repository, the first-request observer, flow details and flow
      // handling.
      this.submitUserDataUseCaseProvider = SubmitUserDataUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, verificationFlowRepositoryProvider, observeIsFirstRequestUseCaseProvider, getFlowDetailsUseCaseProvider, handleVerificationFlowUseCaseProvider);
      // Same inputs as SubmitUserDataUseCase except the flow repository.
      this.submitPredefinedDataUseCaseProvider = SubmitPredefinedDataUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, observeIsFirstRequestUseCaseProvider, getFlowDetailsUseCaseProvider, handleVerificationFlowUseCaseProvider);
      // Unlike the other submit paths, this one does not take flow handling; it takes
      // CloseFormUseCase and the network repository instead.
      this.submitUserDataAndCloseUseCaseProvider = SubmitUserDataAndCloseUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, verificationNetworkRepositoryProvider, verificationFlowRepositoryProvider, VerificationUserInputMapper_Factory.create(), closeFormUseCaseProvider);
    }

    /**
     * Last wiring step: the remaining action use cases, the combined button action handler, the
     * interactor and the router, which together read almost every earlier field.
     */
    private void initialize4(final VerificationCameraBuilder.ParentComponent parentComponentParam,
        final VerificationCameraView viewParam, final VerificationCameraRibArgs ribArgsParam) {
      // Post requests reuse SetCurrentFlowUseCase from initialize3 together with the network
      // repository.
      this.sendPostRequestUseCaseProvider = SendPostRequestUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, verificationNetworkRepositoryProvider, setCurrentFlowUseCaseProvider);
      // Retry takes the same fetch, defaults, update, close, picker and next-run providers as
      // OpenNextFlowRun, plus the network repository.
      this.tryAgainUseCaseProvider = TryAgainUseCase_Factory.create(verificationNetworkRepositoryProvider, verificationFlowRepositoryProvider, getFlowDetailsUseCaseProvider, predefineDefaultValuesForStepUseCaseProvider, updateCurrentFlowUseCaseProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider, openNextFlowRunUseCaseProvider);
      // Upload uses the parent's file repository and flow handling, not the network repository
      // directly.
      this.uploadFileUseCaseProvider = UploadFileUseCase_Factory.create(verificationFileRepositoryProvider, observeCurrentFlowRunUuidUseCaseProvider, handleVerificationFlowUseCaseProvider);
      // The button action handler receives every action use case plus a condition checker with no
      // dependencies. It is not cached, and only the interactor requests it.
      this.handleButtonActionUseCaseProvider = HandleButtonActionUseCase_Factory.create(observeCurrentFlowUseCaseProvider, ConditionIsFeasibleChecker_Factory.create(), goToNextStepUseCaseProvider, submitMultiFormRequestUseCaseProvider, submitUserDataUseCaseProvider, submitPredefinedDataUseCaseProvider, submitUserDataAndCloseUseCaseProvider, sendPostRequestUseCaseProvider, verificationFlowRepositoryProvider, closeFormUseCaseProvider, goBackUseCaseProvider, tryAgainUseCaseProvider, uploadFileUseCaseProvider, analyticsManagerProvider);
      // The interactor takes thirty-one providers, including the cached presenter, the cached
      // activity and the camera delegate. DoubleCheck makes it one instance, shared by the router
      // and errorRibController().
      this.verificationCameraRibInteractorProvider = DoubleCheck.provider(VerificationCameraRibInteractor_Factory.create(ribArgsProvider, verificationCameraRibListenerProvider, (Provider) verificationCameraPresenterImplProvider, preparePreviewPhotoUseCaseProvider, closeFormUseCaseProvider, goBackUseCaseProvider, verificationPhotoProvider, cameraDelegateProvider, windowControllerProvider, permissionHelperProvider, requestPermissionHelperProvider, resourcesProvider, coActivityEventsProvider, ribAnalyticsManagerProvider, cameraThemeMapperProvider, cameraCalculatorProvider, checkPhotoQualityUseCaseProvider, requestHashingUseCaseProvider, observeCurrentFlowRunUuidUseCaseProvider, appCompatActivity$verification_core_releaseProvider, photoCompressingUseCaseProvider, PhotoCaptureConfigQualityMapper_Factory.create(), PhotoCaptureConfigMapper_Factory.create(), observeLiveImageQualityUseCaseProvider, clearLiveImageQualityUseCaseProvider, livePhotoQualityUseCaseProvider, dispatchersBundleProvider, startAutoshutterUseCaseProvider, stopAutoshutterUseCaseProvider, observeAutoshutterStateUseCaseProvider, handleButtonActionUseCaseProvider));
      // Only the router factory requests this container.
      this.fullscreenContainerProvider = new FullscreenContainerProvider(parentComponentParam);
      // The router takes the view, this component, the cached interactor and the parent's
      // fullscreen container. It comes last because it reads the interactor provider set just
      // before it.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(VerificationCameraBuilder_Module_Router$verification_core_releaseFactory.create(viewProvider, componentProvider, verificationCameraRibInteractorProvider, fullscreenContainerProvider));
    }

    /**
     * Entry point for the screen. The first call builds the router and, through it, the
     * interactor, presenter and their dependencies; later calls return the same router.
     */
    @Override
    public VerificationCameraRouter verificationCameraRouter() {
      return router$verification_core_releaseProvider.get();
    }

    @Override
    public Context context() {
      // Fetched from the parent on every call. checkNotNullFromComponent throws a
      // NullPointerException if the parent returns null, so a null never leaves this component.
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public RxActivityEvents rxActivityEvents() {
      // Same pass-through as context(): nothing is cached, and a null from the parent fails here.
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
      // Reads the same parent accessor as targetingManagerProvider, but does not go through that
      // provider.
      return Preconditions.checkNotNullFromComponent(parentComponent.targetingManager());
    }

    @Override
    public RxSchedulers rxSchedulers() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxSchedulers());
    }

    @Override
    public DispatchersBundle dispatchersBundle() {
      // dispatchersBundleProvider reads the same accessor; the two paths each ask the parent
      // separately.
      return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
    }

    @Override
    public RibWindowController windowController() {
      // Returned directly from the parent; the interactor receives the same accessor's value
      // through windowControllerProvider.
      return Preconditions.checkNotNullFromComponent(parentComponent.windowController());
    }

    @Override
    public ResourcesProvider resourcesProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
    }

    @Override
    public DesignHtml designHtml() {
      // No provider in this component requests this; it is only passed through from the parent.
      return Preconditions.checkNotNullFromComponent(parentComponent.designHtml());
    }

    @Override
    public CoreConfig coreConfig() {
      // Also only passed through; nothing wired here consumes it.
      return Preconditions.checkNotNullFromComponent(parentComponent.coreConfig());
    }

    /**
     * Unlike the other accessors, this one does not reach the parent: it returns the cached
     * interactor, whose type must therefore implement ErrorRibController. Calling it before
     * verificationCameraRouter() creates the interactor early, and the router later receives that
     * same instance.
     */
    @Override
    public ErrorRibController errorRibController() {
      return verificationCameraRibInteractorProvider.get();
    }

    @Override
    public StoryScreenRouter storyScreenRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storyScreenRouter());
    }

    @Override
    public IntentRouter intentRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.intentRouter());
    }

    @Override
    public KeyboardManager keyboardManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.keyboardManager());
    }

    /**
     * Adapts the parent's listener accessor to a Provider so factories can take it. It stores no
     * value, so each get() asks the parent again.
     */
    private static final class VerificationCameraRibListenerProvider implements Provider<VerificationCameraRibListener> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      VerificationCameraRibListenerProvider(
          VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      /**
       * A null from the parent throws a NullPointerException when get() is called, not when the
       * graph is wired.
       */
      @Override
      public VerificationCameraRibListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationCameraRibListener());
      }
    }

    /**
     * Same adapter shape, for the image UI mapper; only the presenter requests it.
     */
    private static final class ImageUiMapperProvider implements Provider<ImageUiMapper> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      ImageUiMapperProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ImageUiMapper get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.imageUiMapper());
      }
    }

    /**
     * Supplies the Context to the live feedback, theme, camera calculator, face orchestrator and
     * support web view mappers.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      ContextProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    /**
     * Used by the right navigation button mapper, the step mapper and the interactor.
     */
    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      ResourcesProviderProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
      }
    }

    /**
     * Supplies dispatchers to the interactor and to the decode, compress, preview, live quality,
     * file reading and submission use cases.
     */
    private static final class DispatchersBundleProvider implements Provider<DispatchersBundle> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      DispatchersBundleProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DispatchersBundle get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
      }
    }

    /**
     * Feeds analytics to preview preparation, the RIB analytics wrapper, the quality check, the
     * network repository, multi-form submission and the button action handler.
     */
    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Every use case that reads or changes flow state reaches the repository through this adapter,
     * one parent call per get().
     */
    private static final class VerificationFlowRepositoryProvider implements Provider<VerificationFlowRepository> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      VerificationFlowRepositoryProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationFlowRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationFlowRepository());
      }
    }

    /**
     * The photo provider goes to the quality check, multi-form submission and the interactor.
     */
    private static final class VerificationPhotoProviderProvider implements Provider<VerificationPhotoProvider> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      VerificationPhotoProviderProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationPhotoProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationPhotoProvider());
      }
    }

    /**
     * The raw Activity goes only to the module method that produces the cached AppCompatActivity.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      ActivityProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    /**
     * Only the interactor requests the window controller.
     */
    private static final class WindowControllerProvider implements Provider<RibWindowController> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      WindowControllerProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RibWindowController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.windowController());
      }
    }

    /**
     * Only the interactor requests the permission helper.
     */
    private static final class PermissionHelperProvider implements Provider<PermissionHelper> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      PermissionHelperProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PermissionHelper get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.permissionHelper());
      }
    }

    /**
     * Only the interactor requests the permission request helper.
     */
    private static final class RequestPermissionHelperProvider implements Provider<RequestPermissionHelper> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      RequestPermissionHelperProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RequestPermissionHelper get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.requestPermissionHelper());
      }
    }

    /**
     * Requested by the RIB analytics wrapper and by the interactor.
     */
    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      CoActivityEventsProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
      }
    }

    /**
     * Source of integrity tokens for hashing, flow details and multi-form submission.
     */
    private static final class VerificationIntegrityTokenProviderProvider implements Provider<VerificationIntegrityTokenProvider> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      VerificationIntegrityTokenProviderProvider(
          VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationIntegrityTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationIntegrityTokenProvider());
      }
    }

    /**
     * Only the button action mapper requests these query parameters.
     */
    private static final class WebViewQueryParamsWrapperProvider implements Provider<WebViewQueryParamsWrapper> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      WebViewQueryParamsWrapperProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WebViewQueryParamsWrapper get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.webViewQueryParamsWrapper());
      }
    }

    /**
     * The resolver goes to the file-details collector and the file content reader.
     */
    private static final class ContentResolverProvider implements Provider<ContentResolver> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      ContentResolverProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.contentResolver());
      }
    }

    /**
     * The authenticator, the JWT repository and the targeting manager below together feed
     * GetAuthHeaderUseCase.
     */
    private static final class AuthenticatorProvider implements Provider<Authenticator> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      AuthenticatorProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Authenticator get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.authenticator());
      }
    }

    private static final class JwtTokenRepositoryProvider implements Provider<JwtTokenRepository> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      JwtTokenRepositoryProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public JwtTokenRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.jwtTokenRepository());
      }
    }

    /**
     * Also passed to the network repository, besides the auth header.
     */
    private static final class TargetingManagerProvider implements Provider<TargetingManager> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      TargetingManagerProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TargetingManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.targetingManager());
      }
    }

    /**
     * The client type is requested only by the network repository.
     */
    private static final class VerificationClientTypeProvider implements Provider<VerificationClientType> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      VerificationClientTypeProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationClientType get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationClientType());
      }
    }

    /**
     * Reads the parent's gsonProvider() accessor; only the network repository requests it.
     */
    private static final class GsonProviderProvider implements Provider<Gson> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      GsonProviderProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gsonProvider());
      }
    }

    /**
     * The schedulers are requested only by the network repository.
     */
    private static final class RxSchedulersProvider implements Provider<RxSchedulers> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      RxSchedulersProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RxSchedulers get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.rxSchedulers());
      }
    }

    /**
     * The single source of all three API wrappers.
     */
    private static final class BoltApiCreatorProvider implements Provider<BoltApiCreator> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      BoltApiCreatorProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BoltApiCreator get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.boltApiCreator());
      }
    }

    /**
     * Only UploadFileUseCase requests the file repository.
     */
    private static final class VerificationFileRepositoryProvider implements Provider<VerificationFileRepository> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      VerificationFileRepositoryProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationFileRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationFileRepository());
      }
    }

    /**
     * Only the router factory requests this container.
     */
    private static final class FullscreenContainerProvider implements Provider<ViewGroup> {
      private final VerificationCameraBuilder.ParentComponent parentComponent;

      FullscreenContainerProvider(VerificationCameraBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.fullscreenContainer());
      }
    }
  }
}
