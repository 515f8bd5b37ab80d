/*
 * Creates VerificationStepNavigationButtonMapper objects for Dagger from a single
 * VerificationButtonActionMapper provider. That provider is resolved on every get(), and the
 * result is passed straight to the mapper's constructor.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationStepNavigationButtonMapper_Factory implements Factory<VerificationStepNavigationButtonMapper> {
  private final Provider<VerificationButtonActionMapper> actionMapperProvider;

  public VerificationStepNavigationButtonMapper_Factory(
      Provider<VerificationButtonActionMapper> actionMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public VerificationStepNavigationButtonMapper get() {
    // Each call yields a new mapper. Whether the action mapper inside it is shared depends on the
    // provider.
    return newInstance(actionMapperProvider.get());
  }

  public static VerificationStepNavigationButtonMapper_Factory create(
      Provider<VerificationButtonActionMapper> actionMapperProvider) {
    // A new factory is created per call, with no caching.
    return new VerificationStepNavigationButtonMapper_Factory(actionMapperProvider);
  }

  public static VerificationStepNavigationButtonMapper newInstance(
      VerificationButtonActionMapper actionMapper) {
    return new VerificationStepNavigationButtonMapper(actionMapper);
  }
}
