/*
 * Produces BottomSheetErrorRouter by calling the static router$verification_core_release on
 * BottomSheetErrorBuilder.Module with a component, view, rib args, interactor and gravity mapper.
 * Each get() resolves all five providers, passes them on and rejects a null router. It differs
 * from the Companion-named router factory in this package only in which object's method it
 * invokes.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.ribsshared.error.mapper.ErrorMessageModelHorizontalToGravityMapper;

import javax.inject.Provider;

public final class BottomSheetErrorBuilder_Module_Router$verification_core_releaseFactory implements Factory<BottomSheetErrorRouter> {
  private final Provider<BottomSheetErrorBuilder.Component> componentProvider;

  private final Provider<BottomSheetErrorView> viewProvider;

  private final Provider<BottomSheetErrorRibArgs> ribArgsProvider;

  private final Provider<BottomSheetErrorRibInteractor> interactorProvider;

  private final Provider<ErrorMessageModelHorizontalToGravityMapper> errorMessageModelHorizontalMapperProvider;

  /**
   * Nothing is resolved here; the providers are stored for later lookup in get().
   */
  public BottomSheetErrorBuilder_Module_Router$verification_core_releaseFactory(
      Provider<BottomSheetErrorBuilder.Component> componentProvider,
      Provider<BottomSheetErrorView> viewProvider,
      Provider<BottomSheetErrorRibArgs> ribArgsProvider,
      Provider<BottomSheetErrorRibInteractor> interactorProvider,
      Provider<ErrorMessageModelHorizontalToGravityMapper> errorMessageModelHorizontalMapperProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.ribArgsProvider = ribArgsProvider;
    this.interactorProvider = interactorProvider;
    this.errorMessageModelHorizontalMapperProvider = errorMessageModelHorizontalMapperProvider;
  }

  @Override
  public BottomSheetErrorRouter get() {
    // Every call re-queries all five providers and calls the module method again. Any reuse of
    // router parts comes from how those providers are scoped.
    return router$verification_core_release(componentProvider.get(), viewProvider.get(), ribArgsProvider.get(), interactorProvider.get(), errorMessageModelHorizontalMapperProvider.get());
  }

  public static BottomSheetErrorBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<BottomSheetErrorBuilder.Component> componentProvider,
      Provider<BottomSheetErrorView> viewProvider,
      Provider<BottomSheetErrorRibArgs> ribArgsProvider,
      Provider<BottomSheetErrorRibInteractor> interactorProvider,
      Provider<ErrorMessageModelHorizontalToGravityMapper> errorMessageModelHorizontalMapperProvider) {
    // Static wrapper over the constructor with no caching, unlike the stateless stub-router
    // factories, which return one shared instance.
    return new BottomSheetErrorBuilder_Module_Router$verification_core_releaseFactory(componentProvider, viewProvider, ribArgsProvider, interactorProvider, errorMessageModelHorizontalMapperProvider);
  }

  public static BottomSheetErrorRouter router$verification_core_release(
      BottomSheetErrorBuilder.Component component, BottomSheetErrorView view,
      BottomSheetErrorRibArgs ribArgs, BottomSheetErrorRibInteractor interactor,
      ErrorMessageModelHorizontalToGravityMapper errorMessageModelHorizontalMapper) {
    // checkNotNullFromProvides throws NullPointerException on a null router, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(BottomSheetErrorBuilder.Module.router$verification_core_release(component, view, ribArgs, interactor, errorMessageModelHorizontalMapper));
  }
}
