/*
 * Wraps OkHttp's MultipartBody.Part.createFormData to build one form-field part from a name and a
 * string value, and is injectable with no dependencies.
 */
package eu.mirivo.verification.sdk.internal;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public final class PartFactory {
    @Inject
    public PartFactory() {
    }

    public MultipartBody.Part createPart(String name, String value) {
        return MultipartBody.Part.createFormData(name, value);
    }
}
