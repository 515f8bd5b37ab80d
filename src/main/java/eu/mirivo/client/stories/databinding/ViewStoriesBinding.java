/*
 * Gives callers typed access to the single pager child of view_stories instead of looking it up by
 * id. inflate adds the layout into a caller-supplied parent, and that parent becomes the binding's
 * root. bind throws a NullPointerException naming the id if the pager is not found.
 */
package eu.mirivo.client.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import eu.mirivo.client.stories.R;

/**
 * A view binding class for the view: view_stories.xml.
 */
public final class ViewStoriesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 stories;

  private ViewStoriesBinding(@NonNull View rootView, @NonNull ViewPager2 stories) {
    this.rootView = rootView;
    this.stories = stories;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check is explicit. parent cannot be absent here
    // because the layout is added into it and parent itself is what gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_stories, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoriesBinding bind(@NonNull View view) {
    int id;
    missingId:
    {
      id = R.id.stories;
      ViewPager2 stories = ViewBindings.findChildViewById(view, id);
      if (stories == null) {
        break missingId;
      }

      return new ViewStoriesBinding((View) view, stories);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
