/*
 * Provides GhostButtonViewStateMapper objects built with no arguments. The factory keeps no state,
 * so every create() call reuses a single instance.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper;

import dagger.internal.Factory;

public final class GhostButtonViewStateMapper_Factory implements Factory<GhostButtonViewStateMapper> {
  @Override
  public GhostButtonViewStateMapper get() {
    return newInstance();
  }

  public static GhostButtonViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GhostButtonViewStateMapper newInstance() {
    return new GhostButtonViewStateMapper();
  }

  private static final class InstanceHolder {
    /**
     * Not built until InstanceHolder is first loaded by create().
     */
    private static final GhostButtonViewStateMapper_Factory INSTANCE = new GhostButtonViewStateMapper_Factory();
  }
}
