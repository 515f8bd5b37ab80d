/*
 * Builds a ContextResourceProvider around the Context its provider yields. The Context is resolved
 * again on each get() call, and each call returns a new wrapper.
 */
package eu.mirivo.verification.sdk.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextResourceProviderFactory implements Factory<ContextResourceProvider> {
  private final Provider<Context> contextProvider;

  public ContextResourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Direct construction path for a caller that already has a Context; get() also routes through
   * it.
   */
  public static ContextResourceProvider newInstance(Context context) {
    return new ContextResourceProvider(context);
  }

  public static ContextResourceProviderFactory create(Provider<Context> contextProvider) {
    return new ContextResourceProviderFactory(contextProvider);
  }

  @Override
  public ContextResourceProvider get() {
    return newInstance(contextProvider.get());
  }
}
