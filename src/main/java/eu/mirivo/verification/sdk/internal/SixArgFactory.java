/*
 * Dagger factory for CaptureRibInteractor. get() draws the presenter, listener, Rx activity
 * events, permission manager, args and activity events handler from their six providers and passes
 * them to newInstance, which calls the interactor constructor. Each get() builds a new interactor,
 * and nothing here caches it.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class SixArgFactory implements Factory<CaptureRibInteractor> {
    private final Provider<CaptureRibListener> listenerProvider;
    private final Provider<CaptureRibPresenter> presenterProvider;
    private final Provider<RxActivityEvents> rxActivityEventsProvider;
    private final Provider<PermissionManager> permissionManagerProvider;
    private final Provider<CaptureRibArgs> argsProvider;
    private final Provider<ActivityEventsHandler> activityEventsHandlerProvider;

    /**
     * Parameters are positional: presenter comes before listener here, in create and in
     * newInstance, while the fields are declared with listener first. Callers must follow the
     * parameter order, not the field order.
     */
    public SixArgFactory(Provider<CaptureRibPresenter> presenter, Provider<CaptureRibListener> listener, Provider<RxActivityEvents> rxActivityEventsVar, Provider<PermissionManager> permissionManager, Provider<CaptureRibArgs> args, Provider<ActivityEventsHandler> activityEventsHandler) {
        this.presenterProvider = presenter;
        this.listenerProvider = listener;
        rxActivityEventsProvider = rxActivityEventsVar;
        this.permissionManagerProvider = permissionManager;
        this.argsProvider = args;
        this.activityEventsHandlerProvider = activityEventsHandler;
    }

    @Override
    public CaptureRibInteractor get() {
        // Java evaluates the arguments left to right, so the six providers are read in constructor
        // order, each once per call, and any side effects of their get() happen in that order.
        return newInstance(this.presenterProvider.get(), this.listenerProvider.get(), rxActivityEventsProvider.get(), this.permissionManagerProvider.get(), this.argsProvider.get(), this.activityEventsHandlerProvider.get());
    }

    public static CaptureRibInteractor newInstance(CaptureRibPresenter presenter, CaptureRibListener listener, RxActivityEvents rxActivityEvents, PermissionManager permissionManager, CaptureRibArgs args, ActivityEventsHandler activityEventsHandler) {
        return new CaptureRibInteractor(presenter, listener, rxActivityEvents, permissionManager, args, activityEventsHandler);
    }

    public static SixArgFactory create(Provider<CaptureRibPresenter> presenter, Provider<CaptureRibListener> listener, Provider<RxActivityEvents> rxActivityEventsVar, Provider<PermissionManager> permissionManager, Provider<CaptureRibArgs> args, Provider<ActivityEventsHandler> activityEventsHandler) {
        return new SixArgFactory(presenter, listener, rxActivityEventsVar, permissionManager, args, activityEventsHandler);
    }
}
