/*
 * Supplies the domain-layer HapticFeedbackTypeMapper, which is distinct from the same-named type
 * in the network mapper package. get() builds a new one on each call, and create() shares one
 * factory.
 */
package eu.mirivo.client.rentals.common.domain.mapper;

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

  private static final class InstanceHolder {
    private static final HapticFeedbackTypeMapper_Factory INSTANCE = new HapticFeedbackTypeMapper_Factory();
  }
}
