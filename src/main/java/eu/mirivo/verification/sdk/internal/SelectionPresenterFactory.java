/*
 * Builds SelectionPresenter instances from SelectionArgs and a SelectionView. get() resolves both
 * providers on each call and passes the values to newInstance, so every call yields a new
 * presenter.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionPresenterFactory implements Factory<SelectionPresenter> {
  private final Provider<SelectionArgs> argsProvider;

  private final Provider<SelectionView> viewProvider;

  public SelectionPresenterFactory(Provider<SelectionArgs> argsProvider, Provider<SelectionView> viewProvider) {
    this.argsProvider = argsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectionPresenter get() {
    return newInstance(argsProvider.get(), viewProvider.get());
  }

  public static SelectionPresenterFactory create(Provider<SelectionArgs> argsProvider,
      Provider<SelectionView> viewProvider) {
    return new SelectionPresenterFactory(argsProvider, viewProvider);
  }

  /**
   * The parameter order, arguments then view, follows the presenter constructor; get() uses this
   * same path.
   */
  public static SelectionPresenter newInstance(SelectionArgs args, SelectionView view) {
    return new SelectionPresenter(args, view);
  }
}
