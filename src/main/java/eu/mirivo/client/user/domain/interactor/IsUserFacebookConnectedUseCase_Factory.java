/*
 * Builds its use case from a single DispatchersBundle, held as a provider and resolved lazily in
 * get. newInstance is the construction path shared by get and any direct caller.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class IsUserFacebookConnectedUseCase_Factory implements Factory<IsUserFacebookConnectedUseCase> {
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public IsUserFacebookConnectedUseCase_Factory(
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public IsUserFacebookConnectedUseCase get() {
    // Each call fetches the bundle again and returns a separate use case instance; the factory
    // itself keeps only the provider.
    return newInstance(dispatchersBundleProvider.get());
  }

  public static IsUserFacebookConnectedUseCase_Factory create(
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new IsUserFacebookConnectedUseCase_Factory(dispatchersBundleProvider);
  }

  public static IsUserFacebookConnectedUseCase newInstance(DispatchersBundle dispatchersBundle) {
    return new IsUserFacebookConnectedUseCase(dispatchersBundle);
  }
}
