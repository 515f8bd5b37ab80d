/*
 * Resolves the containers of a slide layout with a scrolling content area: content and button
 * containers, the scroll view and a footer text view, under a ConstraintLayout root. inflate
 * either returns a detached root or attaches it to the given parent. In both cases it hands the
 * root to bind, which stops at the first missing id.
 */
package eu.mirivo.client.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.client.stories.R;

/**
 * A view binding class for the view: view_story_slide_top_array_content_with_footer.xml.
 */
public final class ViewStorySlideTopArrayContentWithFooterBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout because bind casts the root to it. A root of another type gives a
   * ClassCastException instead of a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final LinearLayout slideContentContainer;

  @NonNull
  public final DesignTextView slideFooterTextView;

  private ViewStorySlideTopArrayContentWithFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull NestedScrollView scrollContainer,
      @NonNull LinearLayout slideContentContainer,
      @NonNull DesignTextView slideFooterTextView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.scrollContainer = scrollContainer;
    this.slideContentContainer = slideContentContainer;
    this.slideFooterTextView = slideFooterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStorySlideTopArrayContentWithFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned standalone and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStorySlideTopArrayContentWithFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so a layout is never
    // added twice. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_story_slide_top_array_content_with_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStorySlideTopArrayContentWithFooterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first. A null result breaks out with id left at the failing one,
    // and the remaining lookups are skipped.
    missingId:
    {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.slideContentContainer;
      LinearLayout slideContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (slideContentContainer == null) {
        break missingId;
      }

      id = R.id.slideFooterTextView;
      DesignTextView slideFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (slideFooterTextView == null) {
        break missingId;
      }

      // Reached only when the buttons, scroll, content and footer lookups all returned views.
      return new ViewStorySlideTopArrayContentWithFooterBinding((ConstraintLayout) rootView,
          buttonContainer, scrollContainer, slideContentContainer, slideFooterTextView);
    }
    // getResourceName yields the package-qualified name. For example, a missing scrollContainer
    // ends the message with id/scrollContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
