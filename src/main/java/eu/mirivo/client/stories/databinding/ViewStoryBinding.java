/*
 * Collects the child views of one story page into typed fields: progress view, close button, slide
 * card and content, preview, slide view, loading spinner and an included error block. As with the
 * pager binding, inflate adds the layout into the given parent and binds the parent itself. bind
 * resolves the ids in a fixed order and stops at the first one that is missing. The exception
 * therefore names the earliest absent view in that order.
 */
package eu.mirivo.client.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.stories.R;
import eu.mirivo.client.stories.view.storyprogress.StoryProgressView;
import eu.mirivo.client.stories.view.storyslide.StorySlideView;
import eu.mirivo.uikit.components.image.BoltImageView;

/**
 * A view binding class for the view: view_story.xml.
 */
public final class ViewStoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds a nested binding rather than a bare view, so the error block's own children are already
   * resolved whenever this binding exists.
   */
  @NonNull
  public final ViewStoryErrorContentBinding errorContent;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialCardView slideCard;

  @NonNull
  public final ConstraintLayout slideContent;

  @NonNull
  public final BoltImageView slidePreview;

  @NonNull
  public final StorySlideView slideView;

  @NonNull
  public final DesignImageView storyClose;

  @NonNull
  public final StoryProgressView storyProgress;

  private ViewStoryBinding(@NonNull View rootView,
      @NonNull ViewStoryErrorContentBinding errorContent, @NonNull ProgressBar loading,
      @NonNull MaterialCardView slideCard, @NonNull ConstraintLayout slideContent,
      @NonNull BoltImageView slidePreview, @NonNull StorySlideView slideView,
      @NonNull DesignImageView storyClose, @NonNull StoryProgressView storyProgress) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.loading = loading;
    this.slideCard = slideCard;
    this.slideContent = slideContent;
    this.slidePreview = slidePreview;
    this.slideView = slideView;
    this.storyClose = storyClose;
    this.storyProgress = storyProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating because the two-argument inflate adds the layout into parent, and
    // parent is then passed to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_story, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoryBinding bind(@NonNull View view) {
    // Holds the id currently being looked up. After a break it still holds the id that failed,
    // which is the one the exception reports.
    int id;
    missingId:
    {
      id = R.id.errorContent;
      View errorContent = ViewBindings.findChildViewById(view, id);
      if (errorContent == null) {
        break missingId;
      }
      // Binding the included block here means a missing child inside it throws from the nested
      // bind, with that child's id, before any of the ids below are checked. That bind also casts
      // the block to ConstraintLayout.
      ViewStoryErrorContentBinding binding_errorContent = ViewStoryErrorContentBinding.bind(errorContent);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(view, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.slideCard;
      MaterialCardView slideCard = ViewBindings.findChildViewById(view, id);
      if (slideCard == null) {
        break missingId;
      }

      id = R.id.slideContent;
      ConstraintLayout slideContent = ViewBindings.findChildViewById(view, id);
      if (slideContent == null) {
        break missingId;
      }

      id = R.id.slidePreview;
      BoltImageView slidePreview = ViewBindings.findChildViewById(view, id);
      if (slidePreview == null) {
        break missingId;
      }

      id = R.id.slideView;
      StorySlideView slideView = ViewBindings.findChildViewById(view, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.storyClose;
      DesignImageView storyClose = ViewBindings.findChildViewById(view, id);
      if (storyClose == null) {
        break missingId;
      }

      id = R.id.storyProgress;
      StoryProgressView storyProgress = ViewBindings.findChildViewById(view, id);
      if (storyProgress == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ViewStoryBinding((View) view, binding_errorContent, loading, slideCard,
          slideContent, slidePreview, slideView, storyClose, storyProgress);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, an
    // absent slideCard gives a message ending in id/slideCard.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
