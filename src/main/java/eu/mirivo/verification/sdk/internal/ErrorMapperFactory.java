/*
 * Dagger factory with no inputs; one shared factory instance hands out a new ErrorMapper on every
 * get.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class ErrorMapperFactory implements Factory<ErrorMapper> {
  @Override
  public ErrorMapper get() {
    return newInstance();
  }

  public static ErrorMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorMapper newInstance() {
    return new ErrorMapper();
  }

  /**
   * The holder class delays creating the shared factory until getInstance is first called.
   */
  private static final class InstanceHolder {
    private static final ErrorMapperFactory INSTANCE = new ErrorMapperFactory();
  }
}
