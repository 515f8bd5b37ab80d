/*
 * Provides a FragmentActivity taken from ActivityProviderModule. Every `get` passes the stored
 * module to the static `provideFragmentActivity`, and that helper can also be called directly with
 * any module instance.
 */
package eu.mirivo.verification.sdk.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProviderModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  private final ActivityProviderModule module;

  public ActivityProviderModule_ProvideFragmentActivityFactory(ActivityProviderModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideFragmentActivity(module);
  }

  public static ActivityProviderModule_ProvideFragmentActivityFactory create(
      ActivityProviderModule module) {
    return new ActivityProviderModule_ProvideFragmentActivityFactory(module);
  }

  public static FragmentActivity provideFragmentActivity(ActivityProviderModule instance) {
    // A null FragmentActivity from the module throws here rather than being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentActivity());
  }
}
