/*
 * Dagger factory for BalanceMapper, which takes no constructor arguments. create() returns one
 * shared factory, and get() returns a new mapper each time.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

public final class BalanceMapper_Factory implements Factory<BalanceMapper> {
  @Override
  public BalanceMapper get() {
    return newInstance();
  }

  public static BalanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalanceMapper newInstance() {
    return new BalanceMapper();
  }

  private static final class InstanceHolder {
    private static final BalanceMapper_Factory INSTANCE = new BalanceMapper_Factory();
  }
}
