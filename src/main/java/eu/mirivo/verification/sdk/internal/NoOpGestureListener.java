/*
 * Implements both the gesture and the double-tap callbacks of GestureDetector with empty bodies,
 * so a subclass can override only the callbacks it needs.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every boolean callback returns false, which reports the event as not consumed, and the two void
 * callbacks do nothing.
 */
public class NoOpGestureListener implements GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {

  @Override
  public boolean onDown(@NonNull MotionEvent e) {
    return false;
  }

  @Override
  public void onShowPress(@NonNull MotionEvent e) {
    // NOP
  }

  @Override
  public boolean onSingleTapUp(@NonNull MotionEvent e) {
    return false;
  }

  /**
   * e1 is annotated nullable, so an override must check it before reading the first event.
   */
  @Override
  public boolean onScroll(
      @Nullable MotionEvent e1,
      @NonNull MotionEvent e2,
      float distanceX,
      float distanceY) {
    return false;
  }

  @Override
  public void onLongPress(@NonNull MotionEvent e) {
    // NOP
  }

  @Override
  public boolean onFling(
      @Nullable MotionEvent e1,
      @NonNull MotionEvent e2,
      float velocityX,
      float velocityY) {
    return false;
  }

  @Override
  public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
    return false;
  }

  @Override
  public boolean onDoubleTap(@NonNull MotionEvent e) {
    return false;
  }

  @Override
  public boolean onDoubleTapEvent(@NonNull MotionEvent e) {
    return false;
  }
}
