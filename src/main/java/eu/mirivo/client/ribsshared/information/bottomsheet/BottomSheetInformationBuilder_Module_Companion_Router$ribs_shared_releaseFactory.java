/*
 * Exposes the router provision method on BottomSheetInformationBuilder.Module.Companion as a
 * Dagger factory. The constructor only stores the four providers. Each get resolves the view,
 * interactor, story screen router and intent router, then forwards them to the static
 * router$ribs_shared_release. That method calls the companion function and rejects a null result.
 * Nothing is resolved until get runs, so the providers may be built before their targets are
 * ready.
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
public final class BottomSheetInformationBuilder_Module_Companion_Router$ribs_shared_releaseFactory implements Factory<BottomSheetInformationRouter> {
  private final Provider<BottomSheetInformationView> viewProvider;

  private final Provider<BottomSheetInformationRibInteractor> interactorProvider;

  private final Provider<StoryScreenRouter> storyScreenRouterProvider;

  private final Provider<IntentRouter> intentRouterProvider;

  public BottomSheetInformationBuilder_Module_Companion_Router$ribs_shared_releaseFactory(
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
    // Values are read in the order the provision method declares them. Every call obtains them
    // anew from the providers, so repeated calls may yield distinct routers.
    return router$ribs_shared_release(viewProvider.get(), interactorProvider.get(), storyScreenRouterProvider.get(), intentRouterProvider.get());
  }

  // Static constructor alias, so wiring code can create the factory from providers without naming
  // the constructor.
  public static BottomSheetInformationBuilder_Module_Companion_Router$ribs_shared_releaseFactory create(
      Provider<BottomSheetInformationView> viewProvider,
      Provider<BottomSheetInformationRibInteractor> interactorProvider,
      Provider<StoryScreenRouter> storyScreenRouterProvider,
      Provider<IntentRouter> intentRouterProvider) {
    return new BottomSheetInformationBuilder_Module_Companion_Router$ribs_shared_releaseFactory(viewProvider, interactorProvider, storyScreenRouterProvider, intentRouterProvider);
  }

  // Usable without a factory instance. checkNotNullFromProvides throws a NullPointerException if
  // the companion function returns null, because this binding is treated as non-nullable.
  public static BottomSheetInformationRouter router$ribs_shared_release(
      BottomSheetInformationView view, BottomSheetInformationRibInteractor interactor,
      StoryScreenRouter storyScreenRouter, IntentRouter intentRouter) {
    return Preconditions.checkNotNullFromProvides(BottomSheetInformationBuilder.Module.Companion.router$ribs_shared_release(view, interactor, storyScreenRouter, intentRouter));
  }
}
