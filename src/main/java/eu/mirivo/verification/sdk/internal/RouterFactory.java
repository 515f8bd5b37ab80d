/*
 * Dagger factory for a CountryPickerRouter that is produced by
 * RouterComponent.RouterModule.provideRouter, not by a constructor. get() resolves the view, the
 * router component builder, the dependency and the container ViewGroup, then forwards them to that
 * method.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterFactory implements Factory<CountryPickerRouter> {
  private final Provider<VerificationView> viewProvider;

  private final Provider<RouterComponent.Builder> builderProvider;

  private final Provider<RouterDependency> dependencyProvider;

  private final Provider<ViewGroup> viewGroupProvider;

  public RouterFactory(Provider<VerificationView> viewProvider,
      Provider<RouterComponent.Builder> builderProvider, Provider<RouterDependency> dependencyProvider,
      Provider<ViewGroup> viewGroupProvider) {
    this.viewProvider = viewProvider;
    this.builderProvider = builderProvider;
    this.dependencyProvider = dependencyProvider;
    this.viewGroupProvider = viewGroupProvider;
  }

  @Override
  public CountryPickerRouter get() {
    // Each get() calls provideRouter again, so a new router is built per call unless a scoping
    // wrapper around this factory caches it.
    return newInstance(viewProvider.get(), builderProvider.get(), dependencyProvider.get(), viewGroupProvider.get());
  }

  public static RouterFactory create(Provider<VerificationView> viewProvider,
      Provider<RouterComponent.Builder> builderProvider, Provider<RouterDependency> dependencyProvider,
      Provider<ViewGroup> viewGroupProvider) {
    return new RouterFactory(viewProvider, builderProvider, dependencyProvider, viewGroupProvider);
  }

  public static CountryPickerRouter newInstance(VerificationView view, RouterComponent.Builder builder,
      RouterDependency dependency, ViewGroup viewGroup) {
    // If provideRouter returns null, checkNotNullFromProvides throws a NullPointerException,
    // because this binding is not nullable; otherwise the router is returned unchanged.
    return Preconditions.checkNotNullFromProvides(RouterComponent.RouterModule.provideRouter(view, builder, dependency, viewGroup));
  }
}
