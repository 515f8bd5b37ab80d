/*
 * Exposes a FirebaseAnalyticsProvider to the injection graph as an AnalyticsProvider. Each get()
 * fetches the implementation from implProvider and passes it through
 * AnalyticsModule.provideFirebase, so the module decides what callers receive under the interface
 * type.
 */
package eu.mirivo.client.analytics.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.services.AnalyticsProvider;
import eu.mirivo.client.analytics.services.firebase.FirebaseAnalyticsProvider;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseFactory implements Factory<AnalyticsProvider> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsProvider> implProvider;

  public AnalyticsModule_ProvideFirebaseFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // implProvider is asked again on every call, so whether the same FirebaseAnalyticsProvider is
    // reused depends on how that provider is scoped, not on this factory.
    return provideFirebase(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseFactory create(AnalyticsModule module,
      Provider<FirebaseAnalyticsProvider> implProvider) {
    return new AnalyticsModule_ProvideFirebaseFactory(module, implProvider);
  }

  public static AnalyticsProvider provideFirebase(AnalyticsModule instance,
      FirebaseAnalyticsProvider impl) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebase(impl));
  }
}
