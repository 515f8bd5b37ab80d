/*
 * Exposes the preview tile of a story: image, title, and placeholder views for title and subtitle,
 * under a FrameLayout root. inflate builds the layout from view_story_preview and passes its root
 * to bind. bind resolves the four ids in order and, if any lookup fails, throws naming the first
 * absent one.
 */
package eu.mirivo.client.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.view.DesignPlaceholderView;
import eu.mirivo.client.stories.R;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * A view binding class for the view: view_story_preview.xml.
 */
public final class ViewStoryPreviewBinding implements ViewBinding {
  /**
   * Narrowed to FrameLayout because bind casts its argument to that type. Binding any other root
   * type throws a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DesignImageView previewImage;

  @NonNull
  public final BoltTextView previewTitle;

  @NonNull
  public final DesignPlaceholderView subtitlePlaceholder;

  @NonNull
  public final DesignPlaceholderView titlePlaceholder;

  private ViewStoryPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull DesignImageView previewImage, @NonNull BoltTextView previewTitle,
      @NonNull DesignPlaceholderView subtitlePlaceholder,
      @NonNull DesignPlaceholderView titlePlaceholder) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.previewTitle = previewTitle;
    this.subtitlePlaceholder = subtitlePlaceholder;
    this.titlePlaceholder = titlePlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: nothing is added to a hierarchy, and no layout params come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attachment is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_story_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Lookups run in declaration order. If both previewImage and titlePlaceholder are absent,
      // only previewImage is reported, because the first break ends the search.
      id = R.id.previewImage;
      DesignImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewTitle;
      BoltTextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      id = R.id.subtitlePlaceholder;
      DesignPlaceholderView subtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.titlePlaceholder;
      DesignPlaceholderView titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
        break missingId;
      }

      return new ViewStoryPreviewBinding((FrameLayout) rootView, previewImage, previewTitle,
          subtitlePlaceholder, titlePlaceholder);
    }
    // Reached only through a break, so id is the failed one, and the message gets its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
