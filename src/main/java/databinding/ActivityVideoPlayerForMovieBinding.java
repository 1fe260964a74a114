/*
 * Holds typed references to the views of activity_video_player_for_movie. inflate creates the
 * layout and hands its root to bind. bind looks up each required view by id and builds the binding
 * only if all of them are found. Otherwise it throws, naming the first id that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.ContentLoadingProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.drabenor.apps.pelisnowplus.R;

/**
 * Binds activity_video_player_for_movie: the player view, the lock overlay and button, a status text and the loading bar.
 */
public final class ActivityVideoPlayerForMovieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final ImageButton ibLockScreen;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLockScreen;

  private ActivityVideoPlayerForMovieBinding(@NonNull RelativeLayout rootView, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull PlayerView exoplayerView, @NonNull ImageButton ibLockScreen, @NonNull TextView tvStatus, @NonNull View viewLockScreen) {
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.exoplayerView = exoplayerView;
    this.ibLockScreen = ibLockScreen;
    this.tvStatus = tvStatus;
    this.viewLockScreen = viewLockScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerForMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerForMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent by hand when asked, so bind
    // works on the same root either way. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player_for_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerForMovieBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup leave with a single break. id keeps the last id
    // tried, which is the one reported below.
    missingId: {
      id = R.id.contentLoadingProgressBar;
      // Searches below the root for this id. The order of these lookups decides which view is
      // reported when several are absent.
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.ibLockScreen;
      ImageButton ibLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (ibLockScreen == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewLockScreen;
      View viewLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewLockScreen == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. Any other root type fails this cast.
      return new ActivityVideoPlayerForMovieBinding((RelativeLayout) rootView, contentLoadingProgressBar, exoplayerView, ibLockScreen, tvStatus, viewLockScreen);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
