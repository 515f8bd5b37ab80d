/*
 * Dagger factory that produces a new BoundFrameLayoutDelegate wrapping the BoundFrameLayout
 * returned by its provider each time get() is called.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoundFrameLayoutDelegateFactory implements Factory<BoundFrameLayoutDelegate> {
  private final Provider<BoundFrameLayout> boundFrameLayoutProvider;

  public BoundFrameLayoutDelegateFactory(Provider<BoundFrameLayout> boundFrameLayoutProvider) {
    this.boundFrameLayoutProvider = boundFrameLayoutProvider;
  }

  @Override
  public BoundFrameLayoutDelegate get() {
    return newInstance(boundFrameLayoutProvider.get());
  }

  public static BoundFrameLayoutDelegateFactory create(Provider<BoundFrameLayout> boundFrameLayoutProvider) {
    return new BoundFrameLayoutDelegateFactory(boundFrameLayoutProvider);
  }

  /**
   * Skips the provider, so code that already holds a BoundFrameLayout can build the delegate
   * directly.
   */
  public static BoundFrameLayoutDelegate newInstance(BoundFrameLayout boundFrameLayout) {
    return new BoundFrameLayoutDelegate(boundFrameLayout);
  }
}
