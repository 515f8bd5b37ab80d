/*
 * Makes GetStartupAvailableAppsUseCase objects, which need no dependencies: every get() returns a
 * new one, while create() always hands back the same factory.
 */
package eu.mirivo.client.appstate.domain.interactor;

import dagger.internal.Factory;

public final class GetStartupAvailableAppsUseCase_Factory implements Factory<GetStartupAvailableAppsUseCase> {
  @Override
  public GetStartupAvailableAppsUseCase get() {
    return newInstance();
  }

  public static GetStartupAvailableAppsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetStartupAvailableAppsUseCase newInstance() {
    return new GetStartupAvailableAppsUseCase();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE, and class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final GetStartupAvailableAppsUseCase_Factory INSTANCE = new GetStartupAvailableAppsUseCase_Factory();
  }
}
