/*
 * Wraps the ProgressUiRibView from its provider in a new ProgressUiRibPresenterImpl on each get().
 * In the component shown, a DoubleCheck around this factory means that happens once per component.
 */
package eu.mirivo.client.ribsshared.progress.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressUiRibPresenterImpl_Factory implements Factory<ProgressUiRibPresenterImpl> {
  private final Provider<ProgressUiRibView> viewProvider;

  public ProgressUiRibPresenterImpl_Factory(Provider<ProgressUiRibView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgressUiRibPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static ProgressUiRibPresenterImpl_Factory create(Provider<ProgressUiRibView> viewProvider) {
    return new ProgressUiRibPresenterImpl_Factory(viewProvider);
  }

  public static ProgressUiRibPresenterImpl newInstance(ProgressUiRibView view) {
    return new ProgressUiRibPresenterImpl(view);
  }
}
