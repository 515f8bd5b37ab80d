/*
 * Builds SetUserMessageUseCase instances for Dagger from a provider of
 * CarsharingUserMessageRepository. The factory keeps only the provider. Each get() asks that
 * provider for a repository at call time and passes it to newInstance, so every call yields a new
 * use case. create wraps a provider, and newInstance builds straight from a repository the caller
 * already holds.
 */
package eu.mirivo.client.carsharing.domain.usecase.usermessage;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.domain.repository.usermessage.CarsharingUserMessageRepository;

import javax.inject.Provider;

public final class SetUserMessageUseCase_Factory implements Factory<SetUserMessageUseCase> {
  private final Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider;

  public SetUserMessageUseCase_Factory(
      Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider) {
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
  }

  @Override
  public SetUserMessageUseCase get() {
    return newInstance(userMessageRepositoryProvider.get());
  }

  public static SetUserMessageUseCase_Factory create(
      Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider) {
    return new SetUserMessageUseCase_Factory(userMessageRepositoryProvider);
  }

  public static SetUserMessageUseCase newInstance(
      CarsharingUserMessageRepository userMessageRepository) {
    return new SetUserMessageUseCase(userMessageRepository);
  }
}
