/*
 * Exposes the module's DispatchersBundle to the graph. `get` does no caching of its own and calls
 * the module method again on each request, through the static `dispatchersBundle`.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class ActivityProviderModule_DispatchersBundleFactory implements Factory<DispatchersBundle> {
  private final ActivityProviderModule module;

  public ActivityProviderModule_DispatchersBundleFactory(ActivityProviderModule module) {
    this.module = module;
  }

  @Override
  public DispatchersBundle get() {
    return dispatchersBundle(module);
  }

  public static ActivityProviderModule_DispatchersBundleFactory create(ActivityProviderModule module) {
    return new ActivityProviderModule_DispatchersBundleFactory(module);
  }

  public static DispatchersBundle dispatchersBundle(ActivityProviderModule instance) {
    // The module's return value is null-checked and a null throws, so consumers never receive a
    // missing bundle.
    return Preconditions.checkNotNullFromProvides(instance.dispatchersBundle());
  }
}
