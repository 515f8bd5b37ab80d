/*
 * Builds GetGooglePayTokenUseCase objects for Dagger from one stored Provider of
 * GooglePayRepository. On each get(), the factory pulls a repository from that provider and passes
 * it through newInstance to the use case constructor.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.GooglePayRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetGooglePayTokenUseCase_Factory implements Factory<GetGooglePayTokenUseCase> {
  private final Provider<GooglePayRepository> repositoryProvider;

  public GetGooglePayTokenUseCase_Factory(Provider<GooglePayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGooglePayTokenUseCase get() {
    // The repository is fetched here rather than in the constructor, so every call returns a new
    // use case built from whatever the provider hands out right now.
    return newInstance(repositoryProvider.get());
  }

  public static GetGooglePayTokenUseCase_Factory create(
      Provider<GooglePayRepository> repositoryProvider) {
    return new GetGooglePayTokenUseCase_Factory(repositoryProvider);
  }

  public static GetGooglePayTokenUseCase newInstance(GooglePayRepository repository) {
    return new GetGooglePayTokenUseCase(repository);
  }
}
