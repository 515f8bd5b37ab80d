/*
 * Builds SavedAppStateRepository from Rx schedulers, a Gson instance and RxSharedPreferences. The
 * factory stores three providers, and get resolves them on each call and forwards them through
 * newInstance. Repeated calls therefore create separate repository objects rather than sharing
 * one.
 */
package eu.mirivo.client.appstate.data;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class SavedAppStateRepository_Factory implements Factory<SavedAppStateRepository> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public SavedAppStateRepository_Factory(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.gsonProvider = gsonProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public SavedAppStateRepository get() {
    // The providers are resolved here rather than in the constructor, so a dependency is built
    // only when a repository is actually requested.
    return newInstance(rxSchedulersProvider.get(), gsonProvider.get(), rxSharedPreferencesProvider.get());
  }

  public static SavedAppStateRepository_Factory create(
      Provider<RxSchedulers> rxSchedulersProvider, Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // Each call builds a new factory around the given providers.
    return new SavedAppStateRepository_Factory(rxSchedulersProvider, gsonProvider, rxSharedPreferencesProvider);
  }

  public static SavedAppStateRepository newInstance(RxSchedulers rxSchedulers, Gson gson,
      RxSharedPreferences rxSharedPreferences) {
    return new SavedAppStateRepository(rxSchedulers, gson, rxSharedPreferences);
  }
}
