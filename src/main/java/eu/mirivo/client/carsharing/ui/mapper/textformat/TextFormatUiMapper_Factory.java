/*
 * Supplies TextFormatUiMapper, which takes no dependencies. Every create call returns one shared
 * factory held in the InstanceHolder class, while get still builds a new mapper each time.
 */
package eu.mirivo.client.carsharing.ui.mapper.textformat;

import dagger.internal.Factory;

public final class TextFormatUiMapper_Factory implements Factory<TextFormatUiMapper> {
  @Override
  public TextFormatUiMapper get() {
    return newInstance();
  }

  public static TextFormatUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextFormatUiMapper newInstance() {
    return new TextFormatUiMapper();
  }

  private static final class InstanceHolder {
    private static final TextFormatUiMapper_Factory INSTANCE = new TextFormatUiMapper_Factory();
  }
}
