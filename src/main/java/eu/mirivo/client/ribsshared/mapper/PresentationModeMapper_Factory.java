/*
 * Supplies PresentationModeMapper objects, which have no dependencies. create() returns one
 * shared, stateless factory kept in InstanceHolder and created lazily on first use, while get()
 * builds a new mapper on each call.
 */
package eu.mirivo.client.ribsshared.mapper;

import dagger.internal.Factory;

public final class PresentationModeMapper_Factory implements Factory<PresentationModeMapper> {
  @Override
  public PresentationModeMapper get() {
    return newInstance();
  }

  public static PresentationModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PresentationModeMapper newInstance() {
    return new PresentationModeMapper();
  }

  private static final class InstanceHolder {
    private static final PresentationModeMapper_Factory INSTANCE = new PresentationModeMapper_Factory();
  }
}
