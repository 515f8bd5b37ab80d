/*
 * Builds GetAppStateOnStartupRequestMapper from an AppModeLocationMapper in the same package. get
 * resolves the stored provider on every call and constructs a new request mapper through
 * newInstance. create wraps the constructor and returns a new factory each time.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppStateOnStartupRequestMapper_Factory implements Factory<GetAppStateOnStartupRequestMapper> {
  private final Provider<AppModeLocationMapper> appModeLocationMapperProvider;

  public GetAppStateOnStartupRequestMapper_Factory(
      Provider<AppModeLocationMapper> appModeLocationMapperProvider) {
    this.appModeLocationMapperProvider = appModeLocationMapperProvider;
  }

  @Override
  public GetAppStateOnStartupRequestMapper get() {
    // Resolving the provider here rather than in the constructor delays building the location
    // mapper until a request mapper is actually needed.
    return newInstance(appModeLocationMapperProvider.get());
  }

  public static GetAppStateOnStartupRequestMapper_Factory create(
      Provider<AppModeLocationMapper> appModeLocationMapperProvider) {
    return new GetAppStateOnStartupRequestMapper_Factory(appModeLocationMapperProvider);
  }

  public static GetAppStateOnStartupRequestMapper newInstance(
      AppModeLocationMapper appModeLocationMapper) {
    return new GetAppStateOnStartupRequestMapper(appModeLocationMapper);
  }
}
