/*
 * Wraps the activity_download_new_content layout in a typed object that holds its ConstraintLayout
 * root and one FrameLayout child. Both inflate methods end in bind. Callers that already have the
 * inflated view can call bind directly. bind checks every required child before it builds the
 * object, so a returned binding never holds a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.pelisnowplus.R;

public final class ActivityDownloadNewContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFragment;

  private ActivityDownloadNewContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFragment) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attaching, if
    // asked, happens next. With attachToParent true, parent must be non-null because it is
    // dereferenced.
    View root = inflater.inflate(R.layout.activity_download_new_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadNewContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.container_fragment;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // the id is absent.
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDownloadNewContentBinding((ConstraintLayout) rootView, containerFragment);
    }
    // Reached only through the break, with id still holding the failed lookup. The message then
    // reads like "...:id/container_fragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
