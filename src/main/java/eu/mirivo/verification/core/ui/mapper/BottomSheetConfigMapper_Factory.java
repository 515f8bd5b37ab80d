/*
 * Provides BottomSheetConfigMapper for Dagger; the mapper has no dependencies, so one shared
 * factory object serves all callers, while each get() still builds a new mapper.
 */
package eu.mirivo.verification.core.ui.mapper;

import dagger.internal.Factory;

public final class BottomSheetConfigMapper_Factory implements Factory<BottomSheetConfigMapper> {
  @Override
  public BottomSheetConfigMapper get() {
    return newInstance();
  }

  public static BottomSheetConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetConfigMapper newInstance() {
    return new BottomSheetConfigMapper();
  }

  private static final class InstanceHolder {
    private static final BottomSheetConfigMapper_Factory INSTANCE = new BottomSheetConfigMapper_Factory();
  }
}
