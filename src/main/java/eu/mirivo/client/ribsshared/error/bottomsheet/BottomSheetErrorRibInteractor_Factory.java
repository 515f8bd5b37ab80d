/*
 * Builds BottomSheetErrorRibInteractor from a presenter, rib args, an ErrorRibController, a
 * RibAnalyticsManager and a KeyboardManager. The constructor stores one provider per argument.
 * get() resolves all five and passes them through newInstance to the interactor constructor. The
 * presenter is requested through the BottomSheetErrorPresenter type, so the interactor receives
 * whatever implementation that binding resolves to.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet;

import dagger.internal.Factory;

import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;

import javax.inject.Provider;

public final class BottomSheetErrorRibInteractor_Factory implements Factory<BottomSheetErrorRibInteractor> {
  private final Provider<BottomSheetErrorPresenter> presenterProvider;

  private final Provider<BottomSheetErrorRibArgs> ribArgsProvider;

  private final Provider<ErrorRibController> controllerProvider;

  private final Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * No provider is queried during construction, so lookup of these dependencies waits until the
   * first get().
   */
  public BottomSheetErrorRibInteractor_Factory(Provider<BottomSheetErrorPresenter> presenterProvider,
      Provider<BottomSheetErrorRibArgs> ribArgsProvider,
      Provider<ErrorRibController> controllerProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.ribArgsProvider = ribArgsProvider;
    this.controllerProvider = controllerProvider;
    this.ribAnalyticsManagerProvider = ribAnalyticsManagerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  @Override
  public BottomSheetErrorRibInteractor get() {
    // All five providers are queried on each call in constructor order, producing a new interactor
    // every time.
    return newInstance(presenterProvider.get(), ribArgsProvider.get(), controllerProvider.get(), ribAnalyticsManagerProvider.get(), keyboardManagerProvider.get());
  }

  public static BottomSheetErrorRibInteractor_Factory create(
      Provider<BottomSheetErrorPresenter> presenterProvider,
      Provider<BottomSheetErrorRibArgs> ribArgsProvider,
      Provider<ErrorRibController> controllerProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new BottomSheetErrorRibInteractor_Factory(presenterProvider, ribArgsProvider, controllerProvider, ribAnalyticsManagerProvider, keyboardManagerProvider);
  }

  /**
   * Lets callers build the interactor from values they have already resolved, bypassing the
   * providers.
   */
  public static BottomSheetErrorRibInteractor newInstance(BottomSheetErrorPresenter presenter,
      BottomSheetErrorRibArgs ribArgs, ErrorRibController controller,
      RibAnalyticsManager ribAnalyticsManager, KeyboardManager keyboardManager) {
    return new BottomSheetErrorRibInteractor(presenter, ribArgs, controller, ribAnalyticsManager, keyboardManager);
  }
}
