package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.mirivo.client.design.input.DesignTextfieldView;
import eu.mirivo.verification.R;

/**
 * View binding whose root is itself the DesignTextfieldView, so there are no child view fields.
 */
public final class DateSegmentFieldBinding implements ViewBinding {
  /** The inflated view. */
  @NonNull
  private final DesignTextfieldView root;

  /** Initializes the binding with the inflated view. */
  private DateSegmentFieldBinding(@NonNull DesignTextfieldView root) {
    this.root = root;
  }

  /** Returns the inflated view for this binding. */
  @NonNull
  @Override
  public DesignTextfieldView getRoot() {
    return root;
  }

  /** Inflates {@link DateSegmentFieldBinding} from a {@link LayoutInflater}. */
  @NonNull
  public static DateSegmentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand. This keeps the parent's
    // layout params while still returning the inflated root, not the parent.
    View root = inflater.inflate(R.layout.design_date_segment_field, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds a view into {@link DateSegmentFieldBinding}. */
  @NonNull
  public static DateSegmentFieldBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, because the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a DesignTextfieldView.
    return new DateSegmentFieldBinding((DesignTextfieldView) rootView);
  }
}
