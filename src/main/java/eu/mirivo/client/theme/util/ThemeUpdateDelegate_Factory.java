/*
 * Builds ThemeUpdateDelegate objects for Dagger from a theme repository provider and a targeting
 * manager provider. Each get() call asks both providers for a value at that moment and constructs
 * a fresh delegate, so any caching comes from the providers passed to create, not from this
 * factory.
 */
package eu.mirivo.client.theme.util;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.repo.ThemeRepository;
import eu.mirivo.client.targeting.TargetingManager;

import javax.inject.Provider;

public final class ThemeUpdateDelegate_Factory implements Factory<ThemeUpdateDelegate> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  public ThemeUpdateDelegate_Factory(Provider<ThemeRepository> themeRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public ThemeUpdateDelegate get() {
    // Both providers are read in constructor-argument order, repository first, on every call.
    return newInstance(themeRepositoryProvider.get(), targetingManagerProvider.get());
  }

  public static ThemeUpdateDelegate_Factory create(
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new ThemeUpdateDelegate_Factory(themeRepositoryProvider, targetingManagerProvider);
  }

  public static ThemeUpdateDelegate newInstance(ThemeRepository themeRepository,
      TargetingManager targetingManager) {
    return new ThemeUpdateDelegate(themeRepository, targetingManager);
  }
}
