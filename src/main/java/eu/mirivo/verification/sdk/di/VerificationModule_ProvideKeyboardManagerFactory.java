/*
 * Produces a KeyboardManager from a FragmentActivity and a DispatchersBundle, each taken from its
 * own provider and passed to VerificationModule.provideKeyboardManager. Both providers are asked
 * on every get() call and no instance is kept between calls. A manager built here therefore uses
 * whichever activity the provider returns at that moment.
 */
package eu.mirivo.verification.sdk.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class VerificationModule_ProvideKeyboardManagerFactory implements Factory<KeyboardManager> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public VerificationModule_ProvideKeyboardManagerFactory(
      Provider<FragmentActivity> activityProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.activityProvider = activityProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public KeyboardManager get() {
    // Arguments are evaluated left to right, so the activity provider is asked first; if it
    // throws, the dispatchers provider is never called.
    return provideKeyboardManager(activityProvider.get(), dispatchersBundleProvider.get());
  }

  public static VerificationModule_ProvideKeyboardManagerFactory create(
      Provider<FragmentActivity> activityProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new VerificationModule_ProvideKeyboardManagerFactory(activityProvider, dispatchersBundleProvider);
  }

  public static KeyboardManager provideKeyboardManager(FragmentActivity activity,
      DispatchersBundle dispatchersBundle) {
    // A null from the module method ends in an exception here rather than a null manager.
    return Preconditions.checkNotNullFromProvides(VerificationModule.provideKeyboardManager(activity, dispatchersBundle));
  }
}
