/*
 * Supplies DialogErrorRibInteractor instances from the RIB args, an ErrorRibController and a
 * KeyboardManager, calling the constructor directly.
 */
package eu.mirivo.client.ribsshared.error.dialog;

import dagger.internal.Factory;

import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController;

import javax.inject.Provider;

public final class DialogErrorRibInteractor_Factory implements Factory<DialogErrorRibInteractor> {
  private final Provider<DialogErrorRibArgs> ribArgsProvider;

  private final Provider<ErrorRibController> controllerProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public DialogErrorRibInteractor_Factory(Provider<DialogErrorRibArgs> ribArgsProvider,
      Provider<ErrorRibController> controllerProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.ribArgsProvider = ribArgsProvider;
    this.controllerProvider = controllerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  @Override
  public DialogErrorRibInteractor get() {
    // Providers are resolved in constructor order on every call, and a new interactor is built
    // each time. In the dialog component, the controller and the keyboard manager are fetched from
    // the parent component at this moment.
    return newInstance(ribArgsProvider.get(), controllerProvider.get(), keyboardManagerProvider.get());
  }

  public static DialogErrorRibInteractor_Factory create(Provider<DialogErrorRibArgs> ribArgsProvider,
      Provider<ErrorRibController> controllerProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new DialogErrorRibInteractor_Factory(ribArgsProvider, controllerProvider, keyboardManagerProvider);
  }

  /**
   * Lets callers that already hold the values build an interactor without any provider.
   */
  public static DialogErrorRibInteractor newInstance(DialogErrorRibArgs ribArgs,
      ErrorRibController controller, KeyboardManager keyboardManager) {
    return new DialogErrorRibInteractor(ribArgs, controller, keyboardManager);
  }
}
