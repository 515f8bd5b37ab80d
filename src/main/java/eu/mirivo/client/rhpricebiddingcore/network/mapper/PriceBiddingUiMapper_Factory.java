/*
 * Dagger factory for PriceBiddingUiMapper, which needs no dependencies; get() builds a new mapper
 * on each call.
 */
package eu.mirivo.client.rhpricebiddingcore.network.mapper;

import dagger.internal.Factory;

public final class PriceBiddingUiMapper_Factory implements Factory<PriceBiddingUiMapper> {
  @Override
  public PriceBiddingUiMapper get() {
    return newInstance();
  }

  public static PriceBiddingUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceBiddingUiMapper newInstance() {
    return new PriceBiddingUiMapper();
  }

  /**
   * The holder creates the shared factory on the first create() call, and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PriceBiddingUiMapper_Factory INSTANCE = new PriceBiddingUiMapper_Factory();
  }
}
