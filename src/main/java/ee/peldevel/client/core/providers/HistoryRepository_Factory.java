/*
 * Builds HistoryRepository instances for Dagger from an ApiCreator provider and a
 * DispatchersBundle provider. create stores them, get resolves both on each call and forwards them
 * to newInstance, and newInstance invokes the repository constructor, so every get returns a new
 * repository.
 */
package ee.peldevel.client.core.providers;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.ApiCreator;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  private final Provider<ApiCreator> apiCreatorProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public HistoryRepository_Factory(Provider<ApiCreator> apiCreatorProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public HistoryRepository get() {
    return newInstance(apiCreatorProvider.get(), dispatchersBundleProvider.get());
  }

  public static HistoryRepository_Factory create(Provider<ApiCreator> apiCreatorProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new HistoryRepository_Factory(apiCreatorProvider, dispatchersBundleProvider);
  }

  /**
   * Static constructor shortcut for callers that already hold an ApiCreator and a
   * DispatchersBundle.
   */
  public static HistoryRepository newInstance(ApiCreator apiCreator,
      DispatchersBundle dispatchersBundle) {
    return new HistoryRepository(apiCreator, dispatchersBundle);
  }
}
