/*
 * Supplies GetIsConfirmPickupNeededUseCase, which takes no dependencies, so the factory holds no
 * state.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

public final class GetIsConfirmPickupNeededUseCase_Factory implements Factory<GetIsConfirmPickupNeededUseCase> {
  @Override
  public GetIsConfirmPickupNeededUseCase get() {
    return newInstance();
  }

  public static GetIsConfirmPickupNeededUseCase_Factory create() {
    // The holder class is initialised on first use, so a single factory is created lazily without
    // locking; get() still returns a new use case each time.
    return InstanceHolder.INSTANCE;
  }

  public static GetIsConfirmPickupNeededUseCase newInstance() {
    return new GetIsConfirmPickupNeededUseCase();
  }

  private static final class InstanceHolder {
    private static final GetIsConfirmPickupNeededUseCase_Factory INSTANCE = new GetIsConfirmPickupNeededUseCase_Factory();
  }
}
