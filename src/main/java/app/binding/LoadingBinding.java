/*
 * Gives typed access to the two views of the loading layout, a LottieAnimationView and a TextView,
 * under a FrameLayout root. Each inflate overload builds the layout and hands its root to bind.
 * bind looks up both children by id and wraps them with the root in one object whose fields are
 * final. bind can also be called directly on a view inflated elsewhere, provided that view holds
 * both ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Filled from the view with id tvMsmLoading, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView loadingText;

  private LoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView tvMsmLoading) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.loadingText = tvMsmLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and false
    // keeps the root detached. With attachToParent true, the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvMsmLoading;
      TextView tvMsmLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvMsmLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is not a
      // FrameLayout.
      return new LoadingBinding((FrameLayout) rootView, animationView, tvMsmLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
