/*
 * Provides CarsharingObserveUserMessageEventsUseCase instances: get() asks the stored provider for
 * a CarsharingUserMessageRepository and forwards it to newInstance, which invokes the constructor.
 * A new factory comes from each create call, so the provider is the only state and it is fixed
 * once the factory is built.
 */
package eu.mirivo.client.carsharing.domain.interactor.usermessage;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.domain.repository.usermessage.CarsharingUserMessageRepository;

import javax.inject.Provider;

public final class CarsharingObserveUserMessageEventsUseCase_Factory implements Factory<CarsharingObserveUserMessageEventsUseCase> {
  private final Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider;

  public CarsharingObserveUserMessageEventsUseCase_Factory(
      Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider) {
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
  }

  @Override
  public CarsharingObserveUserMessageEventsUseCase get() {
    // Each call yields a new use case; whether the repository inside is shared depends on the
    // provider's binding.
    return newInstance(userMessageRepositoryProvider.get());
  }

  public static CarsharingObserveUserMessageEventsUseCase_Factory create(
      Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider) {
    return new CarsharingObserveUserMessageEventsUseCase_Factory(userMessageRepositoryProvider);
  }

  /**
   * The same method serves both get() and callers holding a repository.
   */
  public static CarsharingObserveUserMessageEventsUseCase newInstance(
      CarsharingUserMessageRepository userMessageRepository) {
    return new CarsharingObserveUserMessageEventsUseCase(userMessageRepository);
  }
}
