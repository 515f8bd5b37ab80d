/*
 * Creates CarsharingHandleUserMessageActionUseCase objects for Dagger, taking a
 * CarsharingUserMessageRepository from the stored provider each time get() runs and passing it to
 * the constructor via newInstance. create returns a new factory around the given provider each
 * time rather than a shared one.
 */
package eu.mirivo.client.carsharing.domain.interactor.usermessage;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.domain.repository.usermessage.CarsharingUserMessageRepository;

import javax.inject.Provider;

public final class CarsharingHandleUserMessageActionUseCase_Factory implements Factory<CarsharingHandleUserMessageActionUseCase> {
  private final Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider;

  public CarsharingHandleUserMessageActionUseCase_Factory(
      Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider) {
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
  }

  @Override
  public CarsharingHandleUserMessageActionUseCase get() {
    // The provider is asked for the repository only at this point, not when the factory is
    // constructed, so the repository is resolved lazily.
    return newInstance(userMessageRepositoryProvider.get());
  }

  public static CarsharingHandleUserMessageActionUseCase_Factory create(
      Provider<CarsharingUserMessageRepository> userMessageRepositoryProvider) {
    return new CarsharingHandleUserMessageActionUseCase_Factory(userMessageRepositoryProvider);
  }

  /**
   * Direct construction path for when a repository is already at hand.
   */
  public static CarsharingHandleUserMessageActionUseCase newInstance(
      CarsharingUserMessageRepository userMessageRepository) {
    return new CarsharingHandleUserMessageActionUseCase(userMessageRepository);
  }
}
