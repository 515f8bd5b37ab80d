/*
 * Constructs SubmitUserDataAndCloseUseCase objects for Dagger from five dependencies: the flow-run
 * UUID observer, the verification network repository, the verification flow repository, a
 * VerificationUserInputMapper and CloseFormUseCase. Unlike the other submit factories here, it
 * takes no flow-details getter or flow handler; it takes the mapper and the close-form use case
 * instead. The constructor and create only hold the providers. get resolves them and delegates to
 * newInstance, which passes them positionally to the use case constructor.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;
import eu.mirivo.verification.core.network.mapper.VerificationUserInputMapper;
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository;

import javax.inject.Provider;

public final class SubmitUserDataAndCloseUseCase_Factory implements Factory<SubmitUserDataAndCloseUseCase> {
  private final Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

  private final Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  /**
   * Supplies the mapper object; the factory never calls it and only forwards it to the use case.
   */
  private final Provider<VerificationUserInputMapper> userInputMapperProvider;

  private final Provider<CloseFormUseCase> closeFormUseCaseProvider;

  /**
   * Nothing is resolved here; each provider is kept as given until get runs.
   */
  public SubmitUserDataAndCloseUseCase_Factory(
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<VerificationUserInputMapper> userInputMapperProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider) {
    this.observeCurrentFlowRunUuidUseCaseProvider = observeCurrentFlowRunUuidUseCaseProvider;
    this.verificationNetworkRepositoryProvider = verificationNetworkRepositoryProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.userInputMapperProvider = userInputMapperProvider;
    this.closeFormUseCaseProvider = closeFormUseCaseProvider;
  }

  @Override
  public SubmitUserDataAndCloseUseCase get() {
    // Each call queries all five providers left to right and returns a new use case, since no
    // instance is cached. The argument positions must stay aligned with newInstance's parameters.
    return newInstance(
        observeCurrentFlowRunUuidUseCaseProvider.get(),
        verificationNetworkRepositoryProvider.get(),
        verificationFlowRepositoryProvider.get(),
        userInputMapperProvider.get(),
        closeFormUseCaseProvider.get());
  }

  public static SubmitUserDataAndCloseUseCase_Factory create(
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<VerificationUserInputMapper> userInputMapperProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider) {
    return new SubmitUserDataAndCloseUseCase_Factory(
        observeCurrentFlowRunUuidUseCaseProvider,
        verificationNetworkRepositoryProvider,
        verificationFlowRepositoryProvider,
        userInputMapperProvider,
        closeFormUseCaseProvider);
  }

  /**
   * Allows construction from already resolved dependencies without any Provider. Arguments go to
   * the constructor in the same sequence as declared here, ending with the mapper and the
   * close-form use case.
   */
  public static SubmitUserDataAndCloseUseCase newInstance(
      ObserveCurrentFlowRunUuidUseCase observeCurrentFlowRunUuidUseCase,
      VerificationNetworkRepository verificationNetworkRepository,
      VerificationFlowRepository verificationFlowRepository,
      VerificationUserInputMapper userInputMapper, CloseFormUseCase closeFormUseCase) {
    return new SubmitUserDataAndCloseUseCase(observeCurrentFlowRunUuidUseCase,
        verificationNetworkRepository, verificationFlowRepository, userInputMapper, closeFormUseCase);
  }
}
