/*
 * Binds the repair-one-content fragment layout, a FrameLayout root with an animation view and a
 * loading text. Both inflate overloads end in bind, which looks up the two children in order and
 * throws naming the first missing id, so a returned binding has both fields set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRepairOneContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView loadingText;

  private FragmentRepairOneContentBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairOneContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairOneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout rather than the parent; attaching needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_repair_one_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairOneContentBinding bind(@NonNull View rootView) {
    int id;
    // These ids are the same ones ActivitySettingUpAppBinding uses; each bind searches only under
    // its own root, so the shared ids do not clash.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_msm_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a FrameLayout.
      return new FragmentRepairOneContentBinding((FrameLayout) rootView, animationView,
          loadingText);
    }
    // If animationView is absent, tv_msm_loading is never searched and the message names
    // animationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
