/*
 * Wraps the inflated activity_web_player_serie root as a FrameLayout binding with no child fields;
 * inflate always hands its view to bind, which does a null check and a cast and nothing more.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.drabenor.apps.pelisnowplus.R;

import java.util.Objects;

/**
 * Keeps only the root of activity_web_player_serie, the container (player_container) of the player fragment.
 */
public final class ActivityWebPlayerSerieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityWebPlayerSerieBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPlayerSerieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPlayerSerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent for layout params only; adding to parent
    // happens just below, so a true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_web_player_serie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPlayerSerieBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException unless rootView is a FrameLayout.
    return new ActivityWebPlayerSerieBinding((FrameLayout) rootView);
  }
}
