/*
 * Creates RibMarkerDrawerDelegate objects whose only dependency is a Context. get() resolves the
 * Context from the stored provider at call time and passes it through newInstance, so each call
 * builds a new delegate.
 */
package eu.mirivo.client.ribsshared.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RibMarkerDrawerDelegate_Factory implements Factory<RibMarkerDrawerDelegate> {
  private final Provider<Context> contextProvider;

  public RibMarkerDrawerDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RibMarkerDrawerDelegate get() {
    return newInstance(contextProvider.get());
  }

  public static RibMarkerDrawerDelegate_Factory create(Provider<Context> contextProvider) {
    return new RibMarkerDrawerDelegate_Factory(contextProvider);
  }

  public static RibMarkerDrawerDelegate newInstance(Context context) {
    return new RibMarkerDrawerDelegate(context);
  }
}
