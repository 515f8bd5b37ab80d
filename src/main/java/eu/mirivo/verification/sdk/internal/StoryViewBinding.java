/*
 * Binds the view_story layout, which is inflated straight into a parent. It exposes the loading
 * bar, slide card, slide content, slide view, close button and progress view, plus a nested
 * binding for the error content. inflate attaches the layout to the parent and binds the parent,
 * so the root is the parent itself. bind looks the seven views up one after another and builds the
 * binding only when all are present; otherwise it throws with the resource name of the first
 * missing id.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.stories.view.storyprogress.StoryProgressView;
import eu.mirivo.client.stories.view.storyslide.StorySlideView;
import eu.mirivo.verification.R;

public final class StoryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nested binding over the errorContent child, created by StoryErrorContentBinding.bind while
   * this class is being bound.
   */
  @NonNull
  public final StoryErrorContentBinding errorContent;

  /**
   * Looked up by R.id.loading, not by an id matching the field name.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final MaterialCardView slideCard;

  @NonNull
  public final ConstraintLayout slideContent;

  @NonNull
  public final StorySlideView slideView;

  @NonNull
  public final DesignImageView storyClose;

  @NonNull
  public final StoryProgressView storyProgress;

  private StoryViewBinding(@NonNull final View rootView, @NonNull final StoryErrorContentBinding errorContent,
      @NonNull final ProgressBar loadingBar, @NonNull final MaterialCardView slideCard,
      @NonNull final ConstraintLayout slideContent, @NonNull final StorySlideView slideView,
      @NonNull final DesignImageView storyClose, @NonNull final StoryProgressView storyProgress) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.loadingBar = loadingBar;
    this.slideCard = slideCard;
    this.slideContent = slideContent;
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
  public static StoryViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    // A null parent is rejected, since the layout is added to it and the parent becomes the
    // returned root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_story, parent);
    return bind(parent);
  }

  @NonNull
  public static StoryViewBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.errorContent;
      final View errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent != null) {
        // The nested binding is built before the remaining lookups, so any exception it throws
        // escapes before loading and the later views are checked.
        final StoryErrorContentBinding errorContentBinding = StoryErrorContentBinding.bind(errorContent);
        id = R.id.loading;
        final ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
        if (loadingBar != null) {
          id = R.id.slideCard;
          final MaterialCardView slideCard = ViewBindings.findChildViewById(rootView, id);
          if (slideCard != null) {
            id = R.id.slideContent;
            final ConstraintLayout slideContent = ViewBindings.findChildViewById(rootView, id);
            if (slideContent != null) {
              id = R.id.slideView;
              final StorySlideView slideView = ViewBindings.findChildViewById(rootView, id);
              if (slideView != null) {
                id = R.id.storyClose;
                final DesignImageView storyClose = ViewBindings.findChildViewById(rootView, id);
                if (storyClose != null) {
                  id = R.id.storyProgress;
                  final StoryProgressView storyProgress = ViewBindings.findChildViewById(rootView, id);
                  if (storyProgress != null) {
                    return new StoryViewBinding((View) rootView, errorContentBinding, loadingBar,
                        slideCard, slideContent, slideView, storyClose, storyProgress);
                  }
                }
              }
            }
          }
        }
      }
      // Falls through here after the first null lookup, with id still naming that view. For
      // example, if errorContent, loading and slideCard exist but slideContent is missing, id is
      // R.id.slideContent and the message carries its resource name.
      break missingId;
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
