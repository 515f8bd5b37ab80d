/*
 * Dagger factory that creates a new VerificationModel from a VerificationFlowRepository on every
 * get(). The repository provider is asked each call, so whether models share one repository
 * depends on that provider's scoping.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<VerificationModel> {
  private final Provider<VerificationFlowRepository> repositoryProvider;

  public ModelFactory(Provider<VerificationFlowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerificationModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ModelFactory create(Provider<VerificationFlowRepository> repositoryProvider) {
    return new ModelFactory(repositoryProvider);
  }

  public static VerificationModel newInstance(VerificationFlowRepository repository) {
    return new VerificationModel(repository);
  }
}
