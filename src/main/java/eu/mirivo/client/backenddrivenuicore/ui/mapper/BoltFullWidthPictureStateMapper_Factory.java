/*
 * Hands out new BoltFullWidthPictureStateMapper objects from a single stateless factory, since the
 * mapper's constructor takes nothing and the factory has no providers to hold.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper;

import dagger.internal.Factory;

public final class BoltFullWidthPictureStateMapper_Factory implements Factory<BoltFullWidthPictureStateMapper> {
  @Override
  public BoltFullWidthPictureStateMapper get() {
    return newInstance();
  }

  public static BoltFullWidthPictureStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoltFullWidthPictureStateMapper newInstance() {
    return new BoltFullWidthPictureStateMapper();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization makes this one instance on first access, without any explicit
     * locking.
     */
    private static final BoltFullWidthPictureStateMapper_Factory INSTANCE = new BoltFullWidthPictureStateMapper_Factory();
  }
}
