/*
 * Gives typed access to the parts of the story error state: title, description, icon and retry
 * button, all under a ConstraintLayout root. Unlike the page and pager bindings, inflate creates a
 * detached root and only attaches it when asked. The same bind is also used when this block is
 * included inside a story page.
 */
package eu.mirivo.client.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.stories.R;
import eu.mirivo.uikit.components.button.BoltMainButton;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * A view binding class for the view: view_story_error_content.xml.
 */
public final class ViewStoryErrorContentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to it. A root of any other type
   * fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoltTextView errorDescription;

  @NonNull
  public final DesignImageView errorIcon;

  @NonNull
  public final BoltMainButton errorRetryButton;

  @NonNull
  public final BoltTextView errorTitle;

  private ViewStoryErrorContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoltTextView errorDescription, @NonNull DesignImageView errorIcon,
      @NonNull BoltMainButton errorRetryButton, @NonNull BoltTextView errorTitle) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorIcon = errorIcon;
    this.errorRetryButton = errorRetryButton;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryErrorContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent and no attachment. The caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryErrorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false stops the
    // inflater from attaching, so attachment happens only in the step below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_story_error_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryErrorContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still set
    // to the one that was not found.
    missingId:
    {
      id = R.id.errorDescription;
      BoltTextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      DesignImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      BoltMainButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      BoltTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // This cast is why a root of another view type cannot be bound.
      return new ViewStoryErrorContentBinding((ConstraintLayout) rootView, errorDescription,
          errorIcon, errorRetryButton, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
