/*
 * Produces BottomSheetErrorRouter by delegating to router$ribs_shared_release on the companion
 * object of BottomSheetErrorBuilder.Module. It holds five providers: the builder component, the
 * view, the rib args, the interactor and the gravity mapper, and it resolves all of them on each
 * get(). The module method decides how the router is assembled; this class only gathers the
 * arguments and checks that the result is not null.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.ribsshared.error.mapper.ErrorMessageModelHorizontalToGravityMapper;

import javax.inject.Provider;

public final class BottomSheetErrorBuilder_Module_Companion_Router$ribs_shared_releaseFactory implements Factory<BottomSheetErrorRouter> {
  private final Provider<BottomSheetErrorBuilder.Component> componentProvider;

  private final Provider<BottomSheetErrorView> viewProvider;

  private final Provider<BottomSheetErrorRibArgs> ribArgsProvider;

  private final Provider<BottomSheetErrorRibInteractor> interactorProvider;

  private final Provider<ErrorMessageModelHorizontalToGravityMapper> errorMessageModelHorizontalMapperProvider;

  /**
   * Stores providers only. Resolution happens in get(), so the view and interactor are obtained
   * only when a router is requested.
   */
  public BottomSheetErrorBuilder_Module_Companion_Router$ribs_shared_releaseFactory(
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
    // All five providers are queried on every call, in the parameter order of
    // router$ribs_shared_release, and the module method is invoked again each time.
    return router$ribs_shared_release(componentProvider.get(), viewProvider.get(), ribArgsProvider.get(), interactorProvider.get(), errorMessageModelHorizontalMapperProvider.get());
  }

  public static BottomSheetErrorBuilder_Module_Companion_Router$ribs_shared_releaseFactory create(
      Provider<BottomSheetErrorBuilder.Component> componentProvider,
      Provider<BottomSheetErrorView> viewProvider,
      Provider<BottomSheetErrorRibArgs> ribArgsProvider,
      Provider<BottomSheetErrorRibInteractor> interactorProvider,
      Provider<ErrorMessageModelHorizontalToGravityMapper> errorMessageModelHorizontalMapperProvider) {
    return new BottomSheetErrorBuilder_Module_Companion_Router$ribs_shared_releaseFactory(componentProvider, viewProvider, ribArgsProvider, interactorProvider, errorMessageModelHorizontalMapperProvider);
  }

  /**
   * Static form for callers whose arguments are already resolved. A null result from the module
   * method raises NullPointerException instead of being returned.
   */
  public static BottomSheetErrorRouter router$ribs_shared_release(
      BottomSheetErrorBuilder.Component component, BottomSheetErrorView view,
      BottomSheetErrorRibArgs ribArgs, BottomSheetErrorRibInteractor interactor,
      ErrorMessageModelHorizontalToGravityMapper errorMessageModelHorizontalMapper) {
    return Preconditions.checkNotNullFromProvides(BottomSheetErrorBuilder.Module.Companion.router$ribs_shared_release(component, view, ribArgs, interactor, errorMessageModelHorizontalMapper));
  }
}
