/*
 * Builds a FlowProvider around the verification flow repository, resolving the repository and
 * creating a new FlowProvider on every get. create takes the provider, while newInstance takes a
 * ready repository.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<FlowProvider> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public ProviderFactory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  public static FlowProvider newInstance(VerificationFlowRepository verificationFlowRepository) {
    return new FlowProvider(verificationFlowRepository);
  }

  public static ProviderFactory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new ProviderFactory(verificationFlowRepositoryProvider);
  }

  @Override
  public FlowProvider get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }
}
