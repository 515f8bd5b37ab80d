/*
 * Supplies the network-layer HapticFeedbackTypeMapper to Dagger. The factory holds no state, so
 * create() shares a single instance, while get() still returns a new mapper each time.
 */
package eu.mirivo.client.rentals.common.data.network.mapper;

import dagger.internal.Factory;

public final class HapticFeedbackTypeMapper_Factory implements Factory<HapticFeedbackTypeMapper> {
  @Override
  public HapticFeedbackTypeMapper get() {
    return newInstance();
  }

  public static HapticFeedbackTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HapticFeedbackTypeMapper newInstance() {
    return new HapticFeedbackTypeMapper();
  }

  /**
   * Built once, on first access.
   */
  private static final class InstanceHolder {
    private static final HapticFeedbackTypeMapper_Factory INSTANCE = new HapticFeedbackTypeMapper_Factory();
  }
}
