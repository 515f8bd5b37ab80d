/*
 * Base listener with empty defaults for the gesture callbacks of IntermediateOnGestureListener and
 * for Android's double-tap callbacks. A subclass can override only the callbacks it needs and be
 * registered with a GestureDetector for both roles.
 */
package eu.mirivo.uikit.components.image.zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;

class IntermediateSimpleOnGestureListener
        implements IntermediateOnGestureListener, GestureDetector.OnDoubleTapListener {
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Every boolean callback returns false, which reports the event as not handled. The
        // GestureDetector's result therefore stays false unless an override returns true.
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onFling(
            MotionEvent event1,
            MotionEvent event2,
            float velocityX,
            float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        // Do nothing
    }

    @Override
    public boolean onScroll(
            MotionEvent event1,
            MotionEvent event2,
            float distanceX,
            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
        // Do nothing
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
}
