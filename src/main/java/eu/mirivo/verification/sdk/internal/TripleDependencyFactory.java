/*
 * Dagger factory that assembles a StepUiModelMapper from a step content mapper, a form button
 * mapper and a header mapper. The create overload taking Providers only wraps the three providers.
 * Resolution happens in get, which asks each provider in constructor order and passes the results
 * to the instance-taking create.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripleDependencyFactory implements Factory<StepUiModelMapper> {
  private final Provider<StepContentUiModelMapper> stepContentUiModelMapperProvider;

  private final Provider<FormButtonUiModelMapper> formButtonUiModelMapperProvider;

  private final Provider<HeaderUiModelMapper> headerUiModelMapperProvider;

  public TripleDependencyFactory(Provider<StepContentUiModelMapper> stepContentUiModelMapperProvider,
      Provider<FormButtonUiModelMapper> formButtonUiModelMapperProvider,
      Provider<HeaderUiModelMapper> headerUiModelMapperProvider) {
    this.stepContentUiModelMapperProvider = stepContentUiModelMapperProvider;
    this.formButtonUiModelMapperProvider = formButtonUiModelMapperProvider;
    this.headerUiModelMapperProvider = headerUiModelMapperProvider;
  }

  public static StepUiModelMapper create(StepContentUiModelMapper stepContentUiModelMapper,
      FormButtonUiModelMapper formButtonUiModelMapper,
      HeaderUiModelMapper headerUiModelMapper) {
    return new StepUiModelMapper(stepContentUiModelMapper, formButtonUiModelMapper,
        headerUiModelMapper);
  }

  public static TripleDependencyFactory create(
      Provider<StepContentUiModelMapper> stepContentUiModelMapperProvider,
      Provider<FormButtonUiModelMapper> formButtonUiModelMapperProvider,
      Provider<HeaderUiModelMapper> headerUiModelMapperProvider) {
    return new TripleDependencyFactory(stepContentUiModelMapperProvider,
        formButtonUiModelMapperProvider, headerUiModelMapperProvider);
  }

  /**
   * Nothing is memoized here, so two calls to get give two distinct StepUiModelMappers unless the
   * caller wraps this factory, for example in DoubleCheck as the verification component does for
   * its presenter.
   */
  @Override
  public StepUiModelMapper get() {
    return create(stepContentUiModelMapperProvider.get(), formButtonUiModelMapperProvider.get(),
        headerUiModelMapperProvider.get());
  }
}
