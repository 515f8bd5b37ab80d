/*
 * Builds IntentRouterImpl objects whose only dependency is a Context. The stored provider is read
 * on each get() call, and newInstance passes that Context to the constructor, so each call returns
 * a new router.
 */
package eu.mirivo.client.ribsshared.intent;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentRouterImpl_Factory implements Factory<IntentRouterImpl> {
  private final Provider<Context> contextProvider;

  public IntentRouterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentRouterImpl get() {
    return newInstance(contextProvider.get());
  }

  public static IntentRouterImpl_Factory create(Provider<Context> contextProvider) {
    return new IntentRouterImpl_Factory(contextProvider);
  }

  public static IntentRouterImpl newInstance(Context context) {
    return new IntentRouterImpl(context);
  }
}
