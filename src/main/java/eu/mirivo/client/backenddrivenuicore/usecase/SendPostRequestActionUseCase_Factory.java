/*
 * Builds SendPostRequestActionUseCase instances for the dependency graph. The three providers are
 * stored at construction. Each get() pulls a value from every provider and passes them to the use
 * case constructor in repository, URL generator, JSON mapper order. Static create() and
 * newInstance() let callers build either the factory or the use case directly.
 */
package eu.mirivo.client.backenddrivenuicore.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.repository.PostRequestRepository;
import eu.mirivo.client.network.config.ApiUrlGenerator;
import eu.mirivo.client.network.mapper.JsonMapper;

import javax.inject.Provider;

public final class SendPostRequestActionUseCase_Factory implements Factory<SendPostRequestActionUseCase> {
  private final Provider<PostRequestRepository> postRequestRepositoryProvider;

  private final Provider<ApiUrlGenerator> apiUrlGeneratorProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public SendPostRequestActionUseCase_Factory(
      Provider<PostRequestRepository> postRequestRepositoryProvider,
      Provider<ApiUrlGenerator> apiUrlGeneratorProvider, Provider<JsonMapper> jsonMapperProvider) {
    this.postRequestRepositoryProvider = postRequestRepositoryProvider;
    this.apiUrlGeneratorProvider = apiUrlGeneratorProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public SendPostRequestActionUseCase get() {
    // Each call asks every provider anew and the factory caches nothing, so whether dependencies
    // are shared depends on the providers' own scoping.
    return newInstance(postRequestRepositoryProvider.get(), apiUrlGeneratorProvider.get(), jsonMapperProvider.get());
  }

  /**
   * Wraps the given providers without calling them; nothing is resolved until get().
   */
  public static SendPostRequestActionUseCase_Factory create(
      Provider<PostRequestRepository> postRequestRepositoryProvider,
      Provider<ApiUrlGenerator> apiUrlGeneratorProvider, Provider<JsonMapper> jsonMapperProvider) {
    return new SendPostRequestActionUseCase_Factory(postRequestRepositoryProvider, apiUrlGeneratorProvider, jsonMapperProvider);
  }

  public static SendPostRequestActionUseCase newInstance(
      PostRequestRepository postRequestRepository, ApiUrlGenerator apiUrlGenerator,
      JsonMapper jsonMapper) {
    return new SendPostRequestActionUseCase(postRequestRepository, apiUrlGenerator, jsonMapper);
  }
}
