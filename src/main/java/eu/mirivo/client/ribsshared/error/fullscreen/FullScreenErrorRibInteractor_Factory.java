/*
 * Builds the full-screen error interactor from a presenter, rib args, an ErrorRibController and a
 * KeyboardManager, each pulled from its own provider. Every get() creates a new interactor and
 * reads all four providers afresh. Sharing therefore depends on how those providers behave: in the
 * component, the presenter is held once per component, while the controller and the keyboard
 * manager come from the parent on every read.
 */
package eu.mirivo.client.ribsshared.error.fullscreen;

import dagger.internal.Factory;

import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController;

import javax.inject.Provider;

public final class FullScreenErrorRibInteractor_Factory implements Factory<FullScreenErrorRibInteractor> {
  private final Provider<FullScreenErrorPresenter> presenterProvider;

  private final Provider<FullScreenErrorRibArgs> ribArgsProvider;

  private final Provider<ErrorRibController> controllerProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public FullScreenErrorRibInteractor_Factory(Provider<FullScreenErrorPresenter> presenterProvider,
      Provider<FullScreenErrorRibArgs> ribArgsProvider,
      Provider<ErrorRibController> controllerProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.ribArgsProvider = ribArgsProvider;
    this.controllerProvider = controllerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  @Override
  public FullScreenErrorRibInteractor get() {
    // Arguments are read left to right. If any provider throws, for example when the parent
    // returns null, no interactor is built.
    return newInstance(presenterProvider.get(), ribArgsProvider.get(), controllerProvider.get(), keyboardManagerProvider.get());
  }

  public static FullScreenErrorRibInteractor_Factory create(
      Provider<FullScreenErrorPresenter> presenterProvider,
      Provider<FullScreenErrorRibArgs> ribArgsProvider,
      Provider<ErrorRibController> controllerProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new FullScreenErrorRibInteractor_Factory(presenterProvider, ribArgsProvider, controllerProvider, keyboardManagerProvider);
  }

  /**
   * Builds one directly from instances without providers. No null checks are made here.
   */
  public static FullScreenErrorRibInteractor newInstance(FullScreenErrorPresenter presenter,
      FullScreenErrorRibArgs ribArgs, ErrorRibController controller,
      KeyboardManager keyboardManager) {
    return new FullScreenErrorRibInteractor(presenter, ribArgs, controller, keyboardManager);
  }
}
