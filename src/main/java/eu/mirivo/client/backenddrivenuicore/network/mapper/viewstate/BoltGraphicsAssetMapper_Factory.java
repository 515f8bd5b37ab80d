/*
 * Supplies BoltGraphicsAssetMapper objects, which have no dependencies, so one shared factory
 * serves every caller while get() still builds a new mapper each time.
 */
package eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate;

import dagger.internal.Factory;

public final class BoltGraphicsAssetMapper_Factory implements Factory<BoltGraphicsAssetMapper> {
  @Override
  public BoltGraphicsAssetMapper get() {
    return newInstance();
  }

  public static BoltGraphicsAssetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoltGraphicsAssetMapper newInstance() {
    return new BoltGraphicsAssetMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first use of create(), by JVM class initialization.
     */
    private static final BoltGraphicsAssetMapper_Factory INSTANCE = new BoltGraphicsAssetMapper_Factory();
  }
}
