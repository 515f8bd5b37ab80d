/*
 * Builds DetectScreenshotsUseCase objects for Dagger from two providers, one for activity events
 * and one for a screenshot detection strategy. create wraps the providers in a factory, and get
 * pulls one value from each provider on every call and hands both to newInstance, which calls the
 * constructor directly.
 */
package eu.mirivo.client.screenshot;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy;

import javax.inject.Provider;

public final class DetectScreenshotsUseCase_Factory implements Factory<DetectScreenshotsUseCase> {
  private final Provider<CoActivityEvents> coActivityEventsProvider;

  private final Provider<ScreenshotDetectionStrategy> screenshotDetectionStrategyProvider;

  public DetectScreenshotsUseCase_Factory(Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<ScreenshotDetectionStrategy> screenshotDetectionStrategyProvider) {
    this.coActivityEventsProvider = coActivityEventsProvider;
    this.screenshotDetectionStrategyProvider = screenshotDetectionStrategyProvider;
  }

  @Override
  public DetectScreenshotsUseCase get() {
    // A new use case is built on every call; whether its dependencies are shared depends only on
    // how the two providers scope them.
    return newInstance(coActivityEventsProvider.get(), screenshotDetectionStrategyProvider.get());
  }

  public static DetectScreenshotsUseCase_Factory create(
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<ScreenshotDetectionStrategy> screenshotDetectionStrategyProvider) {
    return new DetectScreenshotsUseCase_Factory(coActivityEventsProvider, screenshotDetectionStrategyProvider);
  }

  public static DetectScreenshotsUseCase newInstance(CoActivityEvents coActivityEvents,
      ScreenshotDetectionStrategy screenshotDetectionStrategy) {
    return new DetectScreenshotsUseCase(coActivityEvents, screenshotDetectionStrategy);
  }
}
