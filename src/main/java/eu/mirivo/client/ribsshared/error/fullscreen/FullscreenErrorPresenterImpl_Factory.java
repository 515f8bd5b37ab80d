/*
 * Creates FullscreenErrorPresenterImpl from the view provider, reading the view and returning a
 * new presenter on each get(). The component wraps this factory in DoubleCheck, so it holds one
 * presenter per component.
 */
package eu.mirivo.client.ribsshared.error.fullscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullscreenErrorPresenterImpl_Factory implements Factory<FullscreenErrorPresenterImpl> {
  private final Provider<FullScreenErrorView> viewProvider;

  public FullscreenErrorPresenterImpl_Factory(Provider<FullScreenErrorView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FullscreenErrorPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static FullscreenErrorPresenterImpl_Factory create(
      Provider<FullScreenErrorView> viewProvider) {
    return new FullscreenErrorPresenterImpl_Factory(viewProvider);
  }

  public static FullscreenErrorPresenterImpl newInstance(FullScreenErrorView view) {
    return new FullscreenErrorPresenterImpl(view);
  }
}
