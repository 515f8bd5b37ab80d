/*
 * Builds a HomeScreenContentRepository for Dagger's object graph out of two providers, one for the
 * BoltApiCreator and one for the Android Context. get() pulls a value from each provider and
 * passes both to newInstance, which calls the repository constructor directly. The static create
 * and newInstance methods let wiring code build the factory or the repository without an existing
 * instance.
 */
package eu.mirivo.client.core.home.data.repo;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class HomeScreenContentRepository_Factory implements Factory<HomeScreenContentRepository> {
  private final Provider<BoltApiCreator> boltApiCreatorProvider;

  private final Provider<Context> contextProvider;

  public HomeScreenContentRepository_Factory(Provider<BoltApiCreator> boltApiCreatorProvider,
      Provider<Context> contextProvider) {
    this.boltApiCreatorProvider = boltApiCreatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeScreenContentRepository get() {
    // Both providers are read again on every call and a new repository is constructed each time,
    // so this factory caches nothing.
    return newInstance(boltApiCreatorProvider.get(), contextProvider.get());
  }

  public static HomeScreenContentRepository_Factory create(
      Provider<BoltApiCreator> boltApiCreatorProvider, Provider<Context> contextProvider) {
    return new HomeScreenContentRepository_Factory(boltApiCreatorProvider, contextProvider);
  }

  public static HomeScreenContentRepository newInstance(BoltApiCreator boltApiCreator,
      Context context) {
    return new HomeScreenContentRepository(boltApiCreator, context);
  }
}
