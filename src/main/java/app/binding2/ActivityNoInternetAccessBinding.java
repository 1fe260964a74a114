/*
 * Inflates activity_no_internet_access, a FrameLayout holding one required Lottie view,
 * animationView. bind searches rootView's descendants for it, so the binding exists only if the
 * view is there; otherwise a NullPointerException carries the id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.drabenor.apps.pelisnowplus.R;

/**
 * Binds activity_no_internet_access: one animation.
 */
public final class ActivityNoInternetAccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private ActivityNoInternetAccessBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added to parent only below when
    // attachToParent is true, and then parent may not be null.
    View root = inflater.inflate(R.layout.activity_no_internet_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetAccessBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break out of this block reports exactly the view
    // not found.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityNoInternetAccessBinding((FrameLayout) rootView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
