/*
 * Supplies a KeyboardManager that VerificationModule.Companion.provideKeyboardManager builds from
 * a FragmentActivity and a DispatchersBundle. get() resolves both providers, and the static
 * provideKeyboardManager method passes them on in the same order.
 */
package eu.mirivo.verification.sdk.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class VerificationModule_Companion_ProvideKeyboardManagerFactory implements Factory<KeyboardManager> {
  /**
   * Source of the activity; it is read only when get() runs, never at construction.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public VerificationModule_Companion_ProvideKeyboardManagerFactory(
      Provider<FragmentActivity> activityProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.activityProvider = activityProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public KeyboardManager get() {
    // Java evaluates arguments left to right, so on every call the activity is requested before
    // the dispatchers bundle, and nothing is cached between calls.
    return provideKeyboardManager(activityProvider.get(), dispatchersBundleProvider.get());
  }

  public static VerificationModule_Companion_ProvideKeyboardManagerFactory create(
      Provider<FragmentActivity> activityProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new VerificationModule_Companion_ProvideKeyboardManagerFactory(activityProvider, dispatchersBundleProvider);
  }

  public static KeyboardManager provideKeyboardManager(FragmentActivity activity,
      DispatchersBundle dispatchersBundle) {
    // Throws a NullPointerException if the Companion method returns null.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.provideKeyboardManager(activity, dispatchersBundle));
  }
}
