/*
 * Creates GetPreOrderEtaUseCase objects whose single dependency is another use case,
 * GetLoadedTransactionUseCase, rather than a repository. get resolves that dependency through the
 * stored provider and forwards it to newInstance. create and the constructor only store the
 * provider, so resolution waits until get.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.GetLoadedTransactionUseCase;

import javax.inject.Provider;

public final class GetPreOrderEtaUseCase_Factory implements Factory<GetPreOrderEtaUseCase> {
  private final Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider;

  public GetPreOrderEtaUseCase_Factory(
      Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider) {
    this.getLoadedTransactionUseCaseProvider = getLoadedTransactionUseCaseProvider;
  }

  @Override
  public GetPreOrderEtaUseCase get() {
    return newInstance(getLoadedTransactionUseCaseProvider.get());
  }

  public static GetPreOrderEtaUseCase_Factory create(
      Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider) {
    return new GetPreOrderEtaUseCase_Factory(getLoadedTransactionUseCaseProvider);
  }

  public static GetPreOrderEtaUseCase newInstance(
      GetLoadedTransactionUseCase getLoadedTransactionUseCase) {
    return new GetPreOrderEtaUseCase(getLoadedTransactionUseCase);
  }
}
