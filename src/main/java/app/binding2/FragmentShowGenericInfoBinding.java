/*
 * Gives typed access to a layout with a LinearLayout root holding an animation view, a close
 * ImageButton, an OK MaterialButton and a title TextView. inflate builds the tree and defers to
 * bind. bind looks the four children up in that order and either returns a complete binding or
 * throws, naming the first absent id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

/**
 * Only bind can create instances, and all four child references are final.
 */
public final class FragmentShowGenericInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvTitle;

  private FragmentShowGenericInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowGenericInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowGenericInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, then attaches by hand;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_show_generic_info_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowGenericInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.animationView;
      // The layout must declare a LottieAnimationView under this id, or the typed assignment
      // throws ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentShowGenericInfoBinding((LinearLayout) rootView, animationView, btnClose,
          btnOk, tvTitle);
    }
    // For example, with btnOk absent, the lookup of tvTitle is skipped and the message ends in
    // id/btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
