package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ButtonMapper from an ActionMapper on each get().
 */
public final class SingleDependencyFactoryB implements Factory<ButtonMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  public SingleDependencyFactoryB(Provider<ActionMapper> actionMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public ButtonMapper get() {
    return newInstance(actionMapperProvider.get());
  }

  public static SingleDependencyFactoryB create(Provider<ActionMapper> actionMapperProvider) {
    return new SingleDependencyFactoryB(actionMapperProvider);
  }

  public static ButtonMapper newInstance(ActionMapper actionMapper) {
    return new ButtonMapper(actionMapper);
  }
}
