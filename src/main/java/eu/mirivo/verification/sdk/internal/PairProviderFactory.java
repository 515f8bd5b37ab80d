/*
 * Dagger factory that assembles a FormUiModelMapper from a field mapper and a button mapper. The
 * create overload taking Providers only stores them. get resolves both, the field mapper first,
 * and passes the instances to the other create, which calls the constructor. No instance is
 * cached, so each get yields a new FormUiModelMapper built from whatever mappers the providers
 * hand out at that moment.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairProviderFactory implements Factory<FormUiModelMapper> {
  private final Provider<FormFieldUiModelMapper> formFieldUiModelMapperProvider;

  private final Provider<FormButtonUiModelMapper> formButtonUiModelMapperProvider;

  public PairProviderFactory(Provider<FormFieldUiModelMapper> formFieldUiModelMapperProvider,
      Provider<FormButtonUiModelMapper> formButtonUiModelMapperProvider) {
    this.formFieldUiModelMapperProvider = formFieldUiModelMapperProvider;
    this.formButtonUiModelMapperProvider = formButtonUiModelMapperProvider;
  }

  public static FormUiModelMapper create(FormFieldUiModelMapper formFieldUiModelMapper,
      FormButtonUiModelMapper formButtonUiModelMapper) {
    return new FormUiModelMapper(formFieldUiModelMapper, formButtonUiModelMapper);
  }

  public static PairProviderFactory create(
      Provider<FormFieldUiModelMapper> formFieldUiModelMapperProvider,
      Provider<FormButtonUiModelMapper> formButtonUiModelMapperProvider) {
    return new PairProviderFactory(formFieldUiModelMapperProvider,
        formButtonUiModelMapperProvider);
  }

  @Override
  public FormUiModelMapper get() {
    return create(formFieldUiModelMapperProvider.get(), formButtonUiModelMapperProvider.get());
  }
}
