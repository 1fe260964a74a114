package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.pelisnowplus.R;

/**
 * Holds the views of item_content_loader. Only bind creates an instance, and it checks every child
 * first, so no field is ever null.
 */
public final class ContentLoaderBinding implements r1.c_2 {
  @d.e0_2
  private final androidx.constraintlayout.motion.widget.MotionLayout rootView;

  @d.e0_2
  public final com.google.android.material.button.MaterialButton retryButton;

  @d.e0_2
  public final androidx.constraintlayout.motion.widget.MotionLayout loader;

  @d.e0_2
  public final android.widget.ProgressBar progressBar;

  @d.e0_2
  public final android.widget.TextView errorText;

  /**
   * The two MotionLayout parameters receive the same object from bind, so swapping them would go
   * unnoticed.
   */
  private ContentLoaderBinding(
      @d.e0_2 androidx.constraintlayout.motion.widget.MotionLayout rootView,
      @d.e0_2 com.google.android.material.button.MaterialButton btnRetry,
      @d.e0_2 androidx.constraintlayout.motion.widget.MotionLayout mlLoader,
      @d.e0_2 android.widget.ProgressBar pbLoader, @d.e0_2 android.widget.TextView tvError) {
    this.rootView = rootView;
    this.retryButton = btnRetry;
    this.loader = mlLoader;
    this.progressBar = pbLoader;
    this.errorText = tvError;
  }

  @Override
  @d.e0_2
  public androidx.constraintlayout.motion.widget.MotionLayout a() {
    return rootView;
  }

  @d.e0_2
  public static ContentLoaderBinding inflate(@d.e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @d.e0_2
  public static ContentLoaderBinding inflate(@d.e0_2 LayoutInflater inflater,
      @d.g0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_content_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.e0_2
  public static ContentLoaderBinding bind(@d.e0_2 View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnRetry;
      com.google.android.material.button.MaterialButton retryButton = (com.google.android.material.button.MaterialButton) r1.d_2.a(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The loader is the root itself, not a child, so it needs no lookup. A root that is not a
      // MotionLayout fails with ClassCastException, but only after btnRetry was found.
      androidx.constraintlayout.motion.widget.MotionLayout loader = (androidx.constraintlayout.motion.widget.MotionLayout) rootView;

      id = R.id.pbLoader;
      android.widget.ProgressBar progressBar = (android.widget.ProgressBar) r1.d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvError;
      android.widget.TextView errorText = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new ContentLoaderBinding(loader, retryButton, loader, progressBar, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
