/*
 * Supplies VerificationFlowUseCase instances backed by a VerificationFlowRepository provider. Each
 * get reads the provider again and wraps the result in a new use case; newInstance does the
 * wrapping for a repository the caller already has.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFlowUseCaseFactory implements Factory<VerificationFlowUseCase> {
    private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

    public VerificationFlowUseCaseFactory(Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
        this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    }

    public static VerificationFlowUseCase newInstance(VerificationFlowRepository verificationFlowRepository) {
        return new VerificationFlowUseCase(verificationFlowRepository);
    }

    public static VerificationFlowUseCaseFactory create(
            Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
        return new VerificationFlowUseCaseFactory(verificationFlowRepositoryProvider);
    }

    @Override
    public VerificationFlowUseCase get() {
        // No caching: two get calls give two distinct use cases.
        return newInstance(verificationFlowRepositoryProvider.get());
    }
}
