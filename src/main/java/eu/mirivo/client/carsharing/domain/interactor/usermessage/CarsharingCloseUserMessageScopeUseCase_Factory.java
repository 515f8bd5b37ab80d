/*
 * Supplies CarsharingCloseUserMessageScopeUseCase instances by resolving a
 * CarsharingUserMessageRepository from the held provider on each get() and handing it to
 * newInstance. create wraps a provider in a new factory, and newInstance is the single place that
 * calls the use case constructor.
 */
package eu.mirivo.client.carsharing.domain.interactor.usermessage;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.domain.repository.usermessage.CarsharingUserMessageRepository;

import javax.inject.Provider;

public final class CarsharingCloseUserMessageScopeUseCase_Factory implements Factory<CarsharingCloseUserMessageScopeUseCase> {
  private final Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider;

  public CarsharingCloseUserMessageScopeUseCase_Factory(
      Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider) {
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
  }

  @Override
  public CarsharingCloseUserMessageScopeUseCase get() {
    // No use case is cached here: two get() calls build two objects, though they may share one
    // repository if the provider is scoped.
    return newInstance(userMessageRepositoryProvider.get());
  }

  public static CarsharingCloseUserMessageScopeUseCase_Factory create(
      Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider) {
    return new CarsharingCloseUserMessageScopeUseCase_Factory(userMessageRepositoryProvider);
  }

  /**
   * Both get() and direct callers go through this method.
   */
  public static CarsharingCloseUserMessageScopeUseCase newInstance(
      CarsharingUserMessageRepository userMessageRepository) {
    return new CarsharingCloseUserMessageScopeUseCase(userMessageRepository);
  }
}
