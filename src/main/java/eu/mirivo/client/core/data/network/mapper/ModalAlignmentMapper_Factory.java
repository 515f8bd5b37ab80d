/*
 * Hands Dagger new ModalAlignmentMapper objects, which take no dependencies. create returns a
 * single factory kept in InstanceHolder, and get builds a new mapper on each call.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

public final class ModalAlignmentMapper_Factory implements Factory<ModalAlignmentMapper> {
  @Override
  public ModalAlignmentMapper get() {
    return newInstance();
  }

  public static ModalAlignmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModalAlignmentMapper newInstance() {
    return new ModalAlignmentMapper();
  }

  private static final class InstanceHolder {
    private static final ModalAlignmentMapper_Factory INSTANCE = new ModalAlignmentMapper_Factory();
  }
}
