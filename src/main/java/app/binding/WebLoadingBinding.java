/*
 * Binds the web loading layout's Lottie animation, cancel button, message label, a plain view and
 * a WebView to final fields under a RelativeLayout root. Each inflate overload builds the layout
 * and passes its root to bind. bind checks the five ids in order and throws a NullPointerException
 * naming the first one missing. Fields named animationView and webView also appear in
 * LoadingBinding and PlayerLockBinding, but here they come from this layout's own ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView lbMessageLoading;

  /**
   * Typed View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View viewHideWebview;

  /**
   * Filled from the id loadingWebView, not from an id matching this field name.
   */
  @NonNull
  public final WebView webView;

  private WebLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton btnCancel,
      @NonNull TextView lbMessageLoading, @NonNull View viewHideWebview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.lbMessageLoading = lbMessageLoading;
    this.viewHideWebview = viewHideWebview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root its layout params without attaching it.
    // attachToParent true then calls addView, so the parent must be non-null.
    View root = inflater.inflate(R.layout.web_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLoadingBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it names the view that was not found.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lbMessageLoading;
      TextView lbMessageLoading = ViewBindings.findChildViewById(rootView, id);
      if (lbMessageLoading == null) {
        break missingId;
      }

      id = R.id.viewHideWebview;
      View viewHideWebview = ViewBindings.findChildViewById(rootView, id);
      if (viewHideWebview == null) {
        break missingId;
      }

      id = R.id.loadingWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new WebLoadingBinding((RelativeLayout) rootView, animationView, btnCancel,
          lbMessageLoading, viewHideWebview, webView);
    }
    // For example, if only the WebView is absent, the message ends with id/loadingWebView, the
    // layout id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
