/*
 * Supplies PaddingMapper, which has no dependencies: one shared factory builds a new mapper on
 * each get().
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

public final class PaddingMapper_Factory implements Factory<PaddingMapper> {
  @Override
  public PaddingMapper get() {
    return newInstance();
  }

  public static PaddingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaddingMapper newInstance() {
    return new PaddingMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class, and with it the shared factory, only on first access
     * from create().
     */
    private static final PaddingMapper_Factory INSTANCE = new PaddingMapper_Factory();
  }
}
