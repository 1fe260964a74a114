package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.pelisnowplus.R;

/**
 * Holds the views of fragment_extract_video_info. Only bind creates an instance, after checking
 * every child, so no field is null.
 */
public final class ExtractVideoInfoBinding implements r1.c_2 {
  @d.e0_2
  private final android.widget.RelativeLayout root;

  @d.e0_2
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @d.e0_2
  public final com.google.android.material.button.MaterialButton cancelButton;

  /**
   * Field names differ from the ids: messageLabel comes from lbMessageLoading, cancelButton from
   * btnCancel, hideWebviewView from viewHideWebview.
   */
  @d.e0_2
  public final android.widget.TextView messageLabel;

  @d.e0_2
  public final android.view.View hideWebviewView;

  @d.e0_2
  public final android.webkit.WebView webView;

  private ExtractVideoInfoBinding(@d.e0_2 android.widget.RelativeLayout rootView,
      @d.e0_2 com.airbnb.lottie.LottieAnimationView animationView,
      @d.e0_2 com.google.android.material.button.MaterialButton btnCancel,
      @d.e0_2 android.widget.TextView lbMessageLoading, @d.e0_2 android.view.View viewHideWebview,
      @d.e0_2 android.webkit.WebView webView) {
    this.root = rootView;
    this.animationView = animationView;
    this.cancelButton = btnCancel;
    this.messageLabel = lbMessageLoading;
    this.hideWebviewView = viewHideWebview;
    this.webView = webView;
  }

  @Override
  @d.e0_2
  public android.widget.RelativeLayout a() {
    return root;
  }

  @d.e0_2
  public static ExtractVideoInfoBinding inflate(@d.e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @d.e0_2
  public static ExtractVideoInfoBinding inflate(@d.e0_2 LayoutInflater inflater,
      @d.g0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_extract_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.e0_2
  public static ExtractVideoInfoBinding bind(@d.e0_2 View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.animationView;
      com.airbnb.lottie.LottieAnimationView animationView = (com.airbnb.lottie.LottieAnimationView) r1.d_2.a(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      com.google.android.material.button.MaterialButton cancelButton = (com.google.android.material.button.MaterialButton) r1.d_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lbMessageLoading;
      android.widget.TextView messageLabel = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.viewHideWebview;
      // No cast is made because the field is a plain View, so any view type with this id is
      // accepted.
      android.view.View hideWebviewView = r1.d_2.a(rootView, id);
      if (hideWebviewView == null) {
        break missingId;
      }

      id = R.id.web_view;
      android.webkit.WebView webView = (android.webkit.WebView) r1.d_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs after all five lookups, so a missing child is reported ahead of a
      // ClassCastException for a non-RelativeLayout root.
      return new ExtractVideoInfoBinding((android.widget.RelativeLayout) rootView, animationView,
          cancelButton, messageLabel, hideWebviewView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
