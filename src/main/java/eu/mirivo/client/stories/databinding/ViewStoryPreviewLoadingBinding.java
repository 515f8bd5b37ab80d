/*
 * Binds the loading variant of the story preview tile, built from view_story_preview_loading. It
 * exposes the same four ids and field types as the regular preview binding. Because the ids match,
 * the two bindings differ only in which layout their inflate methods read. bind itself accepts any
 * FrameLayout root that contains those four ids.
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
 * A view binding class for the view: view_story_preview_loading.xml.
 */
public final class ViewStoryPreviewLoadingBinding implements ViewBinding {
  /**
   * bind casts to FrameLayout, so a layout with a different root type fails there with a
   * ClassCastException rather than a missing-id error.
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

  private ViewStoryPreviewLoadingBinding(@NonNull FrameLayout rootView,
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
  public static ViewStoryPreviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The returned root has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryPreviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. If attachToParent is true, parent must be
    // non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_story_preview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryPreviewLoadingBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that the shared throw below can report whichever lookup
    // broke out first.
    int id;
    missingId:
    {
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

      // All four children were found, so every @NonNull field is filled.
      return new ViewStoryPreviewLoadingBinding((FrameLayout) rootView, previewImage, previewTitle,
          subtitlePlaceholder, titlePlaceholder);
    }
    // For example, if only subtitlePlaceholder is missing, the three earlier lookups pass and the
    // message ends with id/subtitlePlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
