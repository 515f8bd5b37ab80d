/*
 * Supplies InflatedBindingRouter objects by calling InflatedBindingBuilder.Module.router with a
 * view, a ViewProviders holder and an Interactions object. Each of these is resolved from its
 * provider when get() runs. The module method decides how the router is built; this class only
 * resolves the inputs and rejects a null result.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InflatedBindingRouterFactory implements Factory<InflatedBindingRouter> {
  private final Provider<InflatedBindingView> viewProvider;

  private final Provider<ViewProviders> viewProvidersProvider;

  private final Provider<Interactions> interactionsProvider;

  public InflatedBindingRouterFactory(Provider<InflatedBindingView> viewProvider,
      Provider<ViewProviders> viewProvidersProvider, Provider<Interactions> interactionsProvider) {
    this.viewProvider = viewProvider;
    this.viewProvidersProvider = viewProvidersProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public InflatedBindingRouter get() {
    return provide(viewProvider.get(), viewProvidersProvider.get(), interactionsProvider.get());
  }

  public static InflatedBindingRouterFactory create(Provider<InflatedBindingView> viewProvider,
      Provider<ViewProviders> viewProvidersProvider, Provider<Interactions> interactionsProvider) {
    return new InflatedBindingRouterFactory(viewProvider, viewProvidersProvider, interactionsProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException through
   * checkNotNullFromProvides, so callers never receive a null router.
   */
  public static InflatedBindingRouter provide(InflatedBindingView view, ViewProviders viewProviders,
      Interactions interactions) {
    return Preconditions.checkNotNullFromProvides(
        InflatedBindingBuilder.Module.router(view, viewProviders, interactions));
  }
}
