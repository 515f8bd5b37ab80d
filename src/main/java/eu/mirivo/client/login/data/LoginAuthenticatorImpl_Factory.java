/*
 * Creates LoginAuthenticatorImpl from an id generator, preference storage, a StorageMigrationUtil
 * over String values and an AnalyticsManager. The constructor captures the four providers once.
 * get() then pulls one value from each and builds a new authenticator through newInstance. No
 * value is cached between calls.
 */
package eu.mirivo.client.login.data;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.core.base.util.StorageMigrationUtil;
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;
import eu.mirivo.client.tools.uniqueid.IdGenerator;

import javax.inject.Provider;

public final class LoginAuthenticatorImpl_Factory implements Factory<LoginAuthenticatorImpl> {
  private final Provider<IdGenerator> uuidGeneratorProvider;

  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  /**
   * The String type argument is part of the type this provider yields; newInstance passes the
   * resolved value through unchanged as the third constructor argument.
   */
  private final Provider<StorageMigrationUtil<String>> legacyStorageProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LoginAuthenticatorImpl_Factory(Provider<IdGenerator> uuidGeneratorProvider,
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
      Provider<StorageMigrationUtil<String>> legacyStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.preferenceFactoryProvider = preferenceFactoryProvider;
    this.legacyStorageProvider = legacyStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LoginAuthenticatorImpl get() {
    // All four providers are queried on every call, in constructor order, even if the caller later
    // discards the result, because this factory keeps no cached authenticator.
    return newInstance(uuidGeneratorProvider.get(), preferenceFactoryProvider.get(), legacyStorageProvider.get(), analyticsManagerProvider.get());
  }

  public static LoginAuthenticatorImpl_Factory create(
      Provider<IdGenerator> uuidGeneratorProvider,
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
      Provider<StorageMigrationUtil<String>> legacyStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginAuthenticatorImpl_Factory(uuidGeneratorProvider, preferenceFactoryProvider, legacyStorageProvider, analyticsManagerProvider);
  }

  /**
   * Static entry point shared by get() and direct callers. The parameter order (id generator,
   * preferences, legacy storage, analytics) must stay aligned with the LoginAuthenticatorImpl
   * constructor.
   */
  public static LoginAuthenticatorImpl newInstance(IdGenerator uuidGenerator,
      CoroutinesPreferenceFactory preferenceFactory,
      StorageMigrationUtil<String> legacyStorage, AnalyticsManager analyticsManager) {
    return new LoginAuthenticatorImpl(uuidGenerator, preferenceFactory, legacyStorage, analyticsManager);
  }
}
