package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds activity_video_player_for_serie. loadingBar and containerOnclick are named apart from
 * their ids contentLoadingProgressBar and view_container_onclick.
 */
public final class VideoPlayerForSerieBinding implements c_2 {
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

  private VideoPlayerForSerieBinding(@e0_2 RelativeLayout rootView,
      @e0_2 ImageButton btnLockScreen, @e0_2 ContentLoadingProgressBar contentLoadingProgressBar,
      @e0_2 PlayerView exoplayerView, @e0_2 TextView tvMessageIndicators,
      @e0_2 View viewContainerOnclick) {
    this.rootView = rootView;
    this.btnLockScreen = btnLockScreen;
    this.loadingBar = contentLoadingProgressBar;
    this.exoplayerView = exoplayerView;
    this.tvMessageIndicators = tvMessageIndicators;
    this.containerOnclick = viewContainerOnclick;
  }

  @Override
  @e0_2
  public RelativeLayout a() {
    return rootView;
  }

  @e0_2
  public static VideoPlayerForSerieBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static VideoPlayerForSerieBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from the parent; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_player_for_serie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static VideoPlayerForSerieBinding bind(@e0_2 View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Children are checked in field order. The first null ends the block, and the error names that
    // child's id.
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
      // No cast here, so this child may be any View subclass.
      View containerOnclick = d_2.a(rootView, id);
      if (containerOnclick == null) {
        break missingId;
      }

      return new VideoPlayerForSerieBinding((RelativeLayout) rootView, btnLockScreen, loadingBar,
          exoplayerView, tvMessageIndicators, containerOnclick);
    }
    // If the id has no name in these resources, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
