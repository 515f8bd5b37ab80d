package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ContentRibRouter, built through ContentRibBuilder.RouterModule.router from
 * the component, layout and interactor.
 */
public final class ProvidedFactory implements Factory<ContentRibRouter> {
    private final Provider<BoundFrameLayout> dependencyProvider;
    private final Provider<ContentRibBuilder.Component> builderProvider;
    private final Provider<ContentRibInteractor> storeProvider;

    /**
     * Constructor parameter order (component, layout, interactor) differs from the field
     * declaration order; create() and provide() follow the constructor.
     */
    public ProvidedFactory(Provider<ContentRibBuilder.Component> componentProvider, Provider<BoundFrameLayout> provider, Provider<ContentRibInteractor> interactorProvider) {
        this.builderProvider = componentProvider;
        this.dependencyProvider = provider;
        this.storeProvider = interactorProvider;
    }

    @Override
    public ContentRibRouter get() {
        return provide(this.builderProvider.get(), this.dependencyProvider.get(), this.storeProvider.get());
    }

    public static ProvidedFactory create(Provider<ContentRibBuilder.Component> provider, Provider<BoundFrameLayout> provider2, Provider<ContentRibInteractor> provider3) {
        return new ProvidedFactory(provider, provider2, provider3);
    }

    /**
     * Throws if the module returns null, so callers never get a null router.
     */
    public static ContentRibRouter provide(ContentRibBuilder.Component component, BoundFrameLayout boundFrameLayout, ContentRibInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(ContentRibBuilder.RouterModule.router(component, boundFrameLayout, interactor));
    }
}
