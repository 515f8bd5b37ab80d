/*
 * Creates a ProgressAndResultPresenterImpl around the view from its provider and returns a new
 * presenter on every get(). In the component shown, this factory is unscoped and is reached only
 * through a DoubleCheck wrapper typed as ProgressAndResultPresenter. That wrapper is what keeps a
 * single presenter per component.
 */
package eu.mirivo.client.ribsshared.progressandresult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressAndResultPresenterImpl_Factory implements Factory<ProgressAndResultPresenterImpl> {
  private final Provider<ProgressAndResultView> progressAndResultViewProvider;

  public ProgressAndResultPresenterImpl_Factory(
      Provider<ProgressAndResultView> progressAndResultViewProvider) {
    this.progressAndResultViewProvider = progressAndResultViewProvider;
  }

  @Override
  public ProgressAndResultPresenterImpl get() {
    return newInstance(progressAndResultViewProvider.get());
  }

  public static ProgressAndResultPresenterImpl_Factory create(
      Provider<ProgressAndResultView> progressAndResultViewProvider) {
    return new ProgressAndResultPresenterImpl_Factory(progressAndResultViewProvider);
  }

  public static ProgressAndResultPresenterImpl newInstance(ProgressAndResultView progressAndResultView) {
    return new ProgressAndResultPresenterImpl(progressAndResultView);
  }
}
