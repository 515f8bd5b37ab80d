package eu.mirivo.verification.sdk.internal;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory exposing the module's FragmentActivity, asked of the module on each get().
 */
public final class FragmentActivityFactory2 implements Factory<FragmentActivity> {
    private final ActivityModule component;

    public FragmentActivityFactory2(ActivityModule component) {
        this.component = component;
    }

    public static FragmentActivityFactory2 create(ActivityModule component) {
        return new FragmentActivityFactory2(component);
    }

    /**
     * Throws NullPointerException if the module returns null, as provides methods may not yield
     * null.
     */
    public static FragmentActivity provideFragmentActivity(ActivityModule component) {
        return Preconditions.checkNotNullFromProvides(component.provideFragmentActivity());
    }

    @Override
    public FragmentActivity get() {
        return provideFragmentActivity(component);
    }
}
