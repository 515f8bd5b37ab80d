/*
 * Dagger factory for ContentRibRouter. get() fetches the ContentRibBuilder component, the
 * BoundFrameLayout and the ContentRibInteractor from its providers and hands them to
 * ContentRibBuilder.RouterModule.router via provide.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedFactory implements Factory<ContentRibRouter> {
    private final Provider<BoundFrameLayout> boundFrameLayoutProvider;
    private final Provider<ContentRibBuilder.Component> componentProvider;
    private final Provider<ContentRibInteractor> interactorProvider;

    /**
     * The constructor takes the component provider first, then the layout, then the interactor,
     * the same order that provide and create use. The fields are declared in a different order, so
     * callers must follow the parameter order.
     */
    public ProvidedFactory(Provider<ContentRibBuilder.Component> componentProvider, Provider<BoundFrameLayout> boundFrameLayoutProvider, Provider<ContentRibInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.boundFrameLayoutProvider = boundFrameLayoutProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ContentRibRouter get() {
        return provide(this.componentProvider.get(), this.boundFrameLayoutProvider.get(), this.interactorProvider.get());
    }

    public static ProvidedFactory create(Provider<ContentRibBuilder.Component> componentProvider, Provider<BoundFrameLayout> boundFrameLayoutProvider, Provider<ContentRibInteractor> interactorProvider) {
        return new ProvidedFactory(componentProvider, boundFrameLayoutProvider, interactorProvider);
    }

    public static ContentRibRouter provide(ContentRibBuilder.Component component, BoundFrameLayout boundFrameLayout, ContentRibInteractor interactor) {
        // A null router from the module method becomes a NullPointerException here. Nothing caches
        // the result, so each get() calls the module method again.
        return Preconditions.checkNotNullFromProvides(ContentRibBuilder.RouterModule.router(component, boundFrameLayout, interactor));
    }
}
