/*
 * Creates a ProgressRibPresenterImpl around the ProgressRibView its provider supplies. Each get()
 * fetches the view again and returns a new presenter, so sharing one presenter depends on the
 * caller scoping this factory.
 */
package eu.mirivo.client.ribsshared.progress;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressRibPresenterImpl_Factory implements Factory<ProgressRibPresenterImpl> {
  private final Provider<ProgressRibView> viewProvider;

  public ProgressRibPresenterImpl_Factory(Provider<ProgressRibView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgressRibPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static ProgressRibPresenterImpl_Factory create(Provider<ProgressRibView> viewProvider) {
    return new ProgressRibPresenterImpl_Factory(viewProvider);
  }

  public static ProgressRibPresenterImpl newInstance(ProgressRibView view) {
    return new ProgressRibPresenterImpl(view);
  }
}
