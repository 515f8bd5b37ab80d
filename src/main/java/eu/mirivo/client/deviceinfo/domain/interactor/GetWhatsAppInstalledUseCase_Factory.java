/*
 * Dagger factory that builds the installed-app check use case from an AppsInfoRepository provider.
 * get() asks the provider for a repository on every call and passes it to newInstance, which is
 * the only place the constructor is called. No instance is cached here, so any scoping belongs to
 * the provider given to create.
 */
package eu.mirivo.client.deviceinfo.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.deviceinfo.domain.repo.AppsInfoRepository;

import javax.inject.Provider;

public final class GetWhatsAppInstalledUseCase_Factory implements Factory<GetWhatsAppInstalledUseCase> {
  private final Provider<AppsInfoRepository> appsInfoRepositoryProvider;

  public GetWhatsAppInstalledUseCase_Factory(
      Provider<AppsInfoRepository> appsInfoRepositoryProvider) {
    this.appsInfoRepositoryProvider = appsInfoRepositoryProvider;
  }

  @Override
  public GetWhatsAppInstalledUseCase get() {
    return newInstance(appsInfoRepositoryProvider.get());
  }

  public static GetWhatsAppInstalledUseCase_Factory create(
      Provider<AppsInfoRepository> appsInfoRepositoryProvider) {
    return new GetWhatsAppInstalledUseCase_Factory(appsInfoRepositoryProvider);
  }

  public static GetWhatsAppInstalledUseCase newInstance(AppsInfoRepository appsInfoRepository) {
    return new GetWhatsAppInstalledUseCase(appsInfoRepository);
  }
}
