/*
 * Dagger factory for RequestHeadersBuilder that needs no inputs. getInstance returns one shared
 * factory held in a nested class that is loaded on first use, while create and get each construct
 * a new RequestHeadersBuilder.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class RequestHeadersBuilderFactory implements Factory<RequestHeadersBuilder> {
    public static RequestHeadersBuilderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RequestHeadersBuilder create() {
        return new RequestHeadersBuilder();
    }

    @Override
    public RequestHeadersBuilder get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final RequestHeadersBuilderFactory INSTANCE = new RequestHeadersBuilderFactory();
    }
}
