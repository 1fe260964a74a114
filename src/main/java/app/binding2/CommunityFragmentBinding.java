/*
 * Wraps the fragment_community layout, whose root FrameLayout is the only view exposed; no child
 * views are looked up.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabenor.apps.pelisnowplus.R;

public final class CommunityFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommunityFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params without
    // adding the view; adding happens below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null would succeed and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommunityFragmentBinding((FrameLayout) rootView);
  }
}
