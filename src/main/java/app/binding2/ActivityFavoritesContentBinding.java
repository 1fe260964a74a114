/*
 * Wraps the activity_favorites_content layout around a RelativeLayout root that holds a
 * FrameLayout and a ContentLoadingProgressBar. The one-argument inflate passes no parent, the
 * three-argument one can attach the new view, and both then call bind. bind resolves both children
 * before any instance exists, so a caller either gets a binding with every field set or a
 * NullPointerException naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.pelisnowplus.R;

public final class ActivityFavoritesContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private ActivityFavoritesContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFragment,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that attaching is done by the addView below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_favorites_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in a fixed order: container_fragment first, then contentLoadingProgressBar. If
      // both are absent, only container_fragment is reported.
      id = R.id.container_fragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      // The generic lookup is cast to the declared type on assignment; a view with this id of
      // another class would throw ClassCastException.
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityFavoritesContentBinding((RelativeLayout) rootView, containerFragment,
          contentLoadingProgressBar);
    }
    // getResourceName turns the stored int id back into its "package:id/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
