/*
 * Supplies CarsharingOfflineModeDatabase by calling the module's database method with a Context
 * and a Gson taken from their providers. The factory caches nothing itself.
 * DaggerCarsharingOfflineModeCoreComponent wraps it in DoubleCheck, so the database is created
 * once per component.
 */
package eu.mirivo.client.carsharing.data.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.carsharing.data.database.CarsharingOfflineModeDatabase;

import javax.inject.Provider;

public final class CarsharingOfflineModeModule_Database$verification_core_releaseFactory implements Factory<CarsharingOfflineModeDatabase> {
  private final CarsharingOfflineModeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CarsharingOfflineModeModule_Database$verification_core_releaseFactory(
      CarsharingOfflineModeModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CarsharingOfflineModeDatabase get() {
    // Context and Gson are resolved on each call. Under the component's DoubleCheck, that means
    // the input dependency's getContext and getGson run only when the database is first built.
    return database$verification_core_release(module, contextProvider.get(), gsonProvider.get());
  }

  public static CarsharingOfflineModeModule_Database$verification_core_releaseFactory create(
      CarsharingOfflineModeModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new CarsharingOfflineModeModule_Database$verification_core_releaseFactory(module, contextProvider, gsonProvider);
  }

  public static CarsharingOfflineModeDatabase database$verification_core_release(
      CarsharingOfflineModeModule instance, Context context, Gson gson) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.database$verification_core_release(context, gson));
  }
}
