/*
 * Builds FormUiModelMapper instances for Dagger from providers of three other mappers: the layout
 * element mapper, the toolbar home mode mapper and the right navigation button mapper. The
 * providers stay untouched until get(), which resolves all three in order and hands them to
 * newInstance(), a plain constructor call. No result is cached, so each get() returns a new
 * FormUiModelMapper.
 */
package eu.mirivo.verification.core.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormUiModelMapper_Factory implements Factory<FormUiModelMapper> {
  private final Provider<FormLayoutElementUiModelMapper> formLayoutElementUiModelMapperProvider;

  private final Provider<FormToolbarHomeModeMapper> formToolbarHomeModeMapperProvider;

  private final Provider<RightNavigationButtonMapper> rightNavigationButtonMapperProvider;

  public FormUiModelMapper_Factory(
      Provider<FormLayoutElementUiModelMapper> formLayoutElementUiModelMapperProvider,
      Provider<FormToolbarHomeModeMapper> formToolbarHomeModeMapperProvider,
      Provider<RightNavigationButtonMapper> rightNavigationButtonMapperProvider) {
    this.formLayoutElementUiModelMapperProvider = formLayoutElementUiModelMapperProvider;
    this.formToolbarHomeModeMapperProvider = formToolbarHomeModeMapperProvider;
    this.rightNavigationButtonMapperProvider = rightNavigationButtonMapperProvider;
  }

  @Override
  public FormUiModelMapper get() {
    // All three dependencies are resolved on every call, so repeated get() calls may also rebuild
    // the nested mappers unless the providers passed in share instances.
    return newInstance(formLayoutElementUiModelMapperProvider.get(), formToolbarHomeModeMapperProvider.get(), rightNavigationButtonMapperProvider.get());
  }

  public static FormUiModelMapper_Factory create(
      Provider<FormLayoutElementUiModelMapper> formLayoutElementUiModelMapperProvider,
      Provider<FormToolbarHomeModeMapper> formToolbarHomeModeMapperProvider,
      Provider<RightNavigationButtonMapper> rightNavigationButtonMapperProvider) {
    return new FormUiModelMapper_Factory(formLayoutElementUiModelMapperProvider, formToolbarHomeModeMapperProvider, rightNavigationButtonMapperProvider);
  }

  /**
   * Parameter order follows the FormUiModelMapper constructor; lets callers build the mapper from
   * mappers they already hold.
   */
  public static FormUiModelMapper newInstance(
      FormLayoutElementUiModelMapper formLayoutElementUiModelMapper,
      FormToolbarHomeModeMapper formToolbarHomeModeMapper,
      RightNavigationButtonMapper rightNavigationButtonMapper) {
    return new FormUiModelMapper(formLayoutElementUiModelMapper, formToolbarHomeModeMapper, rightNavigationButtonMapper);
  }
}
