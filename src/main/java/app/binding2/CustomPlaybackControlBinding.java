/*
 * Gives typed access to the custom playback control layout for movies. Either inflate overload
 * produces the view tree and passes it to bind. bind looks up eighteen required children by id,
 * stops at the first one absent, and only then builds the binding around a RelativeLayout root.
 * The public final fields are fixed at construction, so the binding keeps pointing at the views
 * found in that one bind call, and callers reach the whole tree through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.pelisnowplus.R;

/**
 * Instances come only from bind, since the constructor is private; every field is set once and
 * never reassigned.
 */
public final class CustomPlaybackControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnChangeQuality;

  @NonNull
  public final ImageButton btnChangeServe;

  @NonNull
  public final ImageButton btnConnectedTV;

  @NonNull
  public final ImageButton btnDownloadVideo;

  @NonNull
  public final ImageButton btnReport;

  @NonNull
  public final RelativeLayout containerFooter;

  @NonNull
  public final LinearLayout containerMoreBtns;

  @NonNull
  public final LinearLayout containerToolbar;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Held as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView space;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already found by bind and checks nothing itself, so bind must ensure none is null.
   */
  private CustomPlaybackControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnChangeQuality,
      @NonNull ImageButton btnChangeServe, @NonNull ImageButton btnConnectedTV,
      @NonNull ImageButton btnDownloadVideo, @NonNull ImageButton btnReport,
      @NonNull RelativeLayout containerFooter, @NonNull LinearLayout containerMoreBtns,
      @NonNull LinearLayout containerToolbar, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder,
      @NonNull ImageButton exoRew, @NonNull TextView space, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeQuality = btnChangeQuality;
    this.btnChangeServe = btnChangeServe;
    this.btnConnectedTV = btnConnectedTV;
    this.btnDownloadVideo = btnDownloadVideo;
    this.btnReport = btnReport;
    this.containerFooter = containerFooter;
    this.containerMoreBtns = containerMoreBtns;
    this.containerToolbar = containerToolbar;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRew = exoRew;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static CustomPlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // returning the layout root itself and leaving attachment to the explicit addView below; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_playback_control_for_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaybackControlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: any break skips the constructor call and lands on the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches only below rootView, so the root's own id does not count; the
      // result is typed by the target variable, so a view of the wrong class throws
      // ClassCastException.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeQuality;
      ImageButton btnChangeQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeQuality == null) {
        break missingId;
      }

      id = R.id.btnChangeServe;
      ImageButton btnChangeServe = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeServe == null) {
        break missingId;
      }

      id = R.id.btnConnectedTV;
      ImageButton btnConnectedTV = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectedTV == null) {
        break missingId;
      }

      id = R.id.btnDownloadVideo;
      ImageButton btnDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadVideo == null) {
        break missingId;
      }

      id = R.id.btnReport;
      ImageButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.container_footer;
      RelativeLayout containerFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.container_more_btns;
      LinearLayout containerMoreBtns = ViewBindings.findChildViewById(rootView, id);
      if (containerMoreBtns == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      LinearLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      // This id is bound as a TextView, and the lookup requires that type.
      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a layout whose root is not a
      // RelativeLayout passes all checks and then throws ClassCastException here.
      return new CustomPlaybackControlBinding((RelativeLayout) rootView, btnBack, btnChangeQuality,
          btnChangeServe, btnConnectedTV, btnDownloadVideo, btnReport, containerFooter,
          containerMoreBtns, containerToolbar, exoDuration, exoFfwd, exoPause, exoPlay, exoPosition,
          exoProgressPlaceholder, exoRew, space, tvTitle);
    }
    // getResourceName turns the raw int into a readable package:type/entry name. For example, if
    // btnChangeServe is absent, the message ends in id/btnChangeServe and the fifteen views after
    // it are never checked. The local shares its name with the label, which Java allows because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
