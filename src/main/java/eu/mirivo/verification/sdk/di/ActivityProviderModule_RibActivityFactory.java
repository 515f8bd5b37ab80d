/*
 * Makes the module's RibActivity injectable. `create` wraps a module in a new factory, and `get`
 * routes through the static `ribActivity`, which asks the module on every call.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.android.rib.RibActivity;

public final class ActivityProviderModule_RibActivityFactory implements Factory<RibActivity> {
  private final ActivityProviderModule module;

  public ActivityProviderModule_RibActivityFactory(ActivityProviderModule module) {
    this.module = module;
  }

  @Override
  public RibActivity get() {
    return ribActivity(module);
  }

  public static ActivityProviderModule_RibActivityFactory create(ActivityProviderModule module) {
    return new ActivityProviderModule_RibActivityFactory(module);
  }

  public static RibActivity ribActivity(ActivityProviderModule instance) {
    // A null from `ribActivity` throws here, so dependents never see a missing activity.
    return Preconditions.checkNotNullFromProvides(instance.ribActivity());
  }
}
