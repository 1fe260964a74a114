/*
 * Connects activity_video_player_watchdirectly to typed references for a PlayerView, a WebView, a
 * lock button, a loading bar, a message text view and a plain overlay view. inflate parses the
 * layout and passes its root to bind. bind looks up the six children in order and builds the
 * binding only when all are found; otherwise it throws with the resource name of the first one
 * missing. containerOnclick is filled from the view with id view_container_onclick.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ui.PlayerView;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayerWatchDirectlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnLockScreen;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final TextView tvMessageIndicators;

  @NonNull
  public final View containerOnclick;

  @NonNull
  public final WebView webView;

  private VideoPlayerWatchDirectlyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnLockScreen, @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull PlayerView exoplayerView, @NonNull TextView tvMessageIndicators,
      @NonNull View viewContainerOnclick, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnLockScreen = btnLockScreen;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.exoplayerView = exoplayerView;
    this.tvMessageIndicators = tvMessageIndicators;
    this.containerOnclick = viewContainerOnclick;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerWatchDirectlyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerWatchDirectlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true then calls
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_video_player_watchdirectly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerWatchDirectlyBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id tracks the current lookup, so after a break it holds the id of the child that was not
    // found.
    missingId: {
      id = R.id.btn_lock_screen;
      ImageButton btnLockScreen = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLockScreen == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.exoplayer_view;
      PlayerView exoplayerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.tv_message_indicators;
      TextView tvMessageIndicators = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageIndicators == null) {
        break missingId;
      }

      id = R.id.view_container_onclick;
      // The view is taken as a plain View with no cast, so any view type with this id satisfies
      // the check.
      View containerOnclick = ViewBindings.findChildViewById(rootView, id);
      if (containerOnclick == null) {
        break missingId;
      }

      // webView is checked last, so it is reported only when every earlier child was found.
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All six children exist at this point; the cast still requires the root to be a
      // RelativeLayout.
      return new VideoPlayerWatchDirectlyBinding((RelativeLayout) rootView, btnLockScreen,
          loadingBar, exoplayerView, tvMessageIndicators, containerOnclick, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
