/*
 * Gives typed access to the legal warning layout, whose ScrollView root contains an animation view
 * and a next MaterialButton. The inflate overloads create the tree and call bind. bind requires
 * both children and throws a NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

public final class FragmentShowLegalWarningBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnNext;

  private FragmentShowLegalWarningBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowLegalWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowLegalWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated ScrollView as the returned view while parent still provides
    // layout params; attachment happens through addView below.
    View root = inflater.inflate(R.layout.fragment_show_legal_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowLegalWarningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The ScrollView cast is reached only when both children exist; a root of a different type
      // throws ClassCastException here.
      return new FragmentShowLegalWarningBinding((ScrollView) rootView, animationView, btnNext);
    }
    // If animationView is absent, btnNext is never searched and the message gives the resource
    // name of the animationView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
