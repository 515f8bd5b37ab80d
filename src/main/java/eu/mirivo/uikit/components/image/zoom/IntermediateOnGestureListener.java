/*
 * Package-private listener interface that restates every GestureDetector.OnGestureListener
 * callback with @Override and adds none of its own. Implementers in this package therefore supply
 * the same six methods.
 */
package eu.mirivo.uikit.components.image.zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;

interface IntermediateOnGestureListener extends GestureDetector.OnGestureListener {
    /**
     * The boolean callbacks report whether the gesture event was consumed.
     */
    @Override
    boolean onDown(MotionEvent event);

    @Override
    boolean onFling(
            MotionEvent event1,
            MotionEvent event2,
            float velocityX,
            float velocityY);

    @Override
    void onLongPress(MotionEvent event);

    @Override
    boolean onScroll(
            MotionEvent event1,
            MotionEvent event2,
            float distanceX,
            float distanceY);

    @Override
    void onShowPress(MotionEvent event);

    @Override
    boolean onSingleTapUp(MotionEvent event);
}
