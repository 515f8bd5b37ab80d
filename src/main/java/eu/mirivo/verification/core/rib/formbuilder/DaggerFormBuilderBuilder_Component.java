/*
 * Assembles the object graph behind the form builder screen: a Builder collects a view, rib
 * arguments and a parent component, refuses to build until all three are set, and hands them to
 * ComponentImpl. ComponentImpl fills in its Provider fields in four initialize steps, each step in
 * dependency order, so that every factory receives providers that have already been assigned.
 * Providers come from three places: fixed instances wrapped with InstanceFactory, small adapter
 * classes that ask the parent component for an object and reject null, and factory chains for
 * mappers and use cases. Only the presenter, the AppCompatActivity, the interactor and the router
 * are wrapped in DoubleCheck, so each of these exists once per component. Calling
 * formBuilderRouter() pulls the router, which pulls the interactor and with it the whole chain.
 * The remaining accessors pass parent objects through, except countryPickerRibListener(), which
 * returns the same interactor.
 */
package eu.mirivo.verification.core.rib.formbuilder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.countrypicker.CountryPickerRibListener;
import eu.mirivo.client.design.common.html.DesignHtml;
import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.network.config.BoltApiCreator;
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
import eu.mirivo.verification.core.domain.interactor.ButtonEnabledChecker;
import eu.mirivo.verification.core.domain.interactor.ButtonEnabledChecker_Factory;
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
import eu.mirivo.verification.core.domain.interactor.HandleCheckBoxOptionSelectedUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleCheckBoxOptionSelectedUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.HandleCountrySelectedUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleCountrySelectedUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.HandleDateInputUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleDateInputUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.HandleTextInputUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleTextInputUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.HandleVerificationFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleVerificationFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowRunUuidUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowRunUuidUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentStepIdUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentStepIdUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveFormModelUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveFormModelUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveImageQualityUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveImageQualityUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveIsFirstRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveIsFirstRequestUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveStepByIdUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveStepByIdUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.ObserveUserInputUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveUserInputUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenFilePickerUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenFilePickerUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenNextFlowRunUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenNextFlowRunUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.OpenPhotoPickerUseCase;
import eu.mirivo.verification.core.domain.interactor.OpenPhotoPickerUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.PredefineDefaultValuesForStepUseCase;
import eu.mirivo.verification.core.domain.interactor.PredefineDefaultValuesForStepUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SendPostRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.SendPostRequestUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SetCurrentFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.SetCurrentFlowUseCase_Factory;
import eu.mirivo.verification.core.domain.interactor.SetCurrentStepUseCase;
import eu.mirivo.verification.core.domain.interactor.SetCurrentStepUseCase_Factory;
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
import eu.mirivo.verification.core.rib.VerificationPhotoProvider;
import eu.mirivo.verification.core.ui.mapper.FormLayoutElementUiModelMapper;
import eu.mirivo.verification.core.ui.mapper.FormLayoutElementUiModelMapper_Factory;
import eu.mirivo.verification.core.ui.mapper.FormToolbarHomeModeMapper_Factory;
import eu.mirivo.verification.core.ui.mapper.FormUiModelMapper;
import eu.mirivo.verification.core.ui.mapper.FormUiModelMapper_Factory;
import eu.mirivo.verification.core.ui.mapper.ParagraphUrlMapper_Factory;
import eu.mirivo.verification.core.ui.mapper.QualityFeedbackScreenMapper;
import eu.mirivo.verification.core.ui.mapper.QualityFeedbackScreenMapper_Factory;
import eu.mirivo.verification.core.ui.mapper.RightNavigationButtonMapper;
import eu.mirivo.verification.core.ui.mapper.RightNavigationButtonMapper_Factory;

/**
 * Holds no state of its own; the only way in is builder(), and the private constructor prevents
 * instances.
 */
public final class DaggerFormBuilderBuilder_Component {
  private DaggerFormBuilderBuilder_Component() {
  }

  /**
   * Every call returns a fresh Builder, and every build() on it yields an independent
   * ComponentImpl with its own DoubleCheck instances, so two screens never share a presenter,
   * interactor or router.
   */
  public static FormBuilderBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs in any order. Each setter rejects null at once, and build() rejects
   * any input that was never set, so a half-configured component is never created.
   */
  private static final class Builder implements FormBuilderBuilder.Component.Builder {
    /**
     * These three fields stay null until their setter runs. build() reads them as they are at that
     * moment, so calling a setter again before build() replaces the earlier value.
     */
    private FormBuilderView view;

    private FormBuilderRibArgs ribArgs;

    private FormBuilderBuilder.ParentComponent parentComponent;

    /**
     * Preconditions.checkNotNull throws NullPointerException here, so a null view is reported at
     * the call that passed it rather than later inside build(). The setter returns this so calls
     * can be chained.
     */
    @Override
    public Builder view(FormBuilderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Rejects null in the same way as view(). The value becomes ribArgsProvider and reaches the
     * interactor unchanged.
     */
    @Override
    public Builder ribArgs(FormBuilderRibArgs ribArgs) {
      this.ribArgs = Preconditions.checkNotNull(ribArgs);
      return this;
    }

    /**
     * Rejects null in the same way. Every adapter provider and every accessor in ComponentImpl
     * reads through this object, so it must outlive the component.
     */
    @Override
    public Builder parentComponent(FormBuilderBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Checks view, then ribArgs, then parentComponent; the first one still null makes
     * checkBuilderRequirement throw IllegalStateException naming the missing class. The builder is
     * not cleared afterwards, so a second build() makes a second component around the same view
     * and arguments.
     */
    @Override
    public FormBuilderBuilder.Component build() {
      Preconditions.checkBuilderRequirement(view, FormBuilderView.class);
      Preconditions.checkBuilderRequirement(ribArgs, FormBuilderRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, FormBuilderBuilder.ParentComponent.class);
      // The constructor takes the parent first, not in the order of the setters; the arguments are
      // matched by type, so a reordering here would not compile.
      return new ComponentImpl(parentComponent, view, ribArgs);
    }
  }

  /**
   * Implements the screen's component. Its Provider fields are written only during construction
   * and only read after that; the constructor finishes every initialize step before any get() can
   * be called from outside.
   */
  private static final class ComponentImpl implements FormBuilderBuilder.Component {
    /**
     * Kept only for the accessor methods below. They call the parent directly on each invocation
     * instead of going through the adapter providers.
     */
    private final FormBuilderBuilder.ParentComponent parentComponent;

    /**
     * Lets the component wrap itself in componentProvider, so the router factory can be given this
     * component as one of its inputs.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Assigned in initialize3 from the layout element and navigation button mappers, then passed
     * to the interactor in initialize4.
     */
    private Provider<FormUiModelMapper> formUiModelMapperProvider;

    private Provider<HandleCheckBoxOptionSelectedUseCase> handleCheckBoxOptionSelectedUseCaseProvider;

    private Provider<HandleTextInputUseCase> handleTextInputUseCaseProvider;

    private Provider<HandleCountrySelectedUseCase> handleCountrySelectedUseCaseProvider;

    private Provider<HandleDateInputUseCase> handleDateInputUseCaseProvider;

    private Provider<CloseFormUseCase> closeFormUseCaseProvider;

    private Provider<GoBackUseCase> goBackUseCaseProvider;

    private Provider<ObserveFormModelUseCase> observeFormModelUseCaseProvider;

    /**
     * Feeds the interactor. The windowController() accessor below does not use this provider; it
     * asks the parent directly.
     */
    private Provider<RibWindowController> windowControllerProvider;

    private Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

    /**
     * Wraps the exact ribArgs object given to the builder; get() always returns that same object.
     */
    private Provider<FormBuilderRibArgs> ribArgsProvider;

    /**
     * Asks the parent for the listener on each get(); the interactor factory is its only consumer
     * here.
     */
    private Provider<FormBuilderRibListener> formBuilderRibListenerProvider;

    /**
     * Almost every use case in this component reads from or writes to the repository this
     * supplies, so this is the state the use cases share, held by the parent rather than by this
     * component.
     */
    private Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

    private Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider;

    /**
     * Together with jwtTokenRepositoryProvider and targetingManagerProvider, this feeds
     * getAuthHeaderUseCaseProvider and nothing else in this component.
     */
    private Provider<Authenticator> authenticatorProvider;

    private Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

    private Provider<TargetingManager> targetingManagerProvider;

    private Provider<GetAuthHeaderUseCase> getAuthHeaderUseCaseProvider;

    private Provider<OpenWebViewMapper> openWebViewMapperProvider;

    private Provider<VerificationClientType> verificationClientTypeProvider;

    private Provider<WebViewQueryParamsWrapper> webViewQueryParamsWrapperProvider;

    /**
     * Used both by the support web view mapper and by the form layout element UI mapper; each
     * get() asks the parent again.
     */
    private Provider<Context> contextProvider;

    private Provider<VerificationSupportWebViewMapper> verificationSupportWebViewMapperProvider;

    private Provider<VerificationButtonActionMapper> verificationButtonActionMapperProvider;

    private Provider<VerificationButtonMapper> verificationButtonMapperProvider;

    private Provider<VerificationLayoutElementMapper> verificationLayoutElementMapperProvider;

    private Provider<VerificationStepFormLayoutMapper> verificationStepFormLayoutMapperProvider;

    private Provider<VerificationStepCameraLayoutMapper> verificationStepCameraLayoutMapperProvider;

    /**
     * Holds a Provider of ResourcesProvider that asks the parent on each get(); it is distinct
     * from the resourcesProvider() accessor method, which also asks the parent but is called from
     * outside.
     */
    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<VerificationStepNavigationButtonMapper> verificationStepNavigationButtonMapperProvider;

    /**
     * Shared by the flow details mapper, the upload response mapper and the interactor, so the
     * same step mapping rules apply to fetched flows, upload results and the interactor.
     */
    private Provider<VerificationStepMapper> verificationStepMapperProvider;

    private Provider<VerificationFlowDetailsMapper> verificationFlowDetailsMapperProvider;

    private Provider<VerificationUploadFileResponseMapper> verificationUploadFileResponseMapperProvider;

    private Provider<VerificationFileRepository> verificationFileRepositoryProvider;

    private Provider<ContentResolver> contentResolverProvider;

    private Provider<DispatchersBundle> dispatchersBundleProvider;

    private Provider<FileDetailsCollectorUseCase> fileDetailsCollectorUseCaseProvider;

    private Provider<VerificationFileContentReader> verificationFileContentReaderProvider;

    private Provider<VerificationFileToMultiPartMapper> verificationFileToMultiPartMapperProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<VerificationApiWrapperFactory> verificationApiWrapperFactoryProvider;

    /**
     * Assigned in initialize2 with twelve inputs and consumed in initialize3 by every use case
     * that talks to the network, which is why initialize2 must run before initialize3.
     */
    private Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

    private Provider<VerificationIntegrityTokenProvider> verificationIntegrityTokenProviderProvider;

    /**
     * Holds a Provider of VerificationPhotoProvider. It feeds multi-form submission and the form
     * layout element UI mapper.
     */
    private Provider<VerificationPhotoProvider> verificationPhotoProvider;

    private Provider<PredefineDefaultValuesForStepUseCase> predefineDefaultValuesForStepUseCaseProvider;

    private Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider;

    private Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider;

    private Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

    private Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider;

    private Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider;

    private Provider<UpdateCurrentFlowUseCase> updateCurrentFlowUseCaseProvider;

    private Provider<OpenNextFlowRunUseCase> openNextFlowRunUseCaseProvider;

    /**
     * Built from the flow-setting, picker and next-run use cases; the submit and upload use cases
     * in initialize3 each receive it, so every path that gets a server response hands it on
     * through here.
     */
    private Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider;

    private Provider<SubmitMultiFormRequestUseCase> submitMultiFormRequestUseCaseProvider;

    private Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider;

    private Provider<SubmitUserDataUseCase> submitUserDataUseCaseProvider;

    private Provider<SubmitPredefinedDataUseCase> submitPredefinedDataUseCaseProvider;

    private Provider<SubmitUserDataAndCloseUseCase> submitUserDataAndCloseUseCaseProvider;

    private Provider<SendPostRequestUseCase> sendPostRequestUseCaseProvider;

    private Provider<ObserveCurrentStepIdUseCase> observeCurrentStepIdUseCaseProvider;

    private Provider<TryAgainUseCase> tryAgainUseCaseProvider;

    private Provider<UploadFileUseCase> uploadFileUseCaseProvider;

    /**
     * Cached with DoubleCheck, so the first get() fixes the AppCompatActivity for the life of this
     * component.
     */
    private Provider<AppCompatActivity> appCompatActivity$verification_core_releaseProvider;

    /**
     * Cached with DoubleCheck. The router and countryPickerRibListener() both call get() on it, so
     * they share one interactor.
     */
    private Provider<FormBuilderRibInteractor> formBuilderRibInteractorProvider;

    /**
     * Cached with DoubleCheck; formBuilderRouter() returns whatever the first get() produced on
     * every later call.
     */
    private Provider<FormBuilderRouter> router$verification_core_releaseProvider;

    /**
     * Fields declared after this constructor have no initializers, so their textual position does
     * not matter; componentImpl, which does have one, is set before this body runs.
     */
    private ComponentImpl(FormBuilderBuilder.ParentComponent parentComponentParam,
        FormBuilderView viewParam, FormBuilderRibArgs ribArgsParam) {
      // Set before the initialize steps so that it is ready before any accessor could be called.
      this.parentComponent = parentComponentParam;
      // The four steps must run in this order: initialize2 reads providers set by initialize,
      // initialize3 reads ones set by initialize2, and initialize4 reads ones from all three. A
      // factory handed a field that is still null would receive null and fail only when that
      // provider is first used.
      initialize(parentComponentParam, viewParam, ribArgsParam);
      initialize2(parentComponentParam, viewParam, ribArgsParam);
      initialize3(parentComponentParam, viewParam, ribArgsParam);
      initialize4(parentComponentParam, viewParam, ribArgsParam);
    }

    /**
     * Cached with DoubleCheck in initialize, so the interactor always talks to one presenter per
     * component.
     */
    private Provider<FormBuilderPresenterImpl> formBuilderPresenterImplProvider;

    private Provider<FormLayoutElementUiModelMapper> formLayoutElementUiModelMapperProvider;

    private Provider<KeyboardManager> keyboardManagerProvider;

    /**
     * Asks the parent for the container on each get(); its only consumer is the router factory.
     */
    private Provider<ViewGroup> fullscreenContainerProvider;

    private Provider<ObserveUserInputUseCase> observeUserInputUseCaseProvider;

    private Provider<Activity> activityProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<SetCurrentStepUseCase> setCurrentStepUseCaseProvider;

    private Provider<QualityFeedbackScreenMapper> qualityFeedbackScreenMapperProvider;

    private Provider<ObserveImageQualityUseCase> observeImageQualityUseCaseProvider;

    private Provider<FormBuilderView> viewProvider;

    private Provider<ButtonEnabledChecker> buttonEnabledCheckerProvider;

    private Provider<RightNavigationButtonMapper> rightNavigationButtonMapperProvider;

    private Provider<BoltApiCreator> boltApiCreatorProvider;

    private Provider<VerificationDefaultApiWrapper> verificationDefaultApiWrapperProvider;

    private Provider<VerificationDefaultWrappedApiWrapper> verificationDefaultWrappedApiWrapperProvider;

    private Provider<VerificationDriverPartnerApiWrapper> verificationDriverPartnerApiWrapperProvider;

    private Provider<ObserveStepByIdUseCase> observeStepByIdUseCaseProvider;

    private Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider;

    /**
     * Wraps this component itself; assigned in initialize so it exists before the router is built
     * in initialize4.
     */
    private Provider<FormBuilderBuilder.Component> componentProvider;

    private Provider<GoToNextStepUseCase> goToNextStepUseCaseProvider;

    /**
     * Sets up the fixed inputs, the presenter, the first parent adapters and the mapper chain that
     * turns server layouts into step models, up to the navigation button mapper.
     */
    private void initialize(final FormBuilderBuilder.ParentComponent parentComponentParam,
        final FormBuilderView viewParam, final FormBuilderRibArgs ribArgsParam) {
      // InstanceFactory lets an existing object be passed where a Provider is expected; its get()
      // returns that same object each time, so no copy is made here.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.ribArgsProvider = InstanceFactory.create(ribArgsParam);
      // Adapter providers only store the parent reference; nothing is fetched from the parent
      // until a consumer calls get().
      this.formBuilderRibListenerProvider = new FormBuilderRibListenerProvider(parentComponentParam);
      this.keyboardManagerProvider = new KeyboardManagerProvider(parentComponentParam);
      // The presenter needs only the view and the keyboard manager; DoubleCheck makes the first
      // get() create it and every later get() return that instance, with locking for concurrent
      // callers.
      this.formBuilderPresenterImplProvider = DoubleCheck.provider(FormBuilderPresenterImpl_Factory.create(viewProvider, keyboardManagerProvider));
      this.verificationFlowRepositoryProvider = new VerificationFlowRepositoryProvider(parentComponentParam);
      // Both this and goToNextStepUseCaseProvider read the same flow repository provider set just
      // above, which must be assigned first.
      this.observeCurrentFlowUseCaseProvider = ObserveCurrentFlowUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.goToNextStepUseCaseProvider = GoToNextStepUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.verificationClientTypeProvider = new VerificationClientTypeProvider(parentComponentParam);
      this.webViewQueryParamsWrapperProvider = new WebViewQueryParamsWrapperProvider(parentComponentParam);
      this.contextProvider = new ContextProvider(parentComponentParam);
      this.authenticatorProvider = new AuthenticatorProvider(parentComponentParam);
      this.jwtTokenRepositoryProvider = new JwtTokenRepositoryProvider(parentComponentParam);
      this.targetingManagerProvider = new TargetingManagerProvider(parentComponentParam);
      // The auth header use case draws on three parent objects: authenticator, JWT token
      // repository and targeting manager.
      this.getAuthHeaderUseCaseProvider = GetAuthHeaderUseCase_Factory.create(authenticatorProvider, jwtTokenRepositoryProvider, targetingManagerProvider);
      // Start of a chain that later lines build on: auth header use case, then OpenWebViewMapper,
      // then the support web view mapper, then the button action mapper, then the button mapper,
      // layout element mapper, form layout mapper and finally the step mapper in initialize2.
      this.openWebViewMapperProvider = OpenWebViewMapper_Factory.create(getAuthHeaderUseCaseProvider);
      this.verificationSupportWebViewMapperProvider = VerificationSupportWebViewMapper_Factory.create(contextProvider, openWebViewMapperProvider);
      // Alongside two providers, the button action mapper takes four factories made by
      // argument-free create() calls, which need nothing from the graph.
      this.verificationButtonActionMapperProvider = VerificationButtonActionMapper_Factory.create(webViewQueryParamsWrapperProvider, VerificationButtonActionConditionMapper_Factory.create(), VerificationBottomSheetButtonMapper_Factory.create(), verificationSupportWebViewMapperProvider, VerificationActionAnalyticsMapper_Factory.create(), VerificationUserInputMapper_Factory.create());
      this.verificationButtonMapperProvider = VerificationButtonMapper_Factory.create(verificationButtonActionMapperProvider);
      // The button action mapper is passed twice into this chain, directly and inside
      // verificationButtonMapperProvider, so both paths map actions with the same rules.
      this.verificationLayoutElementMapperProvider = VerificationLayoutElementMapper_Factory.create(VerificationTextInputMapper_Factory.create(), verificationButtonMapperProvider, VerificationLayoutImageAlignmentMapper_Factory.create(), VerificationTextAlignmentMapper_Factory.create(), verificationButtonActionMapperProvider, VerificationLayoutShapeFillTypeMapper_Factory.create());
      // VerificationTextAlignmentMapper_Factory.create() is called again here rather than reused
      // from the line above; each call yields a separate provider object.
      this.verificationStepFormLayoutMapperProvider = VerificationStepFormLayoutMapper_Factory.create(verificationLayoutElementMapperProvider, VerificationLayoutAlignmentMapper_Factory.create(), ParagraphTextAlignmentCalculator_Factory.create(), VerificationTextAlignmentMapper_Factory.create());
      // The camera layout mapper uses only argument-free factories, so unlike the form layout
      // mapper it does not depend on the button or web view chain.
      this.verificationStepCameraLayoutMapperProvider = VerificationStepCameraLayoutMapper_Factory.create(VerificationActionAnalyticsMapper_Factory.create(), VerificationLayoutShapeFillTypeMapper_Factory.create(), ImageQualityMapper_Factory.create());
      this.resourcesProvider = new ResourcesProviderProvider(parentComponentParam);
      // Reuses the button action mapper, so navigation buttons and in-form buttons map their
      // actions through the same path.
      this.verificationStepNavigationButtonMapperProvider = VerificationStepNavigationButtonMapper_Factory.create(verificationButtonActionMapperProvider);
    }

    /**
     * Completes the step and flow mappers, builds the file reading chain and the three API
     * wrappers, assembles the network repository, and starts the flow-level use cases.
     */
    private void initialize2(final FormBuilderBuilder.ParentComponent parentComponentParam,
        final FormBuilderView viewParam, final FormBuilderRibArgs ribArgsParam) {
      // Needs the form layout, camera layout and navigation button mappers from initialize, plus
      // the resources provider; any of them still null here would break this mapper at first use.
      this.verificationStepMapperProvider = VerificationStepMapper_Factory.create(VerificationStepTitleMapper_Factory.create(), verificationStepFormLayoutMapperProvider, verificationStepCameraLayoutMapperProvider, VerificationStepBackNavigationMapper_Factory.create(), VerificationStepAnalyticsMapper_Factory.create(), VerificationActionAnalyticsMapper_Factory.create(), resourcesProvider, verificationStepNavigationButtonMapperProvider);
      // Both the flow details mapper and the upload response mapper below are given the same step
      // mapper provider.
      this.verificationFlowDetailsMapperProvider = VerificationFlowDetailsMapper_Factory.create(verificationStepMapperProvider, VerificationFlowStatusMapper_Factory.create(), VerificationIntegrityConfigMapper_Factory.create(), VerificationStepAnalyticsMapper_Factory.create(), VerificationActionAnalyticsMapper_Factory.create());
      this.verificationUploadFileResponseMapperProvider = VerificationUploadFileResponseMapper_Factory.create(verificationStepMapperProvider, VerificationFlowStatusMapper_Factory.create());
      this.contentResolverProvider = new ContentResolverProvider(parentComponentParam);
      this.dispatchersBundleProvider = new DispatchersBundleProvider(parentComponentParam);
      // The content resolver and dispatchers providers go to both the file details collector and
      // the content reader, and the collector itself is passed into the reader.
      this.fileDetailsCollectorUseCaseProvider = FileDetailsCollectorUseCase_Factory.create(contentResolverProvider, dispatchersBundleProvider);
      this.verificationFileContentReaderProvider = VerificationFileContentReader_Factory.create(contentResolverProvider, fileDetailsCollectorUseCaseProvider, dispatchersBundleProvider);
      // The multipart mapper sits on top of the content reader and is consumed only by the network
      // repository.
      this.verificationFileToMultiPartMapperProvider = VerificationFileToMultiPartMapper_Factory.create(verificationFileContentReaderProvider);
      this.rxSchedulersProvider = new RxSchedulersProvider(parentComponentParam);
      this.gsonProvider = new GsonProviderProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      // One BoltApiCreator provider is shared by the default, default wrapped and driver partner
      // API wrappers created next.
      this.boltApiCreatorProvider = new BoltApiCreatorProvider(parentComponentParam);
      this.verificationDefaultApiWrapperProvider = VerificationDefaultApiWrapper_Factory.create(boltApiCreatorProvider);
      this.verificationDefaultWrappedApiWrapperProvider = VerificationDefaultWrappedApiWrapper_Factory.create(boltApiCreatorProvider);
      this.verificationDriverPartnerApiWrapperProvider = VerificationDriverPartnerApiWrapper_Factory.create(boltApiCreatorProvider);
      // The wrapper factory receives all three wrappers; which one it picks is decided inside that
      // factory, not here.
      this.verificationApiWrapperFactoryProvider = VerificationApiWrapperFactory_Factory.create(verificationDefaultApiWrapperProvider, verificationDefaultWrappedApiWrapperProvider, verificationDriverPartnerApiWrapperProvider);
      // Combines the client type, flow details and upload mappers, the multipart mapper,
      // schedulers, targeting, Gson, analytics and the API wrapper factory with several
      // argument-free factories.
      this.verificationNetworkRepositoryProvider = VerificationNetworkRepository_Factory.create(verificationClientTypeProvider, verificationFlowDetailsMapperProvider, verificationUploadFileResponseMapperProvider, verificationFileToMultiPartMapperProvider, VerificationRequestIntegrityMapper_Factory.create(), rxSchedulersProvider, PartCreator_Factory.create(), targetingManagerProvider, VerificationFlowStatusMapper_Factory.create(), gsonProvider, analyticsManagerProvider, verificationApiWrapperFactoryProvider);
      this.verificationIntegrityTokenProviderProvider = new VerificationIntegrityTokenProviderProvider(parentComponentParam);
      this.verificationPhotoProvider = new VerificationPhotoProviderProvider(parentComponentParam);
      // Must be assigned before setCurrentFlowUseCaseProvider on the next line, which takes it as
      // an input, and it is reused by the next-run and try-again use cases in initialize3.
      this.predefineDefaultValuesForStepUseCaseProvider = PredefineDefaultValuesForStepUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.setCurrentFlowUseCaseProvider = SetCurrentFlowUseCase_Factory.create(verificationFlowRepositoryProvider, predefineDefaultValuesForStepUseCaseProvider);
      this.closeFormUseCaseProvider = CloseFormUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.openFilePickerUseCaseProvider = OpenFilePickerUseCase_Factory.create(verificationFlowRepositoryProvider);
      // Derives the current flow run id from the current flow use case set in initialize, not from
      // the repository directly.
      this.observeCurrentFlowRunUuidUseCaseProvider = ObserveCurrentFlowRunUuidUseCase_Factory.create(observeCurrentFlowUseCaseProvider);
      // The photo picker use case needs the flow run id use case from the line above, so these two
      // lines cannot be swapped.
      this.openPhotoPickerUseCaseProvider = OpenPhotoPickerUseCase_Factory.create(verificationFlowRepositoryProvider, observeCurrentFlowRunUuidUseCaseProvider);
    }

    /**
     * Builds the flow navigation and submission use cases, the central button action use case, and
     * the UI model mappers.
     */
    private void initialize3(final FormBuilderBuilder.ParentComponent parentComponentParam,
        final FormBuilderView viewParam, final FormBuilderRibArgs ribArgsParam) {
      // Fetching flow details uses the local flow repository, the network repository, the
      // integrity token provider and an argument-free user input mapper.
      this.getFlowDetailsUseCaseProvider = GetFlowDetailsUseCase_Factory.create(verificationFlowRepositoryProvider, verificationNetworkRepositoryProvider, verificationIntegrityTokenProviderProvider, VerificationUserInputMapper_Factory.create());
      this.updateCurrentFlowUseCaseProvider = UpdateCurrentFlowUseCase_Factory.create(verificationFlowRepositoryProvider);
      // Depends on getFlowDetails, updateCurrentFlow, predefineDefaults, closeForm and both
      // pickers, so all of them must already be assigned.
      this.openNextFlowRunUseCaseProvider = OpenNextFlowRunUseCase_Factory.create(getFlowDetailsUseCaseProvider, updateCurrentFlowUseCaseProvider, predefineDefaultValuesForStepUseCaseProvider, verificationFlowRepositoryProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider);
      // Must come after openNextFlowRunUseCaseProvider, which it takes as its last input; the
      // submit and upload use cases that follow all receive this provider.
      this.handleVerificationFlowUseCaseProvider = HandleVerificationFlowUseCase_Factory.create(setCurrentFlowUseCaseProvider, verificationFlowRepositoryProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider, openNextFlowRunUseCaseProvider);
      // Multi-form submission adds the integrity token provider, photo provider, dispatchers and
      // analytics on top of the network repository and the flow handler.
      this.submitMultiFormRequestUseCaseProvider = SubmitMultiFormRequestUseCase_Factory.create(verificationNetworkRepositoryProvider, verificationIntegrityTokenProviderProvider, verificationPhotoProvider, handleVerificationFlowUseCaseProvider, dispatchersBundleProvider, analyticsManagerProvider);
      this.observeIsFirstRequestUseCaseProvider = ObserveIsFirstRequestUseCase_Factory.create(verificationFlowRepositoryProvider);
      // Submitting user data and submitting predefined data share the flow run id, first request
      // and flow details use cases; only the user data path also reads the flow repository
      // directly.
      this.submitUserDataUseCaseProvider = SubmitUserDataUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, verificationFlowRepositoryProvider, observeIsFirstRequestUseCaseProvider, getFlowDetailsUseCaseProvider, handleVerificationFlowUseCaseProvider);
      this.submitPredefinedDataUseCaseProvider = SubmitPredefinedDataUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, observeIsFirstRequestUseCaseProvider, getFlowDetailsUseCaseProvider, handleVerificationFlowUseCaseProvider);
      // This submit path goes through closeForm instead of the flow handler.
      this.submitUserDataAndCloseUseCaseProvider = SubmitUserDataAndCloseUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, verificationNetworkRepositoryProvider, verificationFlowRepositoryProvider, VerificationUserInputMapper_Factory.create(), closeFormUseCaseProvider);
      // The POST request use case hands its result to setCurrentFlow rather than to the flow
      // handler.
      this.sendPostRequestUseCaseProvider = SendPostRequestUseCase_Factory.create(observeCurrentFlowRunUuidUseCaseProvider, verificationNetworkRepositoryProvider, setCurrentFlowUseCaseProvider);
      this.observeCurrentStepIdUseCaseProvider = ObserveCurrentStepIdUseCase_Factory.create(verificationFlowRepositoryProvider);
      // Going back reads the current step id and the current flow, both built from the flow
      // repository.
      this.goBackUseCaseProvider = GoBackUseCase_Factory.create(observeCurrentStepIdUseCaseProvider, observeCurrentFlowUseCaseProvider, verificationFlowRepositoryProvider);
      // Retrying uses nine inputs, reusing the network repository, flow detail fetching and every
      // navigation use case already built above.
      this.tryAgainUseCaseProvider = TryAgainUseCase_Factory.create(verificationNetworkRepositoryProvider, verificationFlowRepositoryProvider, getFlowDetailsUseCaseProvider, predefineDefaultValuesForStepUseCaseProvider, updateCurrentFlowUseCaseProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider, openNextFlowRunUseCaseProvider);
      // Assigned here, just before its only consumer on the next line.
      this.verificationFileRepositoryProvider = new VerificationFileRepositoryProvider(parentComponentParam);
      this.uploadFileUseCaseProvider = UploadFileUseCase_Factory.create(verificationFileRepositoryProvider, observeCurrentFlowRunUuidUseCaseProvider, handleVerificationFlowUseCaseProvider);
      // Button presses are routed through this use case, which receives every navigation and
      // submission use case above plus the condition checker and analytics; each of those must be
      // assigned before this line.
      this.handleButtonActionUseCaseProvider = HandleButtonActionUseCase_Factory.create(observeCurrentFlowUseCaseProvider, ConditionIsFeasibleChecker_Factory.create(), goToNextStepUseCaseProvider, submitMultiFormRequestUseCaseProvider, submitUserDataUseCaseProvider, submitPredefinedDataUseCaseProvider, submitUserDataAndCloseUseCaseProvider, sendPostRequestUseCaseProvider, verificationFlowRepositoryProvider, closeFormUseCaseProvider, goBackUseCaseProvider, tryAgainUseCaseProvider, uploadFileUseCaseProvider, analyticsManagerProvider);
      // ConditionIsFeasibleChecker_Factory.create() is called separately here and on the line
      // above, so the button enabled checker and the button action use case do not share a
      // provider object.
      this.buttonEnabledCheckerProvider = ButtonEnabledChecker_Factory.create(ConditionIsFeasibleChecker_Factory.create());
      // The element UI mapper needs the photo provider, the button enabled checker from the line
      // above and the context.
      this.formLayoutElementUiModelMapperProvider = FormLayoutElementUiModelMapper_Factory.create(verificationPhotoProvider, buttonEnabledCheckerProvider, contextProvider);
      this.rightNavigationButtonMapperProvider = RightNavigationButtonMapper_Factory.create(resourcesProvider);
      // The form UI mapper combines the element mapper, an argument-free toolbar home mode mapper
      // and the right navigation button mapper.
      this.formUiModelMapperProvider = FormUiModelMapper_Factory.create(formLayoutElementUiModelMapperProvider, FormToolbarHomeModeMapper_Factory.create(), rightNavigationButtonMapperProvider);
      // The four input handlers for checkboxes, text, country and date each take only the flow
      // repository, so input changes go into the shared repository state.
      this.handleCheckBoxOptionSelectedUseCaseProvider = HandleCheckBoxOptionSelectedUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.handleTextInputUseCaseProvider = HandleTextInputUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.handleCountrySelectedUseCaseProvider = HandleCountrySelectedUseCase_Factory.create(verificationFlowRepositoryProvider);
      this.handleDateInputUseCaseProvider = HandleDateInputUseCase_Factory.create(verificationFlowRepositoryProvider);
      // Finds a step within the current flow; it feeds the form model observer built in
      // initialize4.
      this.observeStepByIdUseCaseProvider = ObserveStepByIdUseCase_Factory.create(observeCurrentFlowUseCaseProvider);
    }

    /**
     * Completes form model observation, analytics and image quality feedback, then builds the
     * interactor and finally the router, which needs the interactor.
     */
    private void initialize4(final FormBuilderBuilder.ParentComponent parentComponentParam,
        final FormBuilderView viewParam, final FormBuilderRibArgs ribArgsParam) {
      this.observeUserInputUseCaseProvider = ObserveUserInputUseCase_Factory.create(verificationFlowRepositoryProvider);
      // The form model observer joins the step lookup from initialize3 with the user input
      // observer on the previous line.
      this.observeFormModelUseCaseProvider = ObserveFormModelUseCase_Factory.create(observeStepByIdUseCaseProvider, observeUserInputUseCaseProvider);
      this.windowControllerProvider = new WindowControllerProvider(parentComponentParam);
      this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponentParam);
      // The analytics manager passed to RibAnalyticsManager is the same adapter provider already
      // given to the network repository and the button action use case.
      this.ribAnalyticsManagerProvider = RibAnalyticsManager_Factory.create(analyticsManagerProvider, coActivityEventsProvider);
      this.observeImageQualityUseCaseProvider = ObserveImageQualityUseCase_Factory.create(verificationFlowRepositoryProvider);
      // Quality feedback screens reuse the form element UI mapper, so their elements are mapped
      // like the form's own.
      this.qualityFeedbackScreenMapperProvider = QualityFeedbackScreenMapper_Factory.create(resourcesProvider, formLayoutElementUiModelMapperProvider, ImageEvaluationResultAnalyticsMapper_Factory.create());
      this.activityProvider = new ActivityProvider(parentComponentParam);
      // The AppCompatActivity is derived from the parent's Activity by the module factory;
      // DoubleCheck keeps the first result for this component.
      this.appCompatActivity$verification_core_releaseProvider = DoubleCheck.provider(FormBuilderBuilder_Module_AppCompatActivity$verification_core_releaseFactory.create(activityProvider));
      this.setCurrentStepUseCaseProvider = SetCurrentStepUseCase_Factory.create(verificationFlowRepositoryProvider);
      // The interactor takes twenty-one inputs. The cast to raw javax.inject.Provider removes
      // generic type checking for the presenter argument, so a mismatch between the presenter type
      // and the factory's parameter would not be caught at compile time.
      this.formBuilderRibInteractorProvider = DoubleCheck.provider(FormBuilderRibInteractor_Factory.create(ribArgsProvider, formBuilderRibListenerProvider, (javax.inject.Provider) formBuilderPresenterImplProvider, handleButtonActionUseCaseProvider, formUiModelMapperProvider, handleCheckBoxOptionSelectedUseCaseProvider, handleTextInputUseCaseProvider, handleCountrySelectedUseCaseProvider, handleDateInputUseCaseProvider, closeFormUseCaseProvider, goBackUseCaseProvider, observeFormModelUseCaseProvider, windowControllerProvider, resourcesProvider, ribAnalyticsManagerProvider, observeImageQualityUseCaseProvider, qualityFeedbackScreenMapperProvider, appCompatActivity$verification_core_releaseProvider, ParagraphUrlMapper_Factory.create(), verificationStepMapperProvider, setCurrentStepUseCaseProvider));
      this.fullscreenContainerProvider = new FullscreenContainerProvider(parentComponentParam);
      // Must be the last assignment: it needs viewProvider, componentProvider and the interactor
      // provider, all assigned earlier.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(FormBuilderBuilder_Module_Router$verification_core_releaseFactory.create(viewProvider, componentProvider, formBuilderRibInteractorProvider, fullscreenContainerProvider));
    }

    /**
     * The first call creates the router and, through it, the interactor and everything the
     * interactor depends on; later calls return the same router.
     */
    @Override
    public FormBuilderRouter formBuilderRouter() {
      return router$verification_core_releaseProvider.get();
    }

    /**
     * Unlike the adapter providers, each accessor asks the parent on every call;
     * checkNotNullFromComponent throws NullPointerException if the parent returns null.
     */
    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    /**
     * Nothing in this component's own graph uses RxActivityEvents; it is only passed through.
     */
    @Override
    public RxActivityEvents rxActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxActivityEvents());
    }

    /**
     * Returns the parent's object directly, not through coActivityEventsProvider, though both ask
     * the same parent method.
     */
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
      return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
    }

    /**
     * Passes through the parent's window controller; the interactor receives the same parent
     * object through windowControllerProvider.
     */
    @Override
    public RibWindowController windowController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.windowController());
    }

    @Override
    public ResourcesProvider resourcesProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
    }

    /**
     * Neither DesignHtml nor CoreConfig is used by any provider in this component; both are only
     * passed through.
     */
    @Override
    public DesignHtml designHtml() {
      return Preconditions.checkNotNullFromComponent(parentComponent.designHtml());
    }

    @Override
    public CoreConfig coreConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coreConfig());
    }

    /**
     * Returns the cached interactor, the same instance the router holds, so country selections
     * sent to this listener reach the form's interactor. The value is not null-checked, since the
     * interactor comes from this component.
     */
    @Override
    public CountryPickerRibListener countryPickerRibListener() {
      return formBuilderRibInteractorProvider.get();
    }

    /**
     * Asks the parent again on each call rather than using keyboardManagerProvider, though both
     * read the same parent method.
     */
    @Override
    public KeyboardManager keyboardManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.keyboardManager());
    }

    /**
     * Each adapter below stores the parent and, on every get(), calls the matching parent method
     * again with no caching; a null result throws NullPointerException at that point. This one
     * serves the network repository, multi-form submission, button action handling and RIB
     * analytics.
     */
    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Supplies the authenticator for the auth header use case only.
     */
    private static final class AuthenticatorProvider implements Provider<Authenticator> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      AuthenticatorProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Authenticator get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.authenticator());
      }
    }

    /**
     * Supplies the API creator shared by the three API wrappers.
     */
    private static final class BoltApiCreatorProvider implements Provider<BoltApiCreator> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      BoltApiCreatorProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BoltApiCreator get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.boltApiCreator());
      }
    }

    /**
     * Supplies the context to the support web view mapper and the form element UI mapper.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      ContextProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    /**
     * Supplies the content resolver to the file details collector and the content reader.
     */
    private static final class ContentResolverProvider implements Provider<ContentResolver> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      ContentResolverProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ContentResolver get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.contentResolver());
      }
    }

    /**
     * Supplies dispatchers to the file chain and to multi-form submission.
     */
    private static final class DispatchersBundleProvider implements Provider<DispatchersBundle> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      DispatchersBundleProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DispatchersBundle get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
      }
    }

    /**
     * Supplies the listener that the interactor receives; nothing else here uses it.
     */
    private static final class FormBuilderRibListenerProvider implements Provider<FormBuilderRibListener> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      FormBuilderRibListenerProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FormBuilderRibListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.formBuilderRibListener());
      }
    }

    /**
     * Supplies the container view that the router factory receives.
     */
    private static final class FullscreenContainerProvider implements Provider<ViewGroup> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      FullscreenContainerProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.fullscreenContainer());
      }
    }

    /**
     * Reads the parent's gsonProvider() method; its only consumer is the network repository.
     */
    private static final class GsonProviderProvider implements Provider<Gson> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      GsonProviderProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gsonProvider());
      }
    }

    /**
     * Supplies the JWT token repository for the auth header use case only.
     */
    private static final class JwtTokenRepositoryProvider implements Provider<JwtTokenRepository> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      JwtTokenRepositoryProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public JwtTokenRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.jwtTokenRepository());
      }
    }

    /**
     * Supplies the keyboard manager to the presenter; because the presenter is cached, this get()
     * runs once per presenter.
     */
    private static final class KeyboardManagerProvider implements Provider<KeyboardManager> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      KeyboardManagerProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public KeyboardManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.keyboardManager());
      }
    }

    /**
     * Supplies schedulers to the network repository only.
     */
    private static final class RxSchedulersProvider implements Provider<RxSchedulers> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      RxSchedulersProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RxSchedulers get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.rxSchedulers());
      }
    }

    /**
     * Supplies resources to the step mapper, the right navigation button mapper, the quality
     * feedback mapper and the interactor.
     */
    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      ResourcesProviderProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
      }
    }

    /**
     * Supplies targeting to the auth header use case and the network repository.
     */
    private static final class TargetingManagerProvider implements Provider<TargetingManager> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      TargetingManagerProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TargetingManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.targetingManager());
      }
    }

    /**
     * Supplies the client type that the network repository receives.
     */
    private static final class VerificationClientTypeProvider implements Provider<VerificationClientType> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      VerificationClientTypeProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationClientType get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationClientType());
      }
    }

    /**
     * Supplies the file repository used only by the upload file use case.
     */
    private static final class VerificationFileRepositoryProvider implements Provider<VerificationFileRepository> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      VerificationFileRepositoryProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationFileRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationFileRepository());
      }
    }

    /**
     * Shared by most use cases in this component; each get() asks the parent again, so every use
     * case sees whatever repository the parent returns at that moment.
     */
    private static final class VerificationFlowRepositoryProvider implements Provider<VerificationFlowRepository> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      VerificationFlowRepositoryProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationFlowRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationFlowRepository());
      }
    }

    /**
     * Supplies the integrity token provider to flow detail fetching and multi-form submission.
     */
    private static final class VerificationIntegrityTokenProviderProvider implements Provider<VerificationIntegrityTokenProvider> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      VerificationIntegrityTokenProviderProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationIntegrityTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationIntegrityTokenProvider());
      }
    }

    /**
     * Supplies the photo provider to multi-form submission and the form element UI mapper.
     */
    private static final class VerificationPhotoProviderProvider implements Provider<VerificationPhotoProvider> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      VerificationPhotoProviderProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VerificationPhotoProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.verificationPhotoProvider());
      }
    }

    /**
     * Supplies query parameters to the button action mapper only.
     */
    private static final class WebViewQueryParamsWrapperProvider implements Provider<WebViewQueryParamsWrapper> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      WebViewQueryParamsWrapperProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WebViewQueryParamsWrapper get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.webViewQueryParamsWrapper());
      }
    }

    /**
     * Supplies the window controller to the interactor.
     */
    private static final class WindowControllerProvider implements Provider<RibWindowController> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      WindowControllerProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RibWindowController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.windowController());
      }
    }

    /**
     * Supplies the Activity from which the cached AppCompatActivity provider derives its value.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      ActivityProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    /**
     * Supplies activity events to RIB analytics; the coActivityEvents() accessor reads the same
     * parent method separately.
     */
    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final FormBuilderBuilder.ParentComponent parentComponent;

      CoActivityEventsProvider(FormBuilderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
      }
    }
  }
}
