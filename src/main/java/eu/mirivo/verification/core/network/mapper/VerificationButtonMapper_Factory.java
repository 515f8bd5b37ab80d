/*
 * Supplies VerificationButtonMapper objects, each wrapping a VerificationButtonActionMapper that
 * the stored provider returns at the moment get() is called.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationButtonMapper_Factory implements Factory<VerificationButtonMapper> {
  private final Provider<VerificationButtonActionMapper> actionMapperProvider;

  public VerificationButtonMapper_Factory(
      Provider<VerificationButtonActionMapper> actionMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
  }

  /**
   * Each call makes one provider lookup, so whether separate button mappers share one action
   * mapper depends on what that provider returns.
   */
  @Override
  public VerificationButtonMapper get() {
    return newInstance(actionMapperProvider.get());
  }

  public static VerificationButtonMapper_Factory create(
      Provider<VerificationButtonActionMapper> actionMapperProvider) {
    return new VerificationButtonMapper_Factory(actionMapperProvider);
  }

  public static VerificationButtonMapper newInstance(
      VerificationButtonActionMapper actionMapper) {
    return new VerificationButtonMapper(actionMapper);
  }
}
