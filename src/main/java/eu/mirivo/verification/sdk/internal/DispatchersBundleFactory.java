/*
 * Dagger factory that gets a DispatchersBundle from CommonModule on every get call and caches
 * nothing itself.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class DispatchersBundleFactory implements Factory<DispatchersBundle> {
  private final CommonModule module;

  public DispatchersBundleFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public DispatchersBundle get() {
    return provideDispatchersBundle(module);
  }

  public static DispatchersBundleFactory create(CommonModule module) {
    return new DispatchersBundleFactory(module);
  }

  public static DispatchersBundle provideDispatchersBundle(CommonModule module) {
    // A null from the module method becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideDispatchersBundle());
  }
}
