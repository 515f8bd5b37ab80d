/*
 * Dagger factory for CardSchemeDetailsResponseMapper, which has no dependencies. get() and
 * newInstance() both construct a new mapper per call.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

public final class CardSchemeDetailsResponseMapper_Factory implements Factory<CardSchemeDetailsResponseMapper> {
  @Override
  public CardSchemeDetailsResponseMapper get() {
    return newInstance();
  }

  public static CardSchemeDetailsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardSchemeDetailsResponseMapper newInstance() {
    return new CardSchemeDetailsResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * A single factory, created when create() first touches the holder class.
     */
    private static final CardSchemeDetailsResponseMapper_Factory INSTANCE = new CardSchemeDetailsResponseMapper_Factory();
  }
}
