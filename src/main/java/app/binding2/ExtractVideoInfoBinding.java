/*
 * Binds the fragment_extract_video_info layout, a RelativeLayout root holding a WebView, a plain
 * View under viewHideWebview, a Lottie animation, a loading message and a cancel button, to typed
 * fields. inflate inflates the layout and passes the root to bind. bind checks five ids in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id. The binding only holds references: it neither loads the WebView nor starts the animation.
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

public final class ExtractVideoInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout root;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final android.widget.TextView messageLabel;

  /**
   * Typed as plain View, so any view class under the id viewHideWebview is accepted without a
   * cast.
   */
  @NonNull
  public final android.view.View hideWebviewView;

  @NonNull
  public final android.webkit.WebView webView;

  private ExtractVideoInfoBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull com.airbnb.lottie.LottieAnimationView animationView,
      @NonNull com.google.android.material.button.MaterialButton btnCancel,
      @NonNull android.widget.TextView lbMessageLoading, @NonNull android.view.View viewHideWebview,
      @NonNull android.webkit.WebView webView) {
    this.root = rootView;
    this.animationView = animationView;
    this.cancelButton = btnCancel;
    this.messageLabel = lbMessageLoading;
    this.hideWebviewView = viewHideWebview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExtractVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; with true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_extract_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractVideoInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides the report: if both animationView and web_view are missing, the error
      // names animationView because its check comes first.
      id = R.id.animationView;
      com.airbnb.lottie.LottieAnimationView animationView = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      com.google.android.material.button.MaterialButton cancelButton = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lbMessageLoading;
      android.widget.TextView messageLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.viewHideWebview;
      android.view.View hideWebviewView = ViewBindings.findChildViewById(rootView, id);
      if (hideWebviewView == null) {
        break missingId;
      }

      id = R.id.web_view;
      // web_view is the last id checked; a view of another class under this id gives
      // ClassCastException rather than the missing-view message.
      android.webkit.WebView webView = (android.webkit.WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ExtractVideoInfoBinding((android.widget.RelativeLayout) rootView, animationView,
          cancelButton, messageLabel, hideWebviewView, webView);
    }
    // id still holds the id whose lookup returned null, so the message ends in id/btnCancel when
    // btnCancel was the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
