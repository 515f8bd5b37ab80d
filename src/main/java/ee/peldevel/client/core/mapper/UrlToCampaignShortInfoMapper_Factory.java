/*
 * Supplies UrlToCampaignShortInfoMapper objects, which need no dependencies. get() and newInstance
 * each construct a new mapper.
 */
package ee.peldevel.client.core.mapper;

import dagger.internal.Factory;

public final class UrlToCampaignShortInfoMapper_Factory implements Factory<UrlToCampaignShortInfoMapper> {
  @Override
  public UrlToCampaignShortInfoMapper get() {
    return newInstance();
  }

  public static UrlToCampaignShortInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlToCampaignShortInfoMapper newInstance() {
    return new UrlToCampaignShortInfoMapper();
  }

  /**
   * The JVM initializes this holder class on first access from create(), so the shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final UrlToCampaignShortInfoMapper_Factory INSTANCE = new UrlToCampaignShortInfoMapper_Factory();
  }
}
