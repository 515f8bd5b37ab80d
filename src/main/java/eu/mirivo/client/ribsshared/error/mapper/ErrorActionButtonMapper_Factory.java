/*
 * Supplies ErrorActionButtonMapper to Dagger. Each get() reads an ErrorActionMapper and an
 * ErrorButtonStyleMapper from the stored providers and hands both to the constructor.
 */
package eu.mirivo.client.ribsshared.error.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorActionButtonMapper_Factory implements Factory<ErrorActionButtonMapper> {
  private final Provider<ErrorActionMapper> actionUiModelMapperProvider;

  private final Provider<ErrorButtonStyleMapper> styleUiModelMapperProvider;

  public ErrorActionButtonMapper_Factory(
      Provider<ErrorActionMapper> actionUiModelMapperProvider,
      Provider<ErrorButtonStyleMapper> styleUiModelMapperProvider) {
    this.actionUiModelMapperProvider = actionUiModelMapperProvider;
    this.styleUiModelMapperProvider = styleUiModelMapperProvider;
  }

  @Override
  public ErrorActionButtonMapper get() {
    // Every call builds a new mapper from fresh provider reads, so any reuse comes only from
    // scoping on the providers given to create.
    return newInstance(actionUiModelMapperProvider.get(), styleUiModelMapperProvider.get());
  }

  public static ErrorActionButtonMapper_Factory create(
      Provider<ErrorActionMapper> actionUiModelMapperProvider,
      Provider<ErrorButtonStyleMapper> styleUiModelMapperProvider) {
    return new ErrorActionButtonMapper_Factory(actionUiModelMapperProvider, styleUiModelMapperProvider);
  }

  /**
   * The action mapper goes first and the style mapper second, matching the constructor's
   * parameters.
   */
  public static ErrorActionButtonMapper newInstance(ErrorActionMapper actionUiModelMapper,
      ErrorButtonStyleMapper styleUiModelMapper) {
    return new ErrorActionButtonMapper(actionUiModelMapper, styleUiModelMapper);
  }
}
