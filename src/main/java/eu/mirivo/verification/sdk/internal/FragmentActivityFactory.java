/*
 * Supplies an ActivityNavigator by resolving the FragmentActivity and passing it to
 * SdkModule.provideActivityNavigator, building a new navigator on each get.
 */
package eu.mirivo.verification.sdk.internal;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentActivityFactory implements Factory<ActivityNavigator> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public FragmentActivityFactory(Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  public static FragmentActivityFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new FragmentActivityFactory(fragmentActivityProvider);
  }

  /**
   * A null result from the module method throws NullPointerException, so get never returns null.
   */
  public static ActivityNavigator provideService(FragmentActivity fragmentActivity) {
    return Preconditions.checkNotNullFromProvides(SdkModule.provideActivityNavigator(fragmentActivity));
  }

  @Override
  public ActivityNavigator get() {
    return provideService(fragmentActivityProvider.get());
  }
}
