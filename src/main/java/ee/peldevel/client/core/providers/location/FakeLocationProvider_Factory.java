/*
 * Creates FakeLocationProvider objects for Dagger from a UserSettingsRepository provider and a
 * TargetingManager provider. create keeps the two providers, get resolves each once per call and
 * passes them to newInstance, and newInstance runs the constructor, so every get returns a
 * separate object.
 */
package ee.peldevel.client.core.providers.location;

import dagger.internal.Factory;

import ee.peldevel.client.core.services.user.UserSettingsRepository;

import eu.mirivo.client.targeting.TargetingManager;

import javax.inject.Provider;

public final class FakeLocationProvider_Factory implements Factory<FakeLocationProvider> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  public FakeLocationProvider_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public FakeLocationProvider get() {
    // Settings come first and targeting second, matching the constructor, and because the two
    // types differ, swapping them would not compile.
    return newInstance(userSettingsRepositoryProvider.get(), targetingManagerProvider.get());
  }

  public static FakeLocationProvider_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new FakeLocationProvider_Factory(userSettingsRepositoryProvider, targetingManagerProvider);
  }

  /**
   * Used when both dependencies are already at hand.
   */
  public static FakeLocationProvider newInstance(UserSettingsRepository userSettingsRepository,
      TargetingManager targetingManager) {
    return new FakeLocationProvider(userSettingsRepository, targetingManager);
  }
}
