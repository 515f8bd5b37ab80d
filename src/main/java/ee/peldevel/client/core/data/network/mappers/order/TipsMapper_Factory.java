/*
 * Builds TipsMapper objects for Dagger from an Android Context provider that is queried on each
 * get call. VersionTipsMapper_Factory consumes these mappers, which is how the Context reaches
 * order tips mapping.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipsMapper_Factory implements Factory<TipsMapper> {
  private final Provider<Context> contextProvider;

  public TipsMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TipsMapper get() {
    return newInstance(contextProvider.get());
  }

  public static TipsMapper_Factory create(Provider<Context> contextProvider) {
    return new TipsMapper_Factory(contextProvider);
  }

  public static TipsMapper newInstance(Context context) {
    return new TipsMapper(context);
  }
}
