/*
 * Exposes the router provision method declared directly on BottomSheetInformationBuilder.Module as
 * a Dagger factory. DaggerBottomSheetInformationBuilder_Component wires this factory, inside a
 * DoubleCheck, to supply its router. get resolves the view, interactor, story screen router and
 * intent router providers and passes them to the static router$verification_core_release. That method
 * delegates to Module and refuses a null result.
 */
package eu.mirivo.client.ribsshared.information.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;
import eu.mirivo.client.intent.IntentRouter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetInformationBuilder_Module_Router$verification_core_releaseFactory implements Factory<BottomSheetInformationRouter> {
  private final Provider<BottomSheetInformationView> viewProvider;

  private final Provider<BottomSheetInformationRibInteractor> interactorProvider;

  private final Provider<StoryScreenRouter> storyScreenRouterProvider;

  private final Provider<IntentRouter> intentRouterProvider;

  public BottomSheetInformationBuilder_Module_Router$verification_core_releaseFactory(
      Provider<BottomSheetInformationView> viewProvider,
      Provider<BottomSheetInformationRibInteractor> interactorProvider,
      Provider<StoryScreenRouter> storyScreenRouterProvider,
      Provider<IntentRouter> intentRouterProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.storyScreenRouterProvider = storyScreenRouterProvider;
    this.intentRouterProvider = intentRouterProvider;
  }

  @Override
  public BottomSheetInformationRouter get() {
    // All four providers are queried on each call. Single-instance behaviour comes only from the
    // DoubleCheck wrapper that the component places around this factory.
    return router$verification_core_release(viewProvider.get(), interactorProvider.get(), storyScreenRouterProvider.get(), intentRouterProvider.get());
  }

  // Used by the component's initialize to build this factory from its already-assigned providers.
  public static BottomSheetInformationBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<BottomSheetInformationView> viewProvider,
      Provider<BottomSheetInformationRibInteractor> interactorProvider,
      Provider<StoryScreenRouter> storyScreenRouterProvider,
      Provider<IntentRouter> intentRouterProvider) {
    return new BottomSheetInformationBuilder_Module_Router$verification_core_releaseFactory(viewProvider, interactorProvider, storyScreenRouterProvider, intentRouterProvider);
  }

  // Static path shared by get and by any direct caller. checkNotNullFromProvides throws a
  // NullPointerException when Module returns null, so a null router never reaches the component.
  public static BottomSheetInformationRouter router$verification_core_release(
      BottomSheetInformationView view, BottomSheetInformationRibInteractor interactor,
      StoryScreenRouter storyScreenRouter, IntentRouter intentRouter) {
    return Preconditions.checkNotNullFromProvides(BottomSheetInformationBuilder.Module.router$verification_core_release(view, interactor, storyScreenRouter, intentRouter));
  }
}
