/*
 * Dagger factory that creates SequenceNavigationMapper instances, which need no injected
 * collaborators.
 */
package eu.mirivo.client.core.domain.mapper;

import dagger.internal.Factory;

public final class SequenceNavigationMapper_Factory implements Factory<SequenceNavigationMapper> {
  @Override
  public SequenceNavigationMapper get() {
    // No scoping here: each call returns a distinct mapper, so any single-instance behaviour must
    // come from the component.
    return newInstance();
  }

  public static SequenceNavigationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SequenceNavigationMapper newInstance() {
    return new SequenceNavigationMapper();
  }

  private static final class InstanceHolder {
    private static final SequenceNavigationMapper_Factory INSTANCE = new SequenceNavigationMapper_Factory();
  }
}
