/*
 * Gives out StatusMapper objects, which have no dependencies. create() returns one shared factory
 * held in Holder, and get() builds a new mapper on each call.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class StatusMapperFactory implements Factory<StatusMapper> {
  @Override
  public StatusMapper get() {
    return newInstance();
  }

  public static StatusMapperFactory create() {
    return Holder.INSTANCE;
  }

  public static StatusMapper newInstance() {
    return new StatusMapper();
  }

  private static final class Holder {
    private static final StatusMapperFactory INSTANCE = new StatusMapperFactory();
  }
}
