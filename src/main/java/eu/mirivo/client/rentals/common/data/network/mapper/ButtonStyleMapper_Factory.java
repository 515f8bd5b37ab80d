/*
 * Provides ButtonStyleMapper instances for Dagger. get() and newInstance() both construct a new
 * mapper with no dependencies, while create() reuses one factory object.
 */
package eu.mirivo.client.rentals.common.data.network.mapper;

import dagger.internal.Factory;

public final class ButtonStyleMapper_Factory implements Factory<ButtonStyleMapper> {
  @Override
  public ButtonStyleMapper get() {
    return newInstance();
  }

  public static ButtonStyleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ButtonStyleMapper newInstance() {
    return new ButtonStyleMapper();
  }

  /**
   * The JVM initialises this holder once, on first use.
   */
  private static final class InstanceHolder {
    private static final ButtonStyleMapper_Factory INSTANCE = new ButtonStyleMapper_Factory();
  }
}
