/*
 * Supplies PrivacyConsentsRepository objects from eight providers: the API creator, a coroutine
 * preference factory, a consent providers generator and five request or response mappers. The
 * constructor and create only store the providers. get resolves all eight in a fixed order, and
 * newInstance passes them straight to the repository constructor. Every parameter has a different
 * type, so an argument out of order in get, create or newInstance fails to compile rather than
 * wiring the wrong object.
 */
package eu.mirivo.client.consentscore.data.repository;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.network.mapper.PrivacyConsentsResponseMapper;
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentExtendedResponseMapper;
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentsExtendedToProvidersMapper;
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentsRequestMapper;
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentsSetRequestMapper;
import eu.mirivo.client.consentscore.util.PrivacyConsentsProvidersGenerator;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class PrivacyConsentsRepository_Factory implements Factory<PrivacyConsentsRepository> {
  /**
   * Source of the BoltApiCreator, resolved first and passed as the first constructor argument.
   */
  private final Provider<BoltApiCreator> apiCreatorProvider;

  /**
   * Supplies the CoroutinesPreferenceFactory, the second argument to the repository.
   */
  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  /**
   * Provider for PrivacyConsentsProvidersGenerator, third in resolution order.
   */
  private final Provider<PrivacyConsentsProvidersGenerator> privacyConsentsProvidersGeneratorProvider;

  /**
   * The request, response and set-request mapper providers declared from here are resolved fourth
   * through sixth.
   */
  private final Provider<PrivacyConsentsRequestMapper> privacyConsentsRequestMapperProvider;

  private final Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider;

  private final Provider<PrivacyConsentsSetRequestMapper> privacyConsentsSetRequestMapperProvider;

  /**
   * The extended response mapper and the extended-to-providers mapper providers are resolved last,
   * seventh and eighth.
   */
  private final Provider<PrivacyConsentExtendedResponseMapper> privacyConsentExtendedResponseMapperProvider;

  private final Provider<PrivacyConsentsExtendedToProvidersMapper> privacyConsentsExtendedToProvidersMapperProvider;

  /**
   * Stores each provider without resolving it, so building the factory creates none of the
   * dependencies; that work waits until get.
   */
  public PrivacyConsentsRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
      Provider<PrivacyConsentsProvidersGenerator> privacyConsentsProvidersGeneratorProvider,
      Provider<PrivacyConsentsRequestMapper> privacyConsentsRequestMapperProvider,
      Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider,
      Provider<PrivacyConsentsSetRequestMapper> privacyConsentsSetRequestMapperProvider,
      Provider<PrivacyConsentExtendedResponseMapper> privacyConsentExtendedResponseMapperProvider,
      Provider<PrivacyConsentsExtendedToProvidersMapper> privacyConsentsExtendedToProvidersMapperProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.preferenceFactoryProvider = preferenceFactoryProvider;
    this.privacyConsentsProvidersGeneratorProvider = privacyConsentsProvidersGeneratorProvider;
    this.privacyConsentsRequestMapperProvider = privacyConsentsRequestMapperProvider;
    this.privacyConsentsResponseMapperProvider = privacyConsentsResponseMapperProvider;
    this.privacyConsentsSetRequestMapperProvider = privacyConsentsSetRequestMapperProvider;
    this.privacyConsentExtendedResponseMapperProvider = privacyConsentExtendedResponseMapperProvider;
    this.privacyConsentsExtendedToProvidersMapperProvider = privacyConsentsExtendedToProvidersMapperProvider;
  }

  @Override
  public PrivacyConsentsRepository get() {
    // Calls get on all eight providers on every call, in declaration order, so each call returns a
    // new repository. If one provider throws, the repository constructor never runs.
    return newInstance(apiCreatorProvider.get(), preferenceFactoryProvider.get(), privacyConsentsProvidersGeneratorProvider.get(), privacyConsentsRequestMapperProvider.get(), privacyConsentsResponseMapperProvider.get(), privacyConsentsSetRequestMapperProvider.get(), privacyConsentExtendedResponseMapperProvider.get(), privacyConsentsExtendedToProvidersMapperProvider.get());
  }

  /**
   * Does the same as the public constructor; the argument list mirrors it exactly.
   */
  public static PrivacyConsentsRepository_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider,
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider,
      Provider<PrivacyConsentsProvidersGenerator> privacyConsentsProvidersGeneratorProvider,
      Provider<PrivacyConsentsRequestMapper> privacyConsentsRequestMapperProvider,
      Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider,
      Provider<PrivacyConsentsSetRequestMapper> privacyConsentsSetRequestMapperProvider,
      Provider<PrivacyConsentExtendedResponseMapper> privacyConsentExtendedResponseMapperProvider,
      Provider<PrivacyConsentsExtendedToProvidersMapper> privacyConsentsExtendedToProvidersMapperProvider) {
    return new PrivacyConsentsRepository_Factory(apiCreatorProvider, preferenceFactoryProvider, privacyConsentsProvidersGeneratorProvider, privacyConsentsRequestMapperProvider, privacyConsentsResponseMapperProvider, privacyConsentsSetRequestMapperProvider, privacyConsentExtendedResponseMapperProvider, privacyConsentsExtendedToProvidersMapperProvider);
  }

  /**
   * Builds the repository from values already resolved, bypassing the providers, so the caller
   * decides which instances are shared.
   */
  public static PrivacyConsentsRepository newInstance(BoltApiCreator apiCreator,
      CoroutinesPreferenceFactory preferenceFactory,
      PrivacyConsentsProvidersGenerator privacyConsentsProvidersGenerator,
      PrivacyConsentsRequestMapper privacyConsentsRequestMapper,
      PrivacyConsentsResponseMapper privacyConsentsResponseMapper,
      PrivacyConsentsSetRequestMapper privacyConsentsSetRequestMapper,
      PrivacyConsentExtendedResponseMapper privacyConsentExtendedResponseMapper,
      PrivacyConsentsExtendedToProvidersMapper privacyConsentsExtendedToProvidersMapper) {
    // Arguments go through in the same order they were received.
    return new PrivacyConsentsRepository(apiCreator, preferenceFactory, privacyConsentsProvidersGenerator, privacyConsentsRequestMapper, privacyConsentsResponseMapper, privacyConsentsSetRequestMapper, privacyConsentExtendedResponseMapper, privacyConsentsExtendedToProvidersMapper);
  }
}
