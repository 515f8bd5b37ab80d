/*
 * Supplies GetSenderIdUseCase objects, each constructed around a SenderIdRepository obtained from
 * the stored provider.
 */
package ee.peldevel.client.core.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.SenderIdRepository;

import javax.inject.Provider;

public final class GetSenderIdUseCase_Factory implements Factory<GetSenderIdUseCase> {
  private final Provider<SenderIdRepository> senderIdRepositoryProvider;

  public GetSenderIdUseCase_Factory(Provider<SenderIdRepository> senderIdRepositoryProvider) {
    this.senderIdRepositoryProvider = senderIdRepositoryProvider;
  }

  @Override
  public GetSenderIdUseCase get() {
    return newInstance(senderIdRepositoryProvider.get());
  }

  public static GetSenderIdUseCase_Factory create(
      Provider<SenderIdRepository> senderIdRepositoryProvider) {
    return new GetSenderIdUseCase_Factory(senderIdRepositoryProvider);
  }

  public static GetSenderIdUseCase newInstance(SenderIdRepository senderIdRepository) {
    return new GetSenderIdUseCase(senderIdRepository);
  }
}
