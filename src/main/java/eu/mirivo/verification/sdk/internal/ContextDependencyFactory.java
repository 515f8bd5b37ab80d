/*
 * Dagger factory that makes a ContextResourceProvider from an Android Context and a
 * ResourceFormatter. Both providers are resolved only when get runs, context first and then the
 * formatter. The values go straight to the constructor through the static create, and nothing is
 * cached, so each get builds a new instance.
 */
package eu.mirivo.verification.sdk.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextDependencyFactory implements Factory<ContextResourceProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceFormatter> resourceFormatterProvider;

  public ContextDependencyFactory(Provider<Context> contextProvider,
      Provider<ResourceFormatter> resourceFormatterProvider) {
    this.contextProvider = contextProvider;
    this.resourceFormatterProvider = resourceFormatterProvider;
  }

  public static ContextResourceProvider create(Context contextDependency,
      ResourceFormatter resourceFormatterDependency) {
    return new ContextResourceProvider(contextDependency, resourceFormatterDependency);
  }

  public static ContextDependencyFactory create(Provider<Context> contextProvider,
      Provider<ResourceFormatter> resourceFormatterProvider) {
    return new ContextDependencyFactory(contextProvider, resourceFormatterProvider);
  }

  @Override
  public ContextResourceProvider get() {
    return create(contextProvider.get(), resourceFormatterProvider.get());
  }
}
