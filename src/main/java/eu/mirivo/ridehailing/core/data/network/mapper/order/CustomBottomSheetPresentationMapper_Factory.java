/*
 * Supplies CustomBottomSheetPresentationMapper objects that take no constructor arguments. get and
 * newInstance each build a new mapper, and create returns one shared factory.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.order;

import dagger.internal.Factory;

public final class CustomBottomSheetPresentationMapper_Factory implements Factory<CustomBottomSheetPresentationMapper> {
  @Override
  public CustomBottomSheetPresentationMapper get() {
    return newInstance();
  }

  public static CustomBottomSheetPresentationMapper_Factory create() {
    // Every caller gets the same factory object, held by InstanceHolder below, because the factory
    // keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static CustomBottomSheetPresentationMapper newInstance() {
    return new CustomBottomSheetPresentationMapper();
  }

  private static final class InstanceHolder {
    private static final CustomBottomSheetPresentationMapper_Factory INSTANCE = new CustomBottomSheetPresentationMapper_Factory();
  }
}
