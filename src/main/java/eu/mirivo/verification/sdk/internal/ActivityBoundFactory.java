/*
 * Dagger factory that wraps an Activity in an ActivityHolder. get() pulls an Activity from the
 * injected provider on every call and passes it to newInstance, which builds a new holder around
 * it.
 */
package eu.mirivo.verification.sdk.internal;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityBoundFactory implements Factory<ActivityHolder> {
    private final Provider<Activity> activityProvider;

    public ActivityBoundFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ActivityHolder get() {
        return newInstance(this.activityProvider.get());
    }

    public static ActivityHolder newInstance(Activity activity) {
        return new ActivityHolder(activity);
    }

    public static ActivityBoundFactory create(Provider<Activity> activityProvider) {
        return new ActivityBoundFactory(activityProvider);
    }
}
