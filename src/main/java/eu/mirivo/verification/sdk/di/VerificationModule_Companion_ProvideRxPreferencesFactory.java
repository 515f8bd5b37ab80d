/*
 * Supplies an RxSharedPreferences by passing a Context to
 * VerificationModule.Companion.provideRxPreferences. get() resolves the Context, and the static
 * provideRxPreferences method makes the call.
 */
package eu.mirivo.verification.sdk.di;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationModule_Companion_ProvideRxPreferencesFactory implements Factory<RxSharedPreferences> {
  /**
   * Not read at construction, only inside get().
   */
  private final Provider<Context> contextProvider;

  public VerificationModule_Companion_ProvideRxPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // No result is stored, so each call resolves the Context and calls the module again.
    return provideRxPreferences(contextProvider.get());
  }

  public static VerificationModule_Companion_ProvideRxPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new VerificationModule_Companion_ProvideRxPreferencesFactory(contextProvider);
  }

  public static RxSharedPreferences provideRxPreferences(Context context) {
    // A null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.provideRxPreferences(context));
  }
}
