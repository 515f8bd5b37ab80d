/*
 * Exposes the pieces of a slide layout with an image asset, title, description and one button,
 * under a ConstraintLayout root. inflate builds view_story_slide_top_left_content, attaches it
 * only if asked, and passes the root to bind. bind looks up the four ids in a fixed order and
 * throws naming the first absent one, so a binding exists only with every field filled.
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

import eu.mirivo.client.design.button.DesignButton;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.stories.R;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * A view binding class for the view: view_story_slide_top_left_content.xml.
 */
public final class ViewStorySlideTopLeftContentBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout. This is why getRoot can return that type, and why
   * a root of another type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignImageView slideAssetLottie;

  @NonNull
  public final DesignButton slideButton;

  @NonNull
  public final BoltTextView slideDescription;

  @NonNull
  public final BoltTextView slideTitle;

  private ViewStorySlideTopLeftContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignImageView slideAssetLottie, @NonNull DesignButton slideButton,
      @NonNull BoltTextView slideDescription, @NonNull BoltTextView slideTitle) {
    this.rootView = rootView;
    this.slideAssetLottie = slideAssetLottie;
    this.slideButton = slideButton;
    this.slideDescription = slideDescription;
    this.slideTitle = slideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStorySlideTopLeftContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: layout params are not derived from a parent, and the root is added to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStorySlideTopLeftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to inform layout params. false keeps the inflater from attaching, and
    // attachment happens below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_story_slide_top_left_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStorySlideTopLeftContentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks here with id holding that lookup's id, and control
    // goes to the shared throw.
    missingId:
    {
      id = R.id.slideAssetLottie;
      DesignImageView slideAssetLottie = ViewBindings.findChildViewById(rootView, id);
      if (slideAssetLottie == null) {
        break missingId;
      }

      id = R.id.slideButton;
      DesignButton slideButton = ViewBindings.findChildViewById(rootView, id);
      if (slideButton == null) {
        break missingId;
      }

      id = R.id.slideDescription;
      BoltTextView slideDescription = ViewBindings.findChildViewById(rootView, id);
      if (slideDescription == null) {
        break missingId;
      }

      id = R.id.slideTitle;
      BoltTextView slideTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ViewStorySlideTopLeftContentBinding((ConstraintLayout) rootView, slideAssetLottie,
          slideButton, slideDescription, slideTitle);
    }
    // For example, if slideButton is missing, the message ends with id/slideButton, and the later
    // lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
