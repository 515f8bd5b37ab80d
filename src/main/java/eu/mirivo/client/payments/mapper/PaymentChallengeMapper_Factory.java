/*
 * Builds PaymentChallengeMapper objects for Dagger from a ThreeDS2ErrorMapper and a
 * GooglePayChallengeMapper. Both are kept as providers and resolved only when get() runs.
 * GooglePayChallengeMapper is the type that GooglePayChallengeMapper_Factory builds around a Gson
 * instance.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.threeds.domain.mapper.ThreeDS2ErrorMapper;

import javax.inject.Provider;

public final class PaymentChallengeMapper_Factory implements Factory<PaymentChallengeMapper> {
  private final Provider<ThreeDS2ErrorMapper> threeDS2ErrorMapperProvider;

  private final Provider<GooglePayChallengeMapper> googlePayChallengeMapperProvider;

  public PaymentChallengeMapper_Factory(Provider<ThreeDS2ErrorMapper> threeDS2ErrorMapperProvider,
      Provider<GooglePayChallengeMapper> googlePayChallengeMapperProvider) {
    this.threeDS2ErrorMapperProvider = threeDS2ErrorMapperProvider;
    this.googlePayChallengeMapperProvider = googlePayChallengeMapperProvider;
  }

  @Override
  public PaymentChallengeMapper get() {
    // Resolves both providers on every call and passes them in constructor order, so nothing is
    // reused between calls.
    return newInstance(threeDS2ErrorMapperProvider.get(), googlePayChallengeMapperProvider.get());
  }

  public static PaymentChallengeMapper_Factory create(
      Provider<ThreeDS2ErrorMapper> threeDS2ErrorMapperProvider,
      Provider<GooglePayChallengeMapper> googlePayChallengeMapperProvider) {
    return new PaymentChallengeMapper_Factory(threeDS2ErrorMapperProvider, googlePayChallengeMapperProvider);
  }

  /**
   * A direct construction path for callers that already hold both mappers.
   */
  public static PaymentChallengeMapper newInstance(ThreeDS2ErrorMapper threeDS2ErrorMapper,
      GooglePayChallengeMapper googlePayChallengeMapper) {
    return new PaymentChallengeMapper(threeDS2ErrorMapper, googlePayChallengeMapper);
  }
}
