/*
 * Supplies RequestHashingUseCase with a VerificationIntegrityTokenProvider, a repository-package
 * type obtained through a javax.inject Provider.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider;

import javax.inject.Provider;

public final class RequestHashingUseCase_Factory implements Factory<RequestHashingUseCase> {
  /**
   * The field name ends in "Provider" because the injected type is itself named
   * VerificationIntegrityTokenProvider. The field actually holds a javax.inject.Provider of that
   * type, and get() must be called on it to obtain the token provider.
   */
  private final Provider<VerificationIntegrityTokenProvider> requestIntegrityTokenProvider;

  public RequestHashingUseCase_Factory(
      Provider<VerificationIntegrityTokenProvider> requestIntegrityTokenProvider) {
    this.requestIntegrityTokenProvider = requestIntegrityTokenProvider;
  }

  @Override
  public RequestHashingUseCase get() {
    return newInstance(requestIntegrityTokenProvider.get());
  }

  public static RequestHashingUseCase_Factory create(
      Provider<VerificationIntegrityTokenProvider> requestIntegrityTokenProvider) {
    return new RequestHashingUseCase_Factory(requestIntegrityTokenProvider);
  }

  public static RequestHashingUseCase newInstance(
      VerificationIntegrityTokenProvider requestIntegrityTokenProvider) {
    return new RequestHashingUseCase(requestIntegrityTokenProvider);
  }
}
