/*
 * Creates UpdateAppRibPresenterImpl from a view provider, resolving the view on every get and
 * returning a new presenter each time unless the caller memoizes it, as the component shown does
 * with DoubleCheck.
 */
package eu.mirivo.client.updateapp.rib;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAppRibPresenterImpl_Factory implements Factory<UpdateAppRibPresenterImpl> {
  private final Provider<UpdateAppRibView> viewProvider;

  public UpdateAppRibPresenterImpl_Factory(Provider<UpdateAppRibView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public UpdateAppRibPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static UpdateAppRibPresenterImpl_Factory create(Provider<UpdateAppRibView> viewProvider) {
    return new UpdateAppRibPresenterImpl_Factory(viewProvider);
  }

  // Builds the presenter directly from a view already in hand, without going through a provider.
  public static UpdateAppRibPresenterImpl newInstance(UpdateAppRibView view) {
    return new UpdateAppRibPresenterImpl(view);
  }
}
