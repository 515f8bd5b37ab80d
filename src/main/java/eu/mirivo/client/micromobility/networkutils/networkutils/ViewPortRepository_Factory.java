/*
 * Supplies ViewPortRepository objects; one shared factory serves all callers, yet every get()
 * builds a fresh repository with the no-argument constructor.
 */
package eu.mirivo.client.micromobility.networkutils.networkutils;

import dagger.internal.Factory;

public final class ViewPortRepository_Factory implements Factory<ViewPortRepository> {
  @Override
  public ViewPortRepository get() {
    return newInstance();
  }

  public static ViewPortRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewPortRepository newInstance() {
    return new ViewPortRepository();
  }

  /**
   * Holder class defers creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ViewPortRepository_Factory INSTANCE = new ViewPortRepository_Factory();
  }
}
