/*
 * Builds VerificationCameraRibInteractor instances for a Dagger graph by holding one javax.inject
 * Provider for each constructor argument of the interactor, 31 in all. The constructor or the
 * static create method only stores the providers. Each get() then asks every provider for a value
 * in a fixed order and passes the results to newInstance, which calls the interactor's constructor
 * directly. Nothing is shared between calls except the stored providers, so every get() returns a
 * separate interactor built from whatever the providers return at that moment. A caller that
 * already holds the dependencies can skip the providers and call newInstance itself.
 */
package eu.mirivo.verification.core.rib.camera;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.camera.camerax.CameraDelegate;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.helper.permission.PermissionHelper;
import eu.mirivo.client.permission.RequestPermissionHelper;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.utils.ResourcesProvider;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.verification.core.domain.interactor.CheckPhotoQualityUseCase;
import eu.mirivo.verification.core.domain.interactor.ClearLiveImageQualityUseCase;
import eu.mirivo.verification.core.domain.interactor.CloseFormUseCase;
import eu.mirivo.verification.core.domain.interactor.GoBackUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleButtonActionUseCase;
import eu.mirivo.verification.core.domain.interactor.LivePhotoQualityUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveAutoshutterStateUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowRunUuidUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveLiveImageQualityUseCase;
import eu.mirivo.verification.core.domain.interactor.PhotoCompressingUseCase;
import eu.mirivo.verification.core.domain.interactor.PreparePreviewPhotoUseCase;
import eu.mirivo.verification.core.domain.interactor.RequestHashingUseCase;
import eu.mirivo.verification.core.domain.interactor.StartAutoshutterUseCase;
import eu.mirivo.verification.core.domain.interactor.StopAutoshutterUseCase;
import eu.mirivo.verification.core.domain.mapper.PhotoCaptureConfigMapper;
import eu.mirivo.verification.core.domain.mapper.PhotoCaptureConfigQualityMapper;
import eu.mirivo.verification.core.rib.VerificationPhotoProvider;
import eu.mirivo.verification.core.rib.camera.utils.CameraCalculator;
import eu.mirivo.verification.core.ui.mapper.CameraThemeMapper;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets a component use this class wherever a Provider of the
 * interactor is expected. The class is final and keeps no state beyond the providers it receives
 * when it is built.
 */
public final class VerificationCameraRibInteractor_Factory implements Factory<VerificationCameraRibInteractor> {
  /**
   * Every provider field is final and is assigned exactly once in the constructor. The fields
   * follow the interactor's constructor parameter order, and get() relies on that order when it
   * passes the resolved values by position.
   */
  private final Provider<VerificationCameraRibArgs> argsProvider;

  private final Provider<VerificationCameraRibListener> ribListenerProvider;

  private final Provider<VerificationCameraPresenter> presenterProvider;

  /**
   * Although the field is named after cropping, its type is Provider<PreparePreviewPhotoUseCase>.
   * Its value goes in the fourth argument slot, which newInstance calls cropPhotoUseCase.
   */
  private final Provider<PreparePreviewPhotoUseCase> cropPhotoUseCaseProvider;

  private final Provider<CloseFormUseCase> closeFormUseCaseProvider;

  private final Provider<GoBackUseCase> goBackUseCaseProvider;

  /**
   * This field is a Provider of VerificationPhotoProvider. get() removes only the outer Provider
   * layer, so the interactor receives the VerificationPhotoProvider itself.
   */
  private final Provider<VerificationPhotoProvider> photoProvider;

  private final Provider<CameraDelegate> cameraDelegateProvider;

  private final Provider<RibWindowController> ribWindowControllerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<RequestPermissionHelper> requestPermissionHelperProvider;

  /**
   * The type is Provider<ResourcesProvider>, which is the same double layering as photoProvider.
   * The interactor receives the inner ResourcesProvider.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CoActivityEvents> coActivityEventsProvider;

  private final Provider<RibAnalyticsManager> analyticsManagerProvider;

  private final Provider<CameraThemeMapper> cameraThemeMapperProvider;

  /**
   * The type is CameraCalculator. The interactor receives it in the slot named
   * cameraResultAspectRatioCalculator, so the field name follows that slot and not the type.
   */
  private final Provider<CameraCalculator> cameraResultAspectRatioCalculatorProvider;

  private final Provider<CheckPhotoQualityUseCase> checkPhotoQualityUseCaseProvider;

  private final Provider<RequestHashingUseCase> requestHashingUseCaseProvider;

  private final Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

  /**
   * The activity comes through a provider like every other dependency. The interactor therefore
   * gets whichever AppCompatActivity the graph binds at the moment get() runs, not one fixed when
   * the factory was built.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PhotoCompressingUseCase> photoCompressingUseCaseProvider;

  private final Provider<PhotoCaptureConfigQualityMapper> photoCaptureConfigQualityMapperProvider;

  private final Provider<PhotoCaptureConfigMapper> photoCaptureConfigMapperProvider;

  private final Provider<ObserveLiveImageQualityUseCase> observeLiveImageQualityUseCaseProvider;

  private final Provider<ClearLiveImageQualityUseCase> clearLiveImageQualityUseCaseProvider;

  private final Provider<LivePhotoQualityUseCase> livePhotoQualityUseCaseProvider;

  /**
   * This supplies the DispatchersBundle passed to the interactor. The factory itself starts no
   * work on any dispatcher.
   */
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  /**
   * The start, stop and observe autoshutter use cases are three separate providers. They fill
   * three adjacent slots, the 28th to the 30th, in every argument list below.
   */
  private final Provider<StartAutoshutterUseCase> startAutoshutterUseCaseProvider;

  private final Provider<StopAutoshutterUseCase> stopAutoshutterUseCaseProvider;

  private final Provider<ObserveAutoshutterStateUseCase> observeAutoshutterStateUseCaseProvider;

  private final Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider;

  /**
   * The constructor stores the providers without calling them or checking them for null, so
   * building the factory resolves no dependency. A null provider shows up only later, as a
   * NullPointerException when get() dereferences it.
   */
  public VerificationCameraRibInteractor_Factory(Provider<VerificationCameraRibArgs> argsProvider,
      Provider<VerificationCameraRibListener> ribListenerProvider,
      Provider<VerificationCameraPresenter> presenterProvider,
      Provider<PreparePreviewPhotoUseCase> cropPhotoUseCaseProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<GoBackUseCase> goBackUseCaseProvider,
      Provider<VerificationPhotoProvider> photoProvider,
      Provider<CameraDelegate> cameraDelegateProvider,
      Provider<RibWindowController> ribWindowControllerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<RequestPermissionHelper> requestPermissionHelperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider,
      Provider<CameraThemeMapper> cameraThemeMapperProvider,
      Provider<CameraCalculator> cameraResultAspectRatioCalculatorProvider,
      Provider<CheckPhotoQualityUseCase> checkPhotoQualityUseCaseProvider,
      Provider<RequestHashingUseCase> requestHashingUseCaseProvider,
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<PhotoCompressingUseCase> photoCompressingUseCaseProvider,
      Provider<PhotoCaptureConfigQualityMapper> photoCaptureConfigQualityMapperProvider,
      Provider<PhotoCaptureConfigMapper> photoCaptureConfigMapperProvider,
      Provider<ObserveLiveImageQualityUseCase> observeLiveImageQualityUseCaseProvider,
      Provider<ClearLiveImageQualityUseCase> clearLiveImageQualityUseCaseProvider,
      Provider<LivePhotoQualityUseCase> livePhotoQualityUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<StartAutoshutterUseCase> startAutoshutterUseCaseProvider,
      Provider<StopAutoshutterUseCase> stopAutoshutterUseCaseProvider,
      Provider<ObserveAutoshutterStateUseCase> observeAutoshutterStateUseCaseProvider,
      Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider) {
    // Each assignment matches one parameter. To add a dependency, add a field, a parameter and an
    // assignment here, then add matching entries at the same position in create, get and
    // newInstance.
    this.argsProvider = argsProvider;
    this.ribListenerProvider = ribListenerProvider;
    this.presenterProvider = presenterProvider;
    this.cropPhotoUseCaseProvider = cropPhotoUseCaseProvider;
    this.closeFormUseCaseProvider = closeFormUseCaseProvider;
    this.goBackUseCaseProvider = goBackUseCaseProvider;
    this.photoProvider = photoProvider;
    this.cameraDelegateProvider = cameraDelegateProvider;
    this.ribWindowControllerProvider = ribWindowControllerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.requestPermissionHelperProvider = requestPermissionHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.coActivityEventsProvider = coActivityEventsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cameraThemeMapperProvider = cameraThemeMapperProvider;
    this.cameraResultAspectRatioCalculatorProvider = cameraResultAspectRatioCalculatorProvider;
    this.checkPhotoQualityUseCaseProvider = checkPhotoQualityUseCaseProvider;
    this.requestHashingUseCaseProvider = requestHashingUseCaseProvider;
    this.observeCurrentFlowRunUuidUseCaseProvider = observeCurrentFlowRunUuidUseCaseProvider;
    this.activityProvider = activityProvider;
    this.photoCompressingUseCaseProvider = photoCompressingUseCaseProvider;
    this.photoCaptureConfigQualityMapperProvider = photoCaptureConfigQualityMapperProvider;
    this.photoCaptureConfigMapperProvider = photoCaptureConfigMapperProvider;
    this.observeLiveImageQualityUseCaseProvider = observeLiveImageQualityUseCaseProvider;
    this.clearLiveImageQualityUseCaseProvider = clearLiveImageQualityUseCaseProvider;
    this.livePhotoQualityUseCaseProvider = livePhotoQualityUseCaseProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.startAutoshutterUseCaseProvider = startAutoshutterUseCaseProvider;
    this.stopAutoshutterUseCaseProvider = stopAutoshutterUseCaseProvider;
    this.observeAutoshutterStateUseCaseProvider = observeAutoshutterStateUseCaseProvider;
    this.handleButtonActionUseCaseProvider = handleButtonActionUseCaseProvider;
  }

  /**
   * Each call to get() resolves all 31 providers and builds a new interactor. Whether two
   * interactors share a dependency instance depends only on how that dependency's provider is
   * scoped in the graph.
   */
  @Override
  public VerificationCameraRibInteractor get() {
    // The providers are called left to right in argument order. If one of them throws, the
    // exception propagates and no interactor is created, but the providers before it have already
    // been asked for their values.
    return newInstance(argsProvider.get(), ribListenerProvider.get(), presenterProvider.get(), cropPhotoUseCaseProvider.get(), closeFormUseCaseProvider.get(), goBackUseCaseProvider.get(), photoProvider.get(), cameraDelegateProvider.get(), ribWindowControllerProvider.get(), permissionHelperProvider.get(), requestPermissionHelperProvider.get(), resourcesProvider.get(), coActivityEventsProvider.get(), analyticsManagerProvider.get(), cameraThemeMapperProvider.get(), cameraResultAspectRatioCalculatorProvider.get(), checkPhotoQualityUseCaseProvider.get(), requestHashingUseCaseProvider.get(), observeCurrentFlowRunUuidUseCaseProvider.get(), activityProvider.get(), photoCompressingUseCaseProvider.get(), photoCaptureConfigQualityMapperProvider.get(), photoCaptureConfigMapperProvider.get(), observeLiveImageQualityUseCaseProvider.get(), clearLiveImageQualityUseCaseProvider.get(), livePhotoQualityUseCaseProvider.get(), dispatchersBundleProvider.get(), startAutoshutterUseCaseProvider.get(), stopAutoshutterUseCaseProvider.get(), observeAutoshutterStateUseCaseProvider.get(), handleButtonActionUseCaseProvider.get());
  }

  /**
   * This static method does the same job as the constructor and takes the same 31 providers in the
   * same order. It does no caching, so two calls return two independent factories.
   */
  public static VerificationCameraRibInteractor_Factory create(
      Provider<VerificationCameraRibArgs> argsProvider,
      Provider<VerificationCameraRibListener> ribListenerProvider,
      Provider<VerificationCameraPresenter> presenterProvider,
      Provider<PreparePreviewPhotoUseCase> cropPhotoUseCaseProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<GoBackUseCase> goBackUseCaseProvider,
      Provider<VerificationPhotoProvider> photoProvider,
      Provider<CameraDelegate> cameraDelegateProvider,
      Provider<RibWindowController> ribWindowControllerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<RequestPermissionHelper> requestPermissionHelperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider,
      Provider<CameraThemeMapper> cameraThemeMapperProvider,
      Provider<CameraCalculator> cameraResultAspectRatioCalculatorProvider,
      Provider<CheckPhotoQualityUseCase> checkPhotoQualityUseCaseProvider,
      Provider<RequestHashingUseCase> requestHashingUseCaseProvider,
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<PhotoCompressingUseCase> photoCompressingUseCaseProvider,
      Provider<PhotoCaptureConfigQualityMapper> photoCaptureConfigQualityMapperProvider,
      Provider<PhotoCaptureConfigMapper> photoCaptureConfigMapperProvider,
      Provider<ObserveLiveImageQualityUseCase> observeLiveImageQualityUseCaseProvider,
      Provider<ClearLiveImageQualityUseCase> clearLiveImageQualityUseCaseProvider,
      Provider<LivePhotoQualityUseCase> livePhotoQualityUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<StartAutoshutterUseCase> startAutoshutterUseCaseProvider,
      Provider<StopAutoshutterUseCase> stopAutoshutterUseCaseProvider,
      Provider<ObserveAutoshutterStateUseCase> observeAutoshutterStateUseCaseProvider,
      Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider) {
    // The providers are passed on in declaration order. Every parameter type is different, so
    // swapping two of them would fail to compile instead of silently wiring a dependency into the
    // wrong slot.
    return new VerificationCameraRibInteractor_Factory(argsProvider, ribListenerProvider, presenterProvider, cropPhotoUseCaseProvider, closeFormUseCaseProvider, goBackUseCaseProvider, photoProvider, cameraDelegateProvider, ribWindowControllerProvider, permissionHelperProvider, requestPermissionHelperProvider, resourcesProvider, coActivityEventsProvider, analyticsManagerProvider, cameraThemeMapperProvider, cameraResultAspectRatioCalculatorProvider, checkPhotoQualityUseCaseProvider, requestHashingUseCaseProvider, observeCurrentFlowRunUuidUseCaseProvider, activityProvider, photoCompressingUseCaseProvider, photoCaptureConfigQualityMapperProvider, photoCaptureConfigMapperProvider, observeLiveImageQualityUseCaseProvider, clearLiveImageQualityUseCaseProvider, livePhotoQualityUseCaseProvider, dispatchersBundleProvider, startAutoshutterUseCaseProvider, stopAutoshutterUseCaseProvider, observeAutoshutterStateUseCaseProvider, handleButtonActionUseCaseProvider);
  }

  /**
   * This method skips the providers entirely: it takes dependencies that are already resolved and
   * calls the interactor's constructor. get() builds its result this way, and a caller that
   * already holds the values can build an interactor without a factory.
   */
  public static VerificationCameraRibInteractor newInstance(VerificationCameraRibArgs args,
      VerificationCameraRibListener listener, VerificationCameraPresenter presenter,
      PreparePreviewPhotoUseCase cropPhotoUseCase, CloseFormUseCase closeFormUseCase,
      GoBackUseCase goBackUseCase, VerificationPhotoProvider photoProvider,
      CameraDelegate cameraDelegate, RibWindowController ribWindowController,
      PermissionHelper permissionHelper, RequestPermissionHelper requestPermissionHelper,
      ResourcesProvider resourcesProvider, CoActivityEvents coActivityEvents,
      RibAnalyticsManager analyticsManager, CameraThemeMapper cameraThemeMapper,
      CameraCalculator cameraResultAspectRatioCalculator,
      CheckPhotoQualityUseCase checkPhotoQualityUseCase,
      RequestHashingUseCase requestHashingUseCase,
      ObserveCurrentFlowRunUuidUseCase observeCurrentFlowRunUuidUseCase,
      AppCompatActivity activity, PhotoCompressingUseCase photoCompressingUseCase,
      PhotoCaptureConfigQualityMapper photoCaptureConfigQualityMapper,
      PhotoCaptureConfigMapper photoCaptureConfigMapper,
      ObserveLiveImageQualityUseCase observeLiveImageQualityUseCase,
      ClearLiveImageQualityUseCase clearLiveImageQualityUseCase,
      LivePhotoQualityUseCase livePhotoQualityUseCase, DispatchersBundle dispatchersBundle,
      StartAutoshutterUseCase startAutoshutterUseCase,
      StopAutoshutterUseCase stopAutoshutterUseCase,
      ObserveAutoshutterStateUseCase observeAutoshutterStateUseCase,
      HandleButtonActionUseCase handleButtonActionUseCase) {
    // This call compiles only while its argument order and types match the interactor's
    // constructor. The types, not the names, tie each argument to its slot; for example,
    // cropPhotoUseCase is a PreparePreviewPhotoUseCase and goes fourth.
    return new VerificationCameraRibInteractor(args, listener, presenter, cropPhotoUseCase, closeFormUseCase, goBackUseCase, photoProvider, cameraDelegate, ribWindowController, permissionHelper, requestPermissionHelper, resourcesProvider, coActivityEvents, analyticsManager, cameraThemeMapper, cameraResultAspectRatioCalculator, checkPhotoQualityUseCase, requestHashingUseCase, observeCurrentFlowRunUuidUseCase, activity, photoCompressingUseCase, photoCaptureConfigQualityMapper, photoCaptureConfigMapper, observeLiveImageQualityUseCase, clearLiveImageQualityUseCase, livePhotoQualityUseCase, dispatchersBundle, startAutoshutterUseCase, stopAutoshutterUseCase, observeAutoshutterStateUseCase, handleButtonActionUseCase);
  }
}
