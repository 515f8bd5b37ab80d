/*
 * Builds GetIsOrderRoutePinsV2UseCase from a GetLoadedTransactionUseCase, so it depends on another
 * use case rather than directly on a repository. get() resolves that provider on every call and
 * passes the result to newInstance, the sole constructor call.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.GetLoadedTransactionUseCase;

import javax.inject.Provider;

public final class GetIsOrderRoutePinsV2UseCase_Factory implements Factory<GetIsOrderRoutePinsV2UseCase> {
  private final Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider;

  public GetIsOrderRoutePinsV2UseCase_Factory(
      Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider) {
    this.getLoadedTransactionUseCaseProvider = getLoadedTransactionUseCaseProvider;
  }

  @Override
  public GetIsOrderRoutePinsV2UseCase get() {
    // Each call yields a new object, and the transaction use case inside it is whatever the
    // provider returns at that moment.
    return newInstance(getLoadedTransactionUseCaseProvider.get());
  }

  public static GetIsOrderRoutePinsV2UseCase_Factory create(
      Provider<GetLoadedTransactionUseCase> getLoadedTransactionUseCaseProvider) {
    return new GetIsOrderRoutePinsV2UseCase_Factory(getLoadedTransactionUseCaseProvider);
  }

  public static GetIsOrderRoutePinsV2UseCase newInstance(
      GetLoadedTransactionUseCase getLoadedTransactionUseCase) {
    return new GetIsOrderRoutePinsV2UseCase(getLoadedTransactionUseCase);
  }
}
