/*
 * Binds the item_content_loader layout, whose root is a MotionLayout holding a retry button, a
 * progress bar and an error text, to typed fields. inflate builds the view tree from the layout
 * and hands the root to bind, which resolves each child id and throws a NullPointerException when
 * one is absent. The loader field is not a separate child: bind takes it from the root itself, so
 * loader and getRoot() return the same MotionLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.pelisnowplus.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentLoaderBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.motion.widget.MotionLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton retryButton;

  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout loader;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView errorText;

  private ContentLoaderBinding(
      @NonNull androidx.constraintlayout.motion.widget.MotionLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton btnRetry,
      @NonNull androidx.constraintlayout.motion.widget.MotionLayout mlLoader,
      @NonNull android.widget.ProgressBar pbLoader, @NonNull android.widget.TextView tvError) {
    this.rootView = rootView;
    this.retryButton = btnRetry;
    this.loader = mlLoader;
    this.progressBar = pbLoader;
    this.errorText = tvError;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.motion.widget.MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but false
    // keeps the inflater from attaching; attaching, when asked for, is done just below with
    // addView.
    View root = inflater.inflate(R.layout.item_content_loader, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnRetry;
      com.google.android.material.button.MaterialButton retryButton = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // If the root is not a MotionLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      androidx.constraintlayout.motion.widget.MotionLayout loader = (androidx.constraintlayout.motion.widget.MotionLayout) rootView;

      id = R.id.pbLoader;
      android.widget.ProgressBar progressBar = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvError;
      android.widget.TextView errorText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as loader, which is why the two fields
      // are the same object.
      return new ContentLoaderBinding(loader, retryButton, loader, progressBar, errorText);
    }
    // id still holds the id whose lookup returned null, so a missing pbLoader gives a message
    // ending in id/pbLoader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
