/*
 * Provides ParagraphUrlMapper for Dagger; the mapper needs nothing injected, so create() reuses
 * one factory held in InstanceHolder, and get() creates a new mapper each time.
 */
package eu.mirivo.verification.core.ui.mapper;

import dagger.internal.Factory;

public final class ParagraphUrlMapper_Factory implements Factory<ParagraphUrlMapper> {
  @Override
  public ParagraphUrlMapper get() {
    return newInstance();
  }

  public static ParagraphUrlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParagraphUrlMapper newInstance() {
    return new ParagraphUrlMapper();
  }

  private static final class InstanceHolder {
    private static final ParagraphUrlMapper_Factory INSTANCE = new ParagraphUrlMapper_Factory();
  }
}
