/*
 * create() wraps a Provider<ActionMapper> for wiring into a larger graph, while newInstance()
 * builds straight from a ready ActionMapper; get() joins the two by passing a freshly obtained
 * mapper to newInstance().
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ButtonMapper from an ActionMapper on each get().
 */
public final class ButtonMapperFactory implements Factory<ButtonMapper> {
  private final Provider<ActionMapper> actionMapperProvider;

  public ButtonMapperFactory(Provider<ActionMapper> actionMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public ButtonMapper get() {
    // Nothing is cached: two get() calls give two ButtonMapper objects, each holding whatever the
    // provider returned at that moment.
    return newInstance(actionMapperProvider.get());
  }

  public static ButtonMapperFactory create(Provider<ActionMapper> actionMapperProvider) {
    return new ButtonMapperFactory(actionMapperProvider);
  }

  public static ButtonMapper newInstance(ActionMapper actionMapper) {
    return new ButtonMapper(actionMapper);
  }
}
