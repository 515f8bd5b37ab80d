/*
 * Supplies an RxSharedPreferences built from a Context by
 * VerificationModule.Companion.provideLegacyMigrationSharedPreferences. It yields the same type as
 * the ProvideRxPreferences factory but goes through a different module method.
 */
package eu.mirivo.verification.sdk.di;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationModule_Companion_ProvideLegacyMigrationSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  /**
   * Resolved only inside get(); construction requests no Context.
   */
  private final Provider<Context> contextProvider;

  public VerificationModule_Companion_ProvideLegacyMigrationSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // Each call fetches the Context and builds again; this class keeps no instance.
    return provideLegacyMigrationSharedPreferences(contextProvider.get());
  }

  public static VerificationModule_Companion_ProvideLegacyMigrationSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new VerificationModule_Companion_ProvideLegacyMigrationSharedPreferencesFactory(contextProvider);
  }

  public static RxSharedPreferences provideLegacyMigrationSharedPreferences(Context context) {
    // A null result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.provideLegacyMigrationSharedPreferences(context));
  }
}
