/*
 * Turns an Android Context into RxSharedPreferences through
 * VerificationModule.provideRxPreferences. Each get() reads the context provider and calls the
 * module method again, and no instance is cached here.
 */
package eu.mirivo.verification.sdk.di;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationModule_ProvideRxPreferencesFactory implements Factory<RxSharedPreferences> {
  private final Provider<Context> contextProvider;

  public VerificationModule_ProvideRxPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideRxPreferences(contextProvider.get());
  }

  public static VerificationModule_ProvideRxPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new VerificationModule_ProvideRxPreferencesFactory(contextProvider);
  }

  public static RxSharedPreferences provideRxPreferences(Context context) {
    // Throws on a null from the module method, so injected preferences are never null.
    return Preconditions.checkNotNullFromProvides(VerificationModule.provideRxPreferences(context));
  }
}
