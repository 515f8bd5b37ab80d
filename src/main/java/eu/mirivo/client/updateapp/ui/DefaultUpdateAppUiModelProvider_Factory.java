/*
 * Builds a DefaultUpdateAppUiModelProvider from an injected Context. get() pulls the Context from
 * its Provider at call time and hands it to newInstance, so every get() call yields a fresh
 * provider object rather than a shared one.
 */
package eu.mirivo.client.updateapp.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUpdateAppUiModelProvider_Factory implements Factory<DefaultUpdateAppUiModelProvider> {
  private final Provider<Context> contextProvider;

  public DefaultUpdateAppUiModelProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultUpdateAppUiModelProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultUpdateAppUiModelProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultUpdateAppUiModelProvider_Factory(contextProvider);
  }

  public static DefaultUpdateAppUiModelProvider newInstance(Context context) {
    return new DefaultUpdateAppUiModelProvider(context);
  }
}
