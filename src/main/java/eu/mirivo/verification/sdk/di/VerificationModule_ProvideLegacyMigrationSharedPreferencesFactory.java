/*
 * Supplies RxSharedPreferences built from an Android Context by
 * VerificationModule.provideLegacyMigrationSharedPreferences. It yields the same type as the
 * RxPreferences factory but goes through a different module method. Swapping the two factories
 * therefore changes which preferences a consumer receives.
 */
package eu.mirivo.verification.sdk.di;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationModule_ProvideLegacyMigrationSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final Provider<Context> contextProvider;

  public VerificationModule_ProvideLegacyMigrationSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideLegacyMigrationSharedPreferences(contextProvider.get());
  }

  public static VerificationModule_ProvideLegacyMigrationSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new VerificationModule_ProvideLegacyMigrationSharedPreferencesFactory(contextProvider);
  }

  public static RxSharedPreferences provideLegacyMigrationSharedPreferences(Context context) {
    // A null return from the module method is turned into an exception before it can reach an
    // injection site.
    return Preconditions.checkNotNullFromProvides(VerificationModule.provideLegacyMigrationSharedPreferences(context));
  }
}
