/*
 * Builds CameraPreview objects from three providers: an AppCompatActivity, a PreviewView and a
 * Logger. The providers are stored at construction and read only when get runs, so their values
 * can differ between calls.
 */
package eu.mirivo.verification.sdk.internal;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPreviewFactory implements Factory<CameraPreview> {
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<PreviewView> previewViewProvider;

    private final Provider<Logger> loggerProvider;

    public CameraPreviewFactory(Provider<AppCompatActivity> activityProvider,
                                Provider<PreviewView> previewViewProvider,
                                Provider<Logger> loggerProvider) {
        this.activityProvider = activityProvider;
        this.previewViewProvider = previewViewProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Builds a CameraPreview directly from ready values; get uses it, and callers can use it
     * without a factory.
     */
    public static CameraPreview newInstance(AppCompatActivity activity, PreviewView previewView, Logger logger) {
        return new CameraPreview(activity, previewView, logger);
    }

    public static CameraPreviewFactory create(Provider<AppCompatActivity> activityProvider,
                                              Provider<PreviewView> previewViewProvider,
                                              Provider<Logger> loggerProvider) {
        return new CameraPreviewFactory(activityProvider, previewViewProvider, loggerProvider);
    }

    @Override
    public CameraPreview get() {
        // Each call resolves all three providers again and returns a new CameraPreview. Any
        // sharing of one instance has to come from a scoping wrapper around this factory.
        return newInstance(activityProvider.get(), previewViewProvider.get(), loggerProvider.get());
    }
}
