/*
 * Dagger factory with no inputs; one shared factory instance returns a new FieldValidator on every
 * get.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class FieldValidatorFactory implements Factory<FieldValidator> {
  @Override
  public FieldValidator get() {
    return newInstance();
  }

  public static FieldValidatorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldValidator newInstance() {
    return new FieldValidator();
  }

  /**
   * The holder class delays creating the shared factory until getInstance is first called.
   */
  private static final class InstanceHolder {
    private static final FieldValidatorFactory INSTANCE = new FieldValidatorFactory();
  }
}
