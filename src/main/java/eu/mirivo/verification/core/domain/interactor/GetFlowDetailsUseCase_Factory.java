/*
 * Dagger Factory for GetFlowDetailsUseCase, which needs the flow repository, the network
 * repository, an integrity token provider and a user input mapper. create stores four providers,
 * and get resolves each in constructor order and passes the results to newInstance, which calls
 * the constructor. All four types differ, so a wrong argument order fails to compile. Each get
 * returns a new use case.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider;
import eu.mirivo.verification.core.network.mapper.VerificationUserInputMapper;
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository;

import javax.inject.Provider;

public final class GetFlowDetailsUseCase_Factory implements Factory<GetFlowDetailsUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

  /**
   * Despite its name, this field holds a Provider of VerificationIntegrityTokenProvider: calling
   * get on it yields the token provider object, not a token.
   */
  private final Provider<VerificationIntegrityTokenProvider> requestIntegrityTokenProvider;

  private final Provider<VerificationUserInputMapper> userInputMapperProvider;

  public GetFlowDetailsUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationIntegrityTokenProvider> requestIntegrityTokenProvider,
      Provider<VerificationUserInputMapper> userInputMapperProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.verificationNetworkRepositoryProvider = verificationNetworkRepositoryProvider;
    this.requestIntegrityTokenProvider = requestIntegrityTokenProvider;
    this.userInputMapperProvider = userInputMapperProvider;
  }

  @Override
  public GetFlowDetailsUseCase get() {
    // Resolution runs left to right: flow repository, network repository, token provider, then
    // mapper. If one provider throws, the later ones are never asked.
    return newInstance(verificationFlowRepositoryProvider.get(), verificationNetworkRepositoryProvider.get(), requestIntegrityTokenProvider.get(), userInputMapperProvider.get());
  }

  public static GetFlowDetailsUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationIntegrityTokenProvider> requestIntegrityTokenProvider,
      Provider<VerificationUserInputMapper> userInputMapperProvider) {
    // No provider is called here, so creating the factory builds no dependencies.
    return new GetFlowDetailsUseCase_Factory(verificationFlowRepositoryProvider, verificationNetworkRepositoryProvider, requestIntegrityTokenProvider, userInputMapperProvider);
  }

  /**
   * Parameter names follow the constructor, which is why the token provider argument is still
   * named requestIntegrityTokenProvider.
   */
  public static GetFlowDetailsUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository,
      VerificationNetworkRepository verificationNetworkRepository,
      VerificationIntegrityTokenProvider requestIntegrityTokenProvider,
      VerificationUserInputMapper userInputMapper) {
    return new GetFlowDetailsUseCase(verificationFlowRepository, verificationNetworkRepository, requestIntegrityTokenProvider, userInputMapper);
  }
}
