/*
 * Connects activity_video_player_for_serie to typed references for an ExoPlayer PlayerView, a lock
 * button, a loading bar, a text overlay and a plain overlay view. inflate parses the layout and
 * hands its root to bind. bind finds the five children in a fixed order and constructs the binding
 * from them, or throws with the first missing id.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_video_player_for_serie. lockButton, overlayText and lockOverlay are named apart
 * from their ids btn_lock_screen, tv_message_indicators and view_container_onclick.
 */
public final class VideoPlayerForSerieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final View lockOverlay;

  private VideoPlayerForSerieBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnLockScreen, @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull PlayerView exoplayerView, @NonNull TextView tvMessageIndicators,
      @NonNull View viewContainerOnclick) {
    this.rootView = rootView;
    this.lockButton = btnLockScreen;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.exoplayerView = exoplayerView;
    this.overlayText = tvMessageIndicators;
    this.lockOverlay = viewContainerOnclick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerForSerieBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerForSerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; addView runs on the next line when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video_player_for_serie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerForSerieBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves the failing child's id in it for the
    // message.
    missingId: {
      id = R.id.btn_lock_screen;
      ImageButton btnLockScreen = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLockScreen == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      // This local is called loadingBar, but it fills the contentLoadingProgressBar field through
      // the constructor's third argument.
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
      // No cast: view_container_onclick may be any View subclass, so the bind fails only when the
      // view is absent.
      View containerOnclick = ViewBindings.findChildViewById(rootView, id);
      if (containerOnclick == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since a swap between values
      // of the same type would still compile.
      return new VideoPlayerForSerieBinding((RelativeLayout) rootView, btnLockScreen, loadingBar,
          exoplayerView, tvMessageIndicators, containerOnclick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
