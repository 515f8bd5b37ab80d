/*
 * Builds RecordLocationRepository instances for Dagger from providers of a BoltApiCreator,
 * RxSchedulers and a Gson instance. create stores the three providers, get resolves each of them
 * per call and hands them to newInstance, and newInstance calls the constructor. No repository is
 * kept here, so each get yields a new one.
 */
package ee.peldevel.client.core.providers.location;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class RecordLocationRepository_Factory implements Factory<RecordLocationRepository> {
  private final Provider<BoltApiCreator> boltApiCreatorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<Gson> gsonProvider;

  public RecordLocationRepository_Factory(Provider<BoltApiCreator> boltApiCreatorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<Gson> gsonProvider) {
    this.boltApiCreatorProvider = boltApiCreatorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RecordLocationRepository get() {
    // Arguments go API creator, then schedulers, then Gson, in the constructor's order. Each has a
    // distinct type, so the compiler rejects a reordering.
    return newInstance(boltApiCreatorProvider.get(), rxSchedulersProvider.get(), gsonProvider.get());
  }

  public static RecordLocationRepository_Factory create(
      Provider<BoltApiCreator> boltApiCreatorProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<Gson> gsonProvider) {
    return new RecordLocationRepository_Factory(boltApiCreatorProvider, rxSchedulersProvider, gsonProvider);
  }

  public static RecordLocationRepository newInstance(BoltApiCreator boltApiCreator,
      RxSchedulers rxSchedulers, Gson gson) {
    return new RecordLocationRepository(boltApiCreator, rxSchedulers, gson);
  }
}
