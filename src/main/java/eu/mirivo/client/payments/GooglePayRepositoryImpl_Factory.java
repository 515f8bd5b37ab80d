/*
 * Builds GooglePayRepositoryImpl for Dagger from an API creator, an Android Context, a
 * token-response mapper and CoreConfig. Each dependency sits behind its own Provider. get resolves
 * all four on every call, and newInstance calls the constructor with them in that order, so each
 * get yields a separate repository.
 */
package eu.mirivo.client.payments;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.payments.mapper.ConfirmGooglePayTokenResponseMapper;

import javax.inject.Provider;

public final class GooglePayRepositoryImpl_Factory implements Factory<GooglePayRepositoryImpl> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  /**
   * Context arrives through a Provider like any other binding. Which Context the graph supplies is
   * decided outside this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfirmGooglePayTokenResponseMapper> mapperProvider;

  private final Provider<CoreConfig> coreConfigProvider;

  public GooglePayRepositoryImpl_Factory(Provider<BoltApiCreator> apiCreatorProvider,
                                         Provider<Context> contextProvider,
                                         Provider<ConfirmGooglePayTokenResponseMapper> mapperProvider,
                                         Provider<CoreConfig> coreConfigProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public GooglePayRepositoryImpl get() {
    // All four providers are resolved before construction, so if any of them throws, no repository
    // is built.
    return newInstance(apiCreatorProvider.get(), contextProvider.get(), mapperProvider.get(), coreConfigProvider.get());
  }

  public static GooglePayRepositoryImpl_Factory create(Provider<BoltApiCreator> apiCreatorProvider,
                                                       Provider<Context> contextProvider,
                                                       Provider<ConfirmGooglePayTokenResponseMapper> mapperProvider,
                                                       Provider<CoreConfig> coreConfigProvider) {
    return new GooglePayRepositoryImpl_Factory(apiCreatorProvider, contextProvider, mapperProvider, coreConfigProvider);
  }

  /**
   * This static wrapper around the constructor serves callers that already hold the four
   * instances.
   */
  public static GooglePayRepositoryImpl newInstance(BoltApiCreator apiCreator, Context context,
                                                   ConfirmGooglePayTokenResponseMapper mapper,
                                                   CoreConfig coreConfig) {
    return new GooglePayRepositoryImpl(apiCreator, context, mapper, coreConfig);
  }
}
