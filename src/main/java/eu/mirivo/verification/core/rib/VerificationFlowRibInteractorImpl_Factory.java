/*
 * Builds a VerificationFlowRibInteractorImpl from twenty-five dependencies: the rib arguments and
 * listener, a set of verification use cases, two mappers, a keyboard manager and a photo provider.
 * The constructor and create() only store javax.inject Providers. get() resolves every provider
 * and forwards the results to newInstance, which calls the interactor's constructor. The field
 * list, the constructor, create(), get() and newInstance all keep one parameter order. Because
 * every dependency type is distinct, a swap in any one of them fails to compile instead of
 * silently wiring the wrong object.
 */
package eu.mirivo.verification.core.rib;

import dagger.internal.Factory;

import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.verification.core.domain.interactor.GoToNextStepUseCase;
import eu.mirivo.verification.core.domain.interactor.HandleButtonActionUseCase;
import eu.mirivo.verification.core.domain.interactor.InitVerificationFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.InstallIfNeedFaceDetectionModuleUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveBackActionUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCloseFormRequiredUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveCurrentStepIdUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveFlowStatusUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenFilePickerRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenPhotoPickerRequestUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenVerificationBottomSheetActionUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenWebViewActionUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveOpenedWebviewModelUseCase;
import eu.mirivo.verification.core.domain.interactor.ObservePollingInfoUseCase;
import eu.mirivo.verification.core.domain.interactor.ObserveStepByIdUseCase;
import eu.mirivo.verification.core.domain.interactor.PopFlowUseCase;
import eu.mirivo.verification.core.domain.interactor.ReportSdkEventUseCase;
import eu.mirivo.verification.core.domain.interactor.StepPollingUseCase;
import eu.mirivo.verification.core.network.mapper.VerificationStepMapper;
import eu.mirivo.verification.core.ui.mapper.BottomSheetConfigMapper;

import javax.inject.Provider;

public final class VerificationFlowRibInteractorImpl_Factory implements Factory<VerificationFlowRibInteractorImpl> {
  /**
   * Every field holds a Provider, not an instance. Building this factory therefore touches no
   * dependency; a dependency that is costly to build, or not yet bound, is reached only when get()
   * runs. The args and listener come first because the interactor constructor takes them first.
   */
  private final Provider<VerificationFlowRibArgs> argsProvider;

  private final Provider<VerificationFlowRibListener> ribListenerProvider;

  /**
   * Providers are resolved in declaration order inside get(). This one runs third, after the args
   * and the listener, which matters only if a provider has side effects when it is first called.
   */
  private final Provider<InitVerificationFlowUseCase> initVerificationFlowUseCaseProvider;

  private final Provider<ObserveCurrentStepIdUseCase> observeCurrentStepIdUseCaseProvider;

  private final Provider<ObserveFlowStatusUseCase> observeFlowStatusUseCaseProvider;

  private final Provider<ObserveStepByIdUseCase> observeStepByIdUseCaseProvider;

  private final Provider<ObserveCloseFormRequiredUseCase> observeCloseFormRequiredUseCaseProvider;

  /**
   * Despite its name, this field is a javax.inject Provider like the others. Its get() returns a
   * VerificationPhotoProvider, a type that two factories in this package can build: one through
   * the module method with a null check, and one through the constructor.
   */
  private final Provider<VerificationPhotoProvider> photoProvider;

  private final Provider<GoToNextStepUseCase> goToNextStepUseCaseProvider;

  private final Provider<ObserveBackActionUseCase> observeBackActionUseCaseProvider;

  private final Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider;

  private final Provider<ObserveOpenVerificationBottomSheetActionUseCase> observeOpenVerificationBottomSheetActionUseCaseProvider;

  private final Provider<ObserveOpenWebViewActionUseCase> observeOpenWebViewActionUseCaseProvider;

  private final Provider<ObserveOpenFilePickerRequestUseCase> observeOpenFilePickerRequestUseCaseProvider;

  private final Provider<ObserveOpenPhotoPickerRequestUseCase> observeOpenPhotoPickerRequestUseCaseProvider;

  /**
   * This mapper comes from the ui mapper package, while VerificationStepMapper comes from the
   * network mapper package. The interactor therefore receives mappers from both layers directly
   * rather than through a use case.
   */
  private final Provider<BottomSheetConfigMapper> bottomSheetConfigMapperProvider;

  /**
   * KeyboardManager is the only dependency imported from outside the verification packages.
   */
  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ObserveOpenedWebviewModelUseCase> observeOpenedWebviewModelUseCaseProvider;

  private final Provider<ReportSdkEventUseCase> reportSdkEventUseCaseProvider;

  private final Provider<ObservePollingInfoUseCase> observePollingInfoUseCaseProvider;

  private final Provider<StepPollingUseCase> stepPollingUseCaseProvider;

  /**
   * Resolved as the twenty-second of the twenty-five arguments. Its position must match the
   * interactor constructor in all five places that list the parameters.
   */
  private final Provider<VerificationStepMapper> verificationStepMapperProvider;

  private final Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider;

  private final Provider<InstallIfNeedFaceDetectionModuleUseCase> installIfNeedFaceDetectionModuleUseCaseProvider;

  /**
   * This is the last provider in every parameter list. A new dependency added after it must be
   * appended in the same place in the constructor, create(), get() and newInstance.
   */
  private final Provider<PopFlowUseCase> popFlowUseCaseProvider;

  /**
   * Assigns each argument to the field of the same name without any check. A null Provider is
   * stored as it is and fails with a NullPointerException only when get() dereferences it, not
   * here.
   */
  public VerificationFlowRibInteractorImpl_Factory(Provider<VerificationFlowRibArgs> argsProvider,
      Provider<VerificationFlowRibListener> ribListenerProvider,
      Provider<InitVerificationFlowUseCase> initVerificationFlowUseCaseProvider,
      Provider<ObserveCurrentStepIdUseCase> observeCurrentStepIdUseCaseProvider,
      Provider<ObserveFlowStatusUseCase> observeFlowStatusUseCaseProvider,
      Provider<ObserveStepByIdUseCase> observeStepByIdUseCaseProvider,
      Provider<ObserveCloseFormRequiredUseCase> observeCloseFormRequiredUseCaseProvider,
      Provider<VerificationPhotoProvider> photoProvider,
      Provider<GoToNextStepUseCase> goToNextStepUseCaseProvider,
      Provider<ObserveBackActionUseCase> observeBackActionUseCaseProvider,
      Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider,
      Provider<ObserveOpenVerificationBottomSheetActionUseCase> observeOpenVerificationBottomSheetActionUseCaseProvider,
      Provider<ObserveOpenWebViewActionUseCase> observeOpenWebViewActionUseCaseProvider,
      Provider<ObserveOpenFilePickerRequestUseCase> observeOpenFilePickerRequestUseCaseProvider,
      Provider<ObserveOpenPhotoPickerRequestUseCase> observeOpenPhotoPickerRequestUseCaseProvider,
      Provider<BottomSheetConfigMapper> bottomSheetConfigMapperProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ObserveOpenedWebviewModelUseCase> observeOpenedWebviewModelUseCaseProvider,
      Provider<ReportSdkEventUseCase> reportSdkEventUseCaseProvider,
      Provider<ObservePollingInfoUseCase> observePollingInfoUseCaseProvider,
      Provider<StepPollingUseCase> stepPollingUseCaseProvider,
      Provider<VerificationStepMapper> verificationStepMapperProvider,
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider,
      Provider<InstallIfNeedFaceDetectionModuleUseCase> installIfNeedFaceDetectionModuleUseCaseProvider,
      Provider<PopFlowUseCase> popFlowUseCaseProvider) {
    this.argsProvider = argsProvider;
    this.ribListenerProvider = ribListenerProvider;
    this.initVerificationFlowUseCaseProvider = initVerificationFlowUseCaseProvider;
    this.observeCurrentStepIdUseCaseProvider = observeCurrentStepIdUseCaseProvider;
    this.observeFlowStatusUseCaseProvider = observeFlowStatusUseCaseProvider;
    this.observeStepByIdUseCaseProvider = observeStepByIdUseCaseProvider;
    this.observeCloseFormRequiredUseCaseProvider = observeCloseFormRequiredUseCaseProvider;
    this.photoProvider = photoProvider;
    this.goToNextStepUseCaseProvider = goToNextStepUseCaseProvider;
    this.observeBackActionUseCaseProvider = observeBackActionUseCaseProvider;
    this.handleButtonActionUseCaseProvider = handleButtonActionUseCaseProvider;
    this.observeOpenVerificationBottomSheetActionUseCaseProvider = observeOpenVerificationBottomSheetActionUseCaseProvider;
    this.observeOpenWebViewActionUseCaseProvider = observeOpenWebViewActionUseCaseProvider;
    this.observeOpenFilePickerRequestUseCaseProvider = observeOpenFilePickerRequestUseCaseProvider;
    this.observeOpenPhotoPickerRequestUseCaseProvider = observeOpenPhotoPickerRequestUseCaseProvider;
    this.bottomSheetConfigMapperProvider = bottomSheetConfigMapperProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.observeOpenedWebviewModelUseCaseProvider = observeOpenedWebviewModelUseCaseProvider;
    this.reportSdkEventUseCaseProvider = reportSdkEventUseCaseProvider;
    this.observePollingInfoUseCaseProvider = observePollingInfoUseCaseProvider;
    this.stepPollingUseCaseProvider = stepPollingUseCaseProvider;
    this.verificationStepMapperProvider = verificationStepMapperProvider;
    this.observeCurrentFlowUseCaseProvider = observeCurrentFlowUseCaseProvider;
    this.installIfNeedFaceDetectionModuleUseCaseProvider = installIfNeedFaceDetectionModuleUseCaseProvider;
    this.popFlowUseCaseProvider = popFlowUseCaseProvider;
  }

  @Override
  public VerificationFlowRibInteractorImpl get() {
    // Makes twenty-five provider calls and then one constructor call, all in declaration order
    // from argsProvider to popFlowUseCaseProvider. If any provider throws, the values already
    // resolved are dropped and no interactor is built. Nothing is cached here, so two calls to
    // get() give two interactors. Whether they share dependencies such as the same use case object
    // depends only on how each provider is scoped.
    return newInstance(argsProvider.get(), ribListenerProvider.get(), initVerificationFlowUseCaseProvider.get(), observeCurrentStepIdUseCaseProvider.get(), observeFlowStatusUseCaseProvider.get(), observeStepByIdUseCaseProvider.get(), observeCloseFormRequiredUseCaseProvider.get(), photoProvider.get(), goToNextStepUseCaseProvider.get(), observeBackActionUseCaseProvider.get(), handleButtonActionUseCaseProvider.get(), observeOpenVerificationBottomSheetActionUseCaseProvider.get(), observeOpenWebViewActionUseCaseProvider.get(), observeOpenFilePickerRequestUseCaseProvider.get(), observeOpenPhotoPickerRequestUseCaseProvider.get(), bottomSheetConfigMapperProvider.get(), keyboardManagerProvider.get(), observeOpenedWebviewModelUseCaseProvider.get(), reportSdkEventUseCaseProvider.get(), observePollingInfoUseCaseProvider.get(), stepPollingUseCaseProvider.get(), verificationStepMapperProvider.get(), observeCurrentFlowUseCaseProvider.get(), installIfNeedFaceDetectionModuleUseCaseProvider.get(), popFlowUseCaseProvider.get());
  }

  /**
   * Has the same effect as the constructor: it stores the twenty-five providers and resolves none
   * of them, so it is safe to call before the dependencies exist.
   */
  public static VerificationFlowRibInteractorImpl_Factory create(
      Provider<VerificationFlowRibArgs> argsProvider,
      Provider<VerificationFlowRibListener> ribListenerProvider,
      Provider<InitVerificationFlowUseCase> initVerificationFlowUseCaseProvider,
      Provider<ObserveCurrentStepIdUseCase> observeCurrentStepIdUseCaseProvider,
      Provider<ObserveFlowStatusUseCase> observeFlowStatusUseCaseProvider,
      Provider<ObserveStepByIdUseCase> observeStepByIdUseCaseProvider,
      Provider<ObserveCloseFormRequiredUseCase> observeCloseFormRequiredUseCaseProvider,
      Provider<VerificationPhotoProvider> photoProvider,
      Provider<GoToNextStepUseCase> goToNextStepUseCaseProvider,
      Provider<ObserveBackActionUseCase> observeBackActionUseCaseProvider,
      Provider<HandleButtonActionUseCase> handleButtonActionUseCaseProvider,
      Provider<ObserveOpenVerificationBottomSheetActionUseCase> observeOpenVerificationBottomSheetActionUseCaseProvider,
      Provider<ObserveOpenWebViewActionUseCase> observeOpenWebViewActionUseCaseProvider,
      Provider<ObserveOpenFilePickerRequestUseCase> observeOpenFilePickerRequestUseCaseProvider,
      Provider<ObserveOpenPhotoPickerRequestUseCase> observeOpenPhotoPickerRequestUseCaseProvider,
      Provider<BottomSheetConfigMapper> bottomSheetConfigMapperProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ObserveOpenedWebviewModelUseCase> observeOpenedWebviewModelUseCaseProvider,
      Provider<ReportSdkEventUseCase> reportSdkEventUseCaseProvider,
      Provider<ObservePollingInfoUseCase> observePollingInfoUseCaseProvider,
      Provider<StepPollingUseCase> stepPollingUseCaseProvider,
      Provider<VerificationStepMapper> verificationStepMapperProvider,
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider,
      Provider<InstallIfNeedFaceDetectionModuleUseCase> installIfNeedFaceDetectionModuleUseCaseProvider,
      Provider<PopFlowUseCase> popFlowUseCaseProvider) {
    return new VerificationFlowRibInteractorImpl_Factory(argsProvider, ribListenerProvider, initVerificationFlowUseCaseProvider, observeCurrentStepIdUseCaseProvider, observeFlowStatusUseCaseProvider, observeStepByIdUseCaseProvider, observeCloseFormRequiredUseCaseProvider, photoProvider, goToNextStepUseCaseProvider, observeBackActionUseCaseProvider, handleButtonActionUseCaseProvider, observeOpenVerificationBottomSheetActionUseCaseProvider, observeOpenWebViewActionUseCaseProvider, observeOpenFilePickerRequestUseCaseProvider, observeOpenPhotoPickerRequestUseCaseProvider, bottomSheetConfigMapperProvider, keyboardManagerProvider, observeOpenedWebviewModelUseCaseProvider, reportSdkEventUseCaseProvider, observePollingInfoUseCaseProvider, stepPollingUseCaseProvider, verificationStepMapperProvider, observeCurrentFlowUseCaseProvider, installIfNeedFaceDetectionModuleUseCaseProvider, popFlowUseCaseProvider);
  }

  /**
   * Builds the interactor from dependencies that are already resolved and skips Providers
   * entirely. Because get() delegates here, both the provider path and a direct call reach the
   * interactor through this one constructor call. There are no null checks, unlike the
   * module-method factories in this package, so a null argument reaches the interactor constructor
   * unchanged.
   */
  public static VerificationFlowRibInteractorImpl newInstance(VerificationFlowRibArgs args,
      VerificationFlowRibListener ribListener, InitVerificationFlowUseCase initVerificationFlowUseCase,
      ObserveCurrentStepIdUseCase observeCurrentStepIdUseCase,
      ObserveFlowStatusUseCase observeFlowStatusUseCase,
      ObserveStepByIdUseCase observeStepByIdUseCase,
      ObserveCloseFormRequiredUseCase observeCloseFormRequiredUseCase,
      VerificationPhotoProvider photoProvider, GoToNextStepUseCase goToNextStepUseCase,
      ObserveBackActionUseCase observeBackActionUseCase,
      HandleButtonActionUseCase handleButtonActionUseCase,
      ObserveOpenVerificationBottomSheetActionUseCase observeOpenVerificationBottomSheetActionUseCase,
      ObserveOpenWebViewActionUseCase observeOpenWebViewActionUseCase,
      ObserveOpenFilePickerRequestUseCase observeOpenFilePickerRequestUseCase,
      ObserveOpenPhotoPickerRequestUseCase observeOpenPhotoPickerRequestUseCase,
      BottomSheetConfigMapper bottomSheetConfigMapper, KeyboardManager keyboardManager,
      ObserveOpenedWebviewModelUseCase observeOpenedWebviewModelUseCase,
      ReportSdkEventUseCase reportSdkEventUseCase,
      ObservePollingInfoUseCase observePollingInfoUseCase, StepPollingUseCase stepPollingUseCase,
      VerificationStepMapper verificationStepMapper,
      ObserveCurrentFlowUseCase observeCurrentFlowUseCase,
      InstallIfNeedFaceDetectionModuleUseCase installIfNeedFaceDetectionModuleUseCase,
      PopFlowUseCase popFlowUseCase) {
    // The argument order copies the interactor constructor exactly. For example, photoProvider is
    // eighth and goToNextStepUseCase ninth, the same positions they hold in the fields and in
    // get().
    return new VerificationFlowRibInteractorImpl(args, ribListener, initVerificationFlowUseCase, observeCurrentStepIdUseCase, observeFlowStatusUseCase, observeStepByIdUseCase, observeCloseFormRequiredUseCase, photoProvider, goToNextStepUseCase, observeBackActionUseCase, handleButtonActionUseCase, observeOpenVerificationBottomSheetActionUseCase, observeOpenWebViewActionUseCase, observeOpenFilePickerRequestUseCase, observeOpenPhotoPickerRequestUseCase, bottomSheetConfigMapper, keyboardManager, observeOpenedWebviewModelUseCase, reportSdkEventUseCase, observePollingInfoUseCase, stepPollingUseCase, verificationStepMapper, observeCurrentFlowUseCase, installIfNeedFaceDetectionModuleUseCase, popFlowUseCase);
  }
}
