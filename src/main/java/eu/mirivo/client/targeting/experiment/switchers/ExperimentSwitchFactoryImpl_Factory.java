/*
 * Builds ExperimentSwitchFactoryImpl objects from an RxSharedPreferences provider and a Gson
 * provider. Each get call reads both providers and passes their values to newInstance. Every
 * request therefore yields a new instance, built with whatever the providers return at that
 * moment.
 */
package eu.mirivo.client.targeting.experiment.switchers;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentSwitchFactoryImpl_Factory implements Factory<ExperimentSwitchFactoryImpl> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public ExperimentSwitchFactoryImpl_Factory(Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ExperimentSwitchFactoryImpl get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static ExperimentSwitchFactoryImpl_Factory create(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new ExperimentSwitchFactoryImpl_Factory(preferencesProvider, gsonProvider);
  }

  /**
   * The argument order, preferences then Gson, must match the ExperimentSwitchFactoryImpl
   * constructor.
   */
  public static ExperimentSwitchFactoryImpl newInstance(RxSharedPreferences preferences,
      Gson gson) {
    return new ExperimentSwitchFactoryImpl(preferences, gson);
  }
}
