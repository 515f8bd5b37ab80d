/*
 * Creates a StoryRibInteractor from eight providers. create() only stores them, and nothing is
 * resolved until get(). get() pulls one value from each provider and passes them to the
 * constructor in a fixed order. Each get() builds a new interactor; whether its dependencies are
 * shared depends on the providers, as with a presenter provider that caches its value.
 */
package eu.mirivo.client.stories.rib.singlestory;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.screenshot.DetectScreenshotsUseCase;
import eu.mirivo.client.utils.ResourcesProvider;

import javax.inject.Provider;

public final class StoryRibInteractor_Factory implements Factory<StoryRibInteractor> {
  private final Provider<StoryRibArgs> argsProvider;

  private final Provider<StoryRibPresenter> presenterProvider;

  private final Provider<CoActivityEvents> coActivityEventsProvider;

  private final Provider<StoryRibListener> ribListenerProvider;

  private final Provider<RibWindowController> ribWindowControllerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

  private final Provider<DetectScreenshotsUseCase> detectScreenshotsUseCaseProvider;

  public StoryRibInteractor_Factory(Provider<StoryRibArgs> argsProvider,
      Provider<StoryRibPresenter> presenterProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<StoryRibListener> ribListenerProvider,
      Provider<RibWindowController> ribWindowControllerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider,
      Provider<DetectScreenshotsUseCase> detectScreenshotsUseCaseProvider) {
    this.argsProvider = argsProvider;
    this.presenterProvider = presenterProvider;
    this.coActivityEventsProvider = coActivityEventsProvider;
    this.ribListenerProvider = ribListenerProvider;
    this.ribWindowControllerProvider = ribWindowControllerProvider;
    this.resourcesProvider = resourcesProvider;
    this.ribAnalyticsManagerProvider = ribAnalyticsManagerProvider;
    this.detectScreenshotsUseCaseProvider = detectScreenshotsUseCaseProvider;
  }

  @Override
  public StoryRibInteractor get() {
    // The providers are resolved left to right, so side effects of creating dependencies happen in
    // parameter order. Each dependency is resolved once per interactor.
    return newInstance(argsProvider.get(), presenterProvider.get(), coActivityEventsProvider.get(), ribListenerProvider.get(), ribWindowControllerProvider.get(), resourcesProvider.get(), ribAnalyticsManagerProvider.get(), detectScreenshotsUseCaseProvider.get());
  }

  /**
   * The parameter order here is the order callers must follow when wiring. Two providers of
   * different types cannot be swapped, but a change in the order would break every caller.
   */
  public static StoryRibInteractor_Factory create(Provider<StoryRibArgs> argsProvider,
      Provider<StoryRibPresenter> presenterProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<StoryRibListener> ribListenerProvider,
      Provider<RibWindowController> ribWindowControllerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider,
      Provider<DetectScreenshotsUseCase> detectScreenshotsUseCaseProvider) {
    return new StoryRibInteractor_Factory(argsProvider, presenterProvider, coActivityEventsProvider, ribListenerProvider, ribWindowControllerProvider, resourcesProvider, ribAnalyticsManagerProvider, detectScreenshotsUseCaseProvider);
  }

  /**
   * Builds an interactor directly from ready-made values without any providers. No null checks are
   * made here; nulls are passed straight to the constructor.
   */
  public static StoryRibInteractor newInstance(StoryRibArgs args, StoryRibPresenter presenter,
      CoActivityEvents coActivityEvents, StoryRibListener ribListener,
      RibWindowController ribWindowController, ResourcesProvider resourcesProvider,
      RibAnalyticsManager ribAnalyticsManager, DetectScreenshotsUseCase detectScreenshotsUseCase) {
    return new StoryRibInteractor(args, presenter, coActivityEvents, ribListener, ribWindowController, resourcesProvider, ribAnalyticsManager, detectScreenshotsUseCase);
  }
}
