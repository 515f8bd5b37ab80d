/*
 * Supplies FormToolbarHomeModeMapper for Dagger; the mapper has no dependencies, so create()
 * always returns the one factory held in InstanceHolder, built on first access, and each get()
 * makes a new mapper.
 */
package eu.mirivo.verification.core.ui.mapper;

import dagger.internal.Factory;

public final class FormToolbarHomeModeMapper_Factory implements Factory<FormToolbarHomeModeMapper> {
  @Override
  public FormToolbarHomeModeMapper get() {
    return newInstance();
  }

  public static FormToolbarHomeModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormToolbarHomeModeMapper newInstance() {
    return new FormToolbarHomeModeMapper();
  }

  private static final class InstanceHolder {
    private static final FormToolbarHomeModeMapper_Factory INSTANCE = new FormToolbarHomeModeMapper_Factory();
  }
}
