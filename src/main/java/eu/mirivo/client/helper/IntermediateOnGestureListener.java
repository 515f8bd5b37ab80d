/*
 * Redeclares every GestureDetector.OnGestureListener callback with the same signature. This gives
 * classes in this package one named interface to implement and pass around in place of the
 * platform type.
 */
package eu.mirivo.client.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;

public interface IntermediateOnGestureListener extends GestureDetector.OnGestureListener {
    @Override
    boolean onDown(MotionEvent e);

    @Override
    void onShowPress(MotionEvent e);

    @Override
    boolean onSingleTapUp(MotionEvent e);

    @Override
    boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    @Override
    void onLongPress(MotionEvent e);

    @Override
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
