/*
 * Builds RequestPermissionHelperImpl from five dependencies: the host FragmentActivity, a
 * RequestPermissionDelegate, RxSharedPreferences, the location permission state use case and
 * RxActivityEvents. The providers are captured once. get resolves all of them on every call and
 * forwards them to newInstance, so the factory itself keeps no built objects between calls.
 * Parameter order is the same in the constructor, create, get and newInstance. Because every type
 * differs, a reordering shows up as a compile error rather than as wrong wiring.
 */
package eu.mirivo.verification.sdk.ribdependencies.common;

import androidx.fragment.app.FragmentActivity;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.client.locationcore.domain.interactor.UpdateLocationPermissionStateUseCase;

import javax.inject.Provider;

public final class RequestPermissionHelperImpl_Factory implements Factory<RequestPermissionHelperImpl> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<RequestPermissionDelegate> permissionDelegateProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<UpdateLocationPermissionStateUseCase> updateLocationPermissionStateUseCaseProvider;

  private final Provider<RxActivityEvents> rxActivityEventsProvider;

  /**
   * Stores the providers without null checks. A null one fails only later, when get dereferences
   * it.
   */
  public RequestPermissionHelperImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<RequestPermissionDelegate> permissionDelegateProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<UpdateLocationPermissionStateUseCase> updateLocationPermissionStateUseCaseProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider) {
    this.activityProvider = activityProvider;
    this.permissionDelegateProvider = permissionDelegateProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.updateLocationPermissionStateUseCaseProvider = updateLocationPermissionStateUseCaseProvider;
    this.rxActivityEventsProvider = rxActivityEventsProvider;
  }

  @Override
  public RequestPermissionHelperImpl get() {
    // Resolves the five providers in argument order, from the activity first to the activity
    // events last, and builds a new helper on each call.
    return newInstance(activityProvider.get(), permissionDelegateProvider.get(),
        rxSharedPreferencesProvider.get(), updateLocationPermissionStateUseCaseProvider.get(), rxActivityEventsProvider.get());
  }

  public static RequestPermissionHelperImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<RequestPermissionDelegate> permissionDelegateProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<UpdateLocationPermissionStateUseCase> updateLocationPermissionStateUseCaseProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider) {
    return new RequestPermissionHelperImpl_Factory(activityProvider, permissionDelegateProvider, rxSharedPreferencesProvider, updateLocationPermissionStateUseCaseProvider, rxActivityEventsProvider);
  }

  /**
   * Direct construction path used by get. Also usable where all five objects are already at hand.
   */
  public static RequestPermissionHelperImpl newInstance(FragmentActivity activity,
      RequestPermissionDelegate permissionDelegate, RxSharedPreferences rxSharedPreferences,
      UpdateLocationPermissionStateUseCase updateLocationPermissionStateUseCase,
      RxActivityEvents rxActivityEvents) {
    return new RequestPermissionHelperImpl(activity, permissionDelegate, rxSharedPreferences, updateLocationPermissionStateUseCase, rxActivityEvents);
  }
}
