/*
 * Dagger factory that wraps the UiThreadExecutor from its provider in a new UiTaskRunner each time
 * get is called. create wires the provider, and newInstance builds the runner directly from an
 * executor.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiTaskRunnerFactory implements Factory<UiTaskRunner> {
  private final Provider<UiThreadExecutor> uiThreadExecutorProvider;

  public UiTaskRunnerFactory(Provider<UiThreadExecutor> uiThreadExecutorProvider) {
    this.uiThreadExecutorProvider = uiThreadExecutorProvider;
  }

  @Override
  public UiTaskRunner get() {
    return newInstance(uiThreadExecutorProvider.get());
  }

  public static UiTaskRunnerFactory create(Provider<UiThreadExecutor> uiThreadExecutorProvider) {
    return new UiTaskRunnerFactory(uiThreadExecutorProvider);
  }

  public static UiTaskRunner newInstance(UiThreadExecutor uiThreadExecutor) {
    return new UiTaskRunner(uiThreadExecutor);
  }
}
