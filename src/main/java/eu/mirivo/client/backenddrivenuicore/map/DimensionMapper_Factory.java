/*
 * Produces DimensionMapper objects: get reads a Context from the provider and passes it to
 * newInstance, which calls the constructor.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimensionMapper_Factory implements Factory<DimensionMapper> {
  private final Provider<Context> contextProvider;

  public DimensionMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DimensionMapper get() {
    return newInstance(contextProvider.get());
  }

  public static DimensionMapper_Factory create(Provider<Context> contextProvider) {
    return new DimensionMapper_Factory(contextProvider);
  }

  /**
   * Static entry point that constructs the mapper from a Context already in hand, with no provider
   * involved.
   */
  public static DimensionMapper newInstance(Context context) {
    return new DimensionMapper(context);
  }
}
