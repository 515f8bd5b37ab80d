/*
 * Constructs ExternalLoginResponseMapper objects for Dagger from six collaborating mappers: app
 * version, contact configurations, auth data, common app state, app data and privacy consents.
 * create() takes one provider per collaborator; each get() then resolves all six providers and
 * forwards the results to newInstance(), which calls the mapper's constructor. Nothing is cached
 * here, so every get() yields a new mapper.
 */
package eu.mirivo.client.login.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.network.mapper.AppDataResponseMapper;
import eu.mirivo.client.appstate.data.network.mapper.AppVersionResponseMapper;
import eu.mirivo.client.appstate.data.network.mapper.AuthDataResponseMapper;
import eu.mirivo.client.appstate.data.network.mapper.CommonAppStateMapper;
import eu.mirivo.client.appstate.data.network.mapper.PrivacyConsentsResponseMapper;
import eu.mirivo.client.contactoptionscore.network.mappers.ContactConfigurationsResponseMapper;

import javax.inject.Provider;

public final class ExternalLoginResponseMapper_Factory implements Factory<ExternalLoginResponseMapper> {
  /**
   * Provider fields stay unresolved so that each dependency is fetched at get() time rather than
   * when the factory is built.
   */
  private final Provider<AppVersionResponseMapper> versionResponseMapperProvider;

  private final Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider;

  private final Provider<AuthDataResponseMapper> authDataResponseMapperProvider;

  private final Provider<CommonAppStateMapper> commonAppStateMapperProvider;

  private final Provider<AppDataResponseMapper> appDataResponseMapperProvider;

  private final Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider;

  /**
   * Parameter order must match create() and newInstance(); all six types differ, so a swapped pair
   * fails to compile rather than miswiring a collaborator.
   */
  public ExternalLoginResponseMapper_Factory(Provider<AppVersionResponseMapper> versionResponseMapperProvider,
      Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider,
      Provider<AuthDataResponseMapper> authDataResponseMapperProvider,
      Provider<CommonAppStateMapper> commonAppStateMapperProvider,
      Provider<AppDataResponseMapper> appDataResponseMapperProvider,
      Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider) {
    this.versionResponseMapperProvider = versionResponseMapperProvider;
    this.contactConfigurationsMapperProvider = contactConfigurationsMapperProvider;
    this.authDataResponseMapperProvider = authDataResponseMapperProvider;
    this.commonAppStateMapperProvider = commonAppStateMapperProvider;
    this.appDataResponseMapperProvider = appDataResponseMapperProvider;
    this.privacyConsentsResponseMapperProvider = privacyConsentsResponseMapperProvider;
  }

  @Override
  public ExternalLoginResponseMapper get() {
    // Providers are resolved left to right in constructor order; if any of them throws, the
    // exception propagates and no mapper is built.
    return newInstance(versionResponseMapperProvider.get(), contactConfigurationsMapperProvider.get(), authDataResponseMapperProvider.get(), commonAppStateMapperProvider.get(), appDataResponseMapperProvider.get(), privacyConsentsResponseMapperProvider.get());
  }

  /**
   * Static entry point for wiring; it only stores the providers and resolves none of them yet, and
   * each call returns a distinct factory.
   */
  public static ExternalLoginResponseMapper_Factory create(
      Provider<AppVersionResponseMapper> versionResponseMapperProvider,
      Provider<ContactConfigurationsResponseMapper> contactConfigurationsMapperProvider,
      Provider<AuthDataResponseMapper> authDataResponseMapperProvider,
      Provider<CommonAppStateMapper> commonAppStateMapperProvider,
      Provider<AppDataResponseMapper> appDataResponseMapperProvider,
      Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider) {
    return new ExternalLoginResponseMapper_Factory(versionResponseMapperProvider, contactConfigurationsMapperProvider, authDataResponseMapperProvider, commonAppStateMapperProvider, appDataResponseMapperProvider, privacyConsentsResponseMapperProvider);
  }

  /**
   * Constructs the mapper from collaborators that are already resolved, passing them straight
   * through in the same order as the constructor.
   */
  public static ExternalLoginResponseMapper newInstance(
      AppVersionResponseMapper versionResponseMapper,
      ContactConfigurationsResponseMapper contactConfigurationsMapper,
      AuthDataResponseMapper authDataResponseMapper, CommonAppStateMapper commonAppStateMapper,
      AppDataResponseMapper appDataResponseMapper,
      PrivacyConsentsResponseMapper privacyConsentsResponseMapper) {
    return new ExternalLoginResponseMapper(versionResponseMapper, contactConfigurationsMapper, authDataResponseMapper, commonAppStateMapper, appDataResponseMapper, privacyConsentsResponseMapper);
  }
}
