/*
 * Creates CompleteFailedChallengeModelMapper objects by resolving a
 * DynamicModalParamsPageNetworkMapper from the provider given at construction and passing it to
 * the mapper's constructor.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;

import javax.inject.Provider;

public final class CompleteFailedChallengeModelMapper_Factory implements Factory<CompleteFailedChallengeModelMapper> {
  /**
   * The only dependency; kept as a provider so nothing is resolved until get() is called.
   */
  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider;

  public CompleteFailedChallengeModelMapper_Factory(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider) {
    this.dynamicModalParamsPageNetworkMapperProvider = dynamicModalParamsPageNetworkMapperProvider;
  }

  @Override
  public CompleteFailedChallengeModelMapper get() {
    // Every call fetches the page mapper again and returns a new
    // CompleteFailedChallengeModelMapper; nothing is cached.
    return newInstance(dynamicModalParamsPageNetworkMapperProvider.get());
  }

  public static CompleteFailedChallengeModelMapper_Factory create(
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider) {
    return new CompleteFailedChallengeModelMapper_Factory(dynamicModalParamsPageNetworkMapperProvider);
  }

  /**
   * Direct construction path for callers that already have the page mapper.
   */
  public static CompleteFailedChallengeModelMapper newInstance(
      DynamicModalParamsPageNetworkMapper dynamicModalParamsPageNetworkMapper) {
    return new CompleteFailedChallengeModelMapper(dynamicModalParamsPageNetworkMapper);
  }
}
