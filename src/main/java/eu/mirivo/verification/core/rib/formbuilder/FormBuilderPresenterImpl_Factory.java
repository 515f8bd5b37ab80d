/*
 * Builds a FormBuilderPresenterImpl for Dagger from the form view and a KeyboardManager. Both are
 * fetched from their providers on every get() call and handed to newInstance, which calls the
 * constructor with the view first. Only the providers are held, so each call produces a separate
 * presenter.
 */
package eu.mirivo.verification.core.rib.formbuilder;

import dagger.internal.Factory;

import eu.mirivo.client.keyboard.KeyboardManager;

import javax.inject.Provider;

public final class FormBuilderPresenterImpl_Factory implements Factory<FormBuilderPresenterImpl> {
  private final Provider<FormBuilderView> viewProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public FormBuilderPresenterImpl_Factory(Provider<FormBuilderView> viewProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.viewProvider = viewProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  @Override
  public FormBuilderPresenterImpl get() {
    return newInstance(viewProvider.get(), keyboardManagerProvider.get());
  }

  public static FormBuilderPresenterImpl_Factory create(Provider<FormBuilderView> viewProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new FormBuilderPresenterImpl_Factory(viewProvider, keyboardManagerProvider);
  }

  /**
   * Construction path used by get(); it can also be called with values already at hand.
   */
  public static FormBuilderPresenterImpl newInstance(FormBuilderView view,
      KeyboardManager keyboardManager) {
    return new FormBuilderPresenterImpl(view, keyboardManager);
  }
}
