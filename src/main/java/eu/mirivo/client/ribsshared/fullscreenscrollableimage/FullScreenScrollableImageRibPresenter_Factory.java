/*
 * Supplies FullScreenScrollableImageRibPresenter, whose only input is the screen's view. get()
 * reads the view provider and constructs a new presenter.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenScrollableImageRibPresenter_Factory implements Factory<FullScreenScrollableImageRibPresenter> {
  private final Provider<FullScreenScrollableImageRibView> viewProvider;

  public FullScreenScrollableImageRibPresenter_Factory(
      Provider<FullScreenScrollableImageRibView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FullScreenScrollableImageRibPresenter get() {
    // Each call returns a new presenter bound to whatever view the provider yields. The component
    // memoizes this factory, so one presenter is shared per component.
    return newInstance(viewProvider.get());
  }

  public static FullScreenScrollableImageRibPresenter_Factory create(
      Provider<FullScreenScrollableImageRibView> viewProvider) {
    return new FullScreenScrollableImageRibPresenter_Factory(viewProvider);
  }

  public static FullScreenScrollableImageRibPresenter newInstance(
      FullScreenScrollableImageRibView view) {
    return new FullScreenScrollableImageRibPresenter(view);
  }
}
