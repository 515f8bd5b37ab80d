/*
 * Builds VersionTipsMapper objects for Dagger by wrapping a TipsMapper drawn from the stored
 * provider on every get. Because TipsMapper needs a Context, every mapper produced here depends on
 * one indirectly.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionTipsMapper_Factory implements Factory<VersionTipsMapper> {
  private final Provider<TipsMapper> tipsMapperProvider;

  public VersionTipsMapper_Factory(Provider<TipsMapper> tipsMapperProvider) {
    this.tipsMapperProvider = tipsMapperProvider;
  }

  @Override
  public VersionTipsMapper get() {
    return newInstance(tipsMapperProvider.get());
  }

  public static VersionTipsMapper_Factory create(Provider<TipsMapper> tipsMapperProvider) {
    return new VersionTipsMapper_Factory(tipsMapperProvider);
  }

  public static VersionTipsMapper newInstance(TipsMapper tipsMapper) {
    return new VersionTipsMapper(tipsMapper);
  }
}
