/*
 * Creates ReportSdkEventUseCase from a VerificationNetworkRepository, not the flow repository that
 * most neighbouring factories use. The network repository is fetched from its provider only when
 * get() is called.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository;

import javax.inject.Provider;

public final class ReportSdkEventUseCase_Factory implements Factory<ReportSdkEventUseCase> {
  private final Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

  public ReportSdkEventUseCase_Factory(
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider) {
    this.verificationNetworkRepositoryProvider = verificationNetworkRepositoryProvider;
  }

  @Override
  public ReportSdkEventUseCase get() {
    return newInstance(verificationNetworkRepositoryProvider.get());
  }

  public static ReportSdkEventUseCase_Factory create(
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider) {
    return new ReportSdkEventUseCase_Factory(verificationNetworkRepositoryProvider);
  }

  /**
   * Takes the network repository directly. get() funnels through here, so the constructor call
   * exists in one method only.
   */
  public static ReportSdkEventUseCase newInstance(
      VerificationNetworkRepository verificationNetworkRepository) {
    return new ReportSdkEventUseCase(verificationNetworkRepository);
  }
}
