/*
 * Builds InflatedBindingPresenter instances from an InflatedBindingView and a DialogController
 * taken from providers. get() resolves both on every call and returns a new presenter through
 * newInstance.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InflatedBindingPresenterFactory implements Factory<InflatedBindingPresenter> {
  private final Provider<InflatedBindingView> viewProvider;

  private final Provider<DialogController> dialogControllerProvider;

  /**
   * Only stores the providers; neither is called until get().
   */
  public InflatedBindingPresenterFactory(Provider<InflatedBindingView> viewProvider,
      Provider<DialogController> dialogControllerProvider) {
    this.viewProvider = viewProvider;
    this.dialogControllerProvider = dialogControllerProvider;
  }

  @Override
  public InflatedBindingPresenter get() {
    return newInstance(viewProvider.get(), dialogControllerProvider.get());
  }

  public static InflatedBindingPresenterFactory create(Provider<InflatedBindingView> viewProvider,
      Provider<DialogController> dialogControllerProvider) {
    return new InflatedBindingPresenterFactory(viewProvider, dialogControllerProvider);
  }

  /**
   * The second parameter, named dialogs here, receives the DialogController that get() takes from
   * dialogControllerProvider.
   */
  public static InflatedBindingPresenter newInstance(InflatedBindingView view, DialogController dialogs) {
    return new InflatedBindingPresenter(view, dialogs);
  }
}
