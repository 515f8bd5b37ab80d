/*
 * Dependency-free Dagger factory for ButtonUiTypeMapper; create always returns one shared factory.
 */
package eu.mirivo.client.core.domain.mapper;

import dagger.internal.Factory;

public final class ButtonUiTypeMapper_Factory implements Factory<ButtonUiTypeMapper> {
  @Override
  public ButtonUiTypeMapper get() {
    // The factory is shared, but every get call still constructs a new mapper.
    return newInstance();
  }

  public static ButtonUiTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ButtonUiTypeMapper newInstance() {
    return new ButtonUiTypeMapper();
  }

  private static final class InstanceHolder {
    private static final ButtonUiTypeMapper_Factory INSTANCE = new ButtonUiTypeMapper_Factory();
  }
}
