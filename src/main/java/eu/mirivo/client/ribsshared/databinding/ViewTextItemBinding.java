/*
 * Binds the view_text_item layout, whose root is itself a DesignTextView, so getRoot returns the
 * text view directly with no child lookups. inflate builds the root, attaches it to parent only
 * when asked, and wraps it through bind.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.client.ribsshared.R;

public final class ViewTextItemBinding implements ViewBinding {
  @NonNull
  private final DesignTextView rootView;

  private ViewTextItemBinding(@NonNull DesignTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a DesignTextView, so passing any other non-null view to
    // bind throws ClassCastException here.
    return new ViewTextItemBinding((DesignTextView) rootView);
  }
}
