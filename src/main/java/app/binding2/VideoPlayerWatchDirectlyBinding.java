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

import d.e0_2;
import d.g0_2;
import r1.c_2;
import r1.d_2;

/**
 * Binds activity_video_player_watchdirectly. It uses the same five ids as
 * VideoPlayerForSerieBinding, plus webView, which is checked last.
 */
public final class VideoPlayerWatchDirectlyBinding implements c_2 {
  @e0_2
  private final RelativeLayout rootView;

  @e0_2
  public final ImageButton btnLockScreen;

  @e0_2
  public final ContentLoadingProgressBar loadingBar;

  @e0_2
  public final PlayerView exoplayerView;

  @e0_2
  public final TextView tvMessageIndicators;

  @e0_2
  public final View containerOnclick;

  @e0_2
  public final WebView webView;

  private VideoPlayerWatchDirectlyBinding(@e0_2 RelativeLayout rootView,
      @e0_2 ImageButton btnLockScreen, @e0_2 ContentLoadingProgressBar contentLoadingProgressBar,
      @e0_2 PlayerView exoplayerView, @e0_2 TextView tvMessageIndicators,
      @e0_2 View viewContainerOnclick, @e0_2 WebView webView) {
    this.rootView = rootView;
    this.btnLockScreen = btnLockScreen;
    this.loadingBar = contentLoadingProgressBar;
    this.exoplayerView = exoplayerView;
    this.tvMessageIndicators = tvMessageIndicators;
    this.containerOnclick = viewContainerOnclick;
    this.webView = webView;
  }

  @Override
  @e0_2
  public RelativeLayout a() {
    return rootView;
  }

  @e0_2
  public static VideoPlayerWatchDirectlyBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static VideoPlayerWatchDirectlyBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives only layout params; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_video_player_watchdirectly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static VideoPlayerWatchDirectlyBinding bind(@e0_2 View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Lookups run in constructor order and stop at the first null. id then still holds that
    // child's id for the error.
    missingId: {
      id = R.id.btn_lock_screen;
      ImageButton btnLockScreen = (ImageButton) d_2.a(rootView, id);
      if (btnLockScreen == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) d_2.a(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.exoplayer_view;
      PlayerView exoplayerView = (PlayerView) d_2.a(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.tv_message_indicators;
      TextView tvMessageIndicators = (TextView) d_2.a(rootView, id);
      if (tvMessageIndicators == null) {
        break missingId;
      }

      id = R.id.view_container_onclick;
      // Kept as a plain View, so the layout may use any view type for this id.
      View containerOnclick = d_2.a(rootView, id);
      if (containerOnclick == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) d_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VideoPlayerWatchDirectlyBinding((RelativeLayout) rootView, btnLockScreen,
          loadingBar, exoplayerView, tvMessageIndicators, containerOnclick, webView);
    }
    // Every missing child ends in a NullPointerException that carries the resource name, not the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
