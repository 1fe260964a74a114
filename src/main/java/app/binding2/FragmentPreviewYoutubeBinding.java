/*
 * Binds the preview fragment layout, a RelativeLayout root holding a go button, a content-loading
 * progress bar, a plain background view and a WebView. Whether the root comes from inflate or from
 * the caller, bind resolves the four children in order and returns a binding only when all of them
 * are present. Callers can therefore use the public fields without null checks, but must catch or
 * avoid the NullPointerException bind throws for an incomplete layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Typed as plain View, so any view class under view_bg_top satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View topBackground;

  @NonNull
  public final WebView webView;

  private FragmentPreviewYoutubeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button goButton, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull View topBackground, @NonNull WebView webView) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.progressBar = progressBar;
    this.topBackground = topBackground;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new layout rather than the parent, so bind receives the
    // right root; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_preview_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so when a lookup fails the block exits with id naming
    // that view; e.g. a missing web_view is reported only after btnGo, contentLoadingProgressBar
    // and view_bg_top were found.
    missingId: {
      id = R.id.btnGo;
      Button goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.web_view;
      // A view under web_view that is not a WebView throws ClassCastException at this assignment
      // rather than breaking out.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentPreviewYoutubeBinding((RelativeLayout) rootView, goButton, progressBar,
          topBackground, webView);
    }
    // The id is turned into its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
