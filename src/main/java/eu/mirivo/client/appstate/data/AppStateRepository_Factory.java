/*
 * Builds AppStateRepository from a context, an API creator, and the startup request and response
 * mappers. The factory keeps four providers and resolves them only when get is called, so each get
 * pulls the values at that moment and constructs a new repository. newInstance takes already
 * resolved values directly and runs the same constructor. create is a thin wrapper over the public
 * constructor.
 */
package eu.mirivo.client.appstate.data;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.network.mapper.GetAppStateOnStartupRequestMapper;
import eu.mirivo.client.appstate.data.network.mapper.GetAppStateOnStartupResponseMapper;
import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class AppStateRepository_Factory implements Factory<AppStateRepository> {
  /**
   * The dependencies are stored as providers, not values, so building the factory creates none of
   * them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<GetAppStateOnStartupRequestMapper> getAppStateOnStartupRequestMapperProvider;

  private final Provider<GetAppStateOnStartupResponseMapper> getAppStateOnStartupResponseMapperProvider;

  public AppStateRepository_Factory(Provider<Context> contextProvider,
      Provider<BoltApiCreator> apiCreatorProvider,
      Provider<GetAppStateOnStartupRequestMapper> getAppStateOnStartupRequestMapperProvider,
      Provider<GetAppStateOnStartupResponseMapper> getAppStateOnStartupResponseMapperProvider) {
    this.contextProvider = contextProvider;
    this.apiCreatorProvider = apiCreatorProvider;
    this.getAppStateOnStartupRequestMapperProvider = getAppStateOnStartupRequestMapperProvider;
    this.getAppStateOnStartupResponseMapperProvider = getAppStateOnStartupResponseMapperProvider;
  }

  @Override
  public AppStateRepository get() {
    // The providers are read in constructor order: context, API creator, request mapper, response
    // mapper. This order matches newInstance's parameters, and each provider is queried exactly
    // once per call.
    return newInstance(contextProvider.get(), apiCreatorProvider.get(), getAppStateOnStartupRequestMapperProvider.get(), getAppStateOnStartupResponseMapperProvider.get());
  }

  public static AppStateRepository_Factory create(Provider<Context> contextProvider,
      Provider<BoltApiCreator> apiCreatorProvider,
      Provider<GetAppStateOnStartupRequestMapper> getAppStateOnStartupRequestMapperProvider,
      Provider<GetAppStateOnStartupResponseMapper> getAppStateOnStartupResponseMapperProvider) {
    // Unlike the factories without dependencies, this returns a new factory on every call and
    // caches nothing.
    return new AppStateRepository_Factory(contextProvider, apiCreatorProvider, getAppStateOnStartupRequestMapperProvider, getAppStateOnStartupResponseMapperProvider);
  }

  public static AppStateRepository newInstance(Context context, BoltApiCreator apiCreator,
      GetAppStateOnStartupRequestMapper getAppStateOnStartupRequestMapper,
      GetAppStateOnStartupResponseMapper getAppStateOnStartupResponseMapper) {
    return new AppStateRepository(context, apiCreator, getAppStateOnStartupRequestMapper, getAppStateOnStartupResponseMapper);
  }
}
