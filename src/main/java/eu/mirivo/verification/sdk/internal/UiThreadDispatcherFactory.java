/*
 * Dagger factory that wraps the UiThreadExecutor from its provider in a new UiThreadDispatcher on
 * every get. create stores the provider for later calls, and newInstance builds a dispatcher
 * directly from an executor already at hand.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiThreadDispatcherFactory implements Factory<UiThreadDispatcher> {
  private final Provider<UiThreadExecutor> uiThreadExecutorProvider;

  public UiThreadDispatcherFactory(Provider<UiThreadExecutor> uiThreadExecutorProvider) {
    this.uiThreadExecutorProvider = uiThreadExecutorProvider;
  }

  @Override
  public UiThreadDispatcher get() {
    return newInstance(uiThreadExecutorProvider.get());
  }

  public static UiThreadDispatcherFactory create(Provider<UiThreadExecutor> uiThreadExecutorProvider) {
    return new UiThreadDispatcherFactory(uiThreadExecutorProvider);
  }

  public static UiThreadDispatcher newInstance(UiThreadExecutor uiThreadExecutor) {
    return new UiThreadDispatcher(uiThreadExecutor);
  }
}
