/*
 * Hands the Activity held by ActivityProviderModule to the graph. The factory wraps one module
 * instance, and each `get` calls its `provideActivity` through the static helper of the same name.
 */
package eu.mirivo.verification.sdk.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProviderModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityProviderModule module;

  public ActivityProviderModule_ProvideActivityFactory(ActivityProviderModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityProviderModule_ProvideActivityFactory create(ActivityProviderModule module
      ) {
    return new ActivityProviderModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ActivityProviderModule instance) {
    // This throws when `provideActivity` yields null, so injection fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
