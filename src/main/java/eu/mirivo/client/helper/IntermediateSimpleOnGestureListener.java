/*
 * Gives do-nothing defaults for every gesture and double-tap callback, so a subclass overrides
 * only the events it cares about and can still be handed to a GestureDetector as both listener
 * kinds. Every boolean callback returns false, which reports the event as not consumed.
 */
package eu.mirivo.client.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class IntermediateSimpleOnGestureListener implements IntermediateOnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * Notified when a tap occurs with the down {@link MotionEvent}
     * that triggered it. This will be triggered immediately for
     * every down event. All other events should be preceded by this.
     *
     * @param e The down motion event.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        // If a view returns GestureDetector.onTouchEvent's result from its own onTouchEvent, this
        // false makes the down look unhandled. The view then gets no later events of that gesture,
        // so scroll and fling callbacks never arrive unless this is overridden to return true.
        return false;
    }

    /**
     * The user has performed a down {@link MotionEvent} and not performed
     * a move or up yet. This event is commonly used to provide visual
     * feedback to the user to let them know that their action has been
     * recognized i.e. highlight an element.
     *
     * @param e The down motion event
     */
    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * Notified when a tap occurs with the up {@link MotionEvent}
     * that triggered it.
     *
     * @param e The up motion event that completed the first tap
     * @return true if the event is consumed, else false
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning false leaves the tap unconsumed, so the detector's caller can still act on it.
        return false;
    }

    /**
     * Notified when a scroll occurs with the initial on down {@link MotionEvent} and the
     * current move {@link MotionEvent}. The distance in x and y is also supplied for
     * convenience.
     *
     * @param e1 The first down motion event that started the scrolling.
     * @param e2 The move motion event that triggered the current onScroll.
     * @param distanceX The distance along the X axis that has been scrolled since the last
     *              call to onScroll. This is NOT the distance between {@code e1}
     *              and {@code e2}.
     * @param distanceY The distance along the Y axis that has been scrolled since the last
     *              call to onScroll. This is NOT the distance between {@code e1}
     *              and {@code e2}.
     * @return true if the event is consumed, else false
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Subclasses that track dragging should add the distance values up, since each one covers
        // only the step since the previous call.
        return false;
    }

    /**
     * Notified when a long press occurs with the initial on down {@link MotionEvent}
     * that triggered it.
     *
     * @param e The initial on down motion event that started the longpress.
     */
    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Notified of a fling event when it occurs with the initial on down {@link MotionEvent}
     * and the matching up {@link MotionEvent}. The calculated velocity is supplied along
     * the x and y axis in pixels per second.
     *
     * @param e1 The first down motion event that started the fling.
     * @param e2 The move motion event that triggered the current onFling.
     * @param velocityX The velocity of this fling measured in pixels per second
     *              along the x axis.
     * @param velocityY The velocity of this fling measured in pixels per second
     *              along the y axis.
     * @return true if the event is consumed, else false
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The velocities are not filtered here, so a subclass sets its own threshold for a
        // deliberate fling.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // When a double-tap listener is set, GestureDetector calls this only after the double-tap
        // timeout passes with no second tap. It therefore comes later than onSingleTapUp.
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Called on the down of the second tap, before that tap's move and up events reach
        // onDoubleTapEvent.
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Receives the down, move and up events that occur inside a double tap. This lets a
        // subclass react to the full second tap, not only its start.
        return false;
    }
}
