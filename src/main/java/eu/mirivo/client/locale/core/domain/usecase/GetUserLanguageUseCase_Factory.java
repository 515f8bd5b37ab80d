/*
 * Supplies GetUserLanguageUseCase instances. get() resolves a LocaleRepository from the stored
 * provider and wraps it in a new use case through newInstance.
 */
package eu.mirivo.client.locale.core.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.locale.core.data.LocaleRepository;

import javax.inject.Provider;

public final class GetUserLanguageUseCase_Factory implements Factory<GetUserLanguageUseCase> {
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public GetUserLanguageUseCase_Factory(Provider<LocaleRepository> localeRepositoryProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public GetUserLanguageUseCase get() {
    // A new use case is made per call; whether the repository is shared depends on the provider's
    // binding.
    return newInstance(localeRepositoryProvider.get());
  }

  public static GetUserLanguageUseCase_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new GetUserLanguageUseCase_Factory(localeRepositoryProvider);
  }

  /**
   * Static wrapper around the constructor for callers that already hold a repository.
   */
  public static GetUserLanguageUseCase newInstance(LocaleRepository localeRepository) {
    return new GetUserLanguageUseCase(localeRepository);
  }
}
