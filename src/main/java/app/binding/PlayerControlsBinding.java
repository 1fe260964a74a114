/*
 * Maps the player controls layout onto eighteen public final fields plus a private RelativeLayout
 * root: ten image buttons, four text views, three containers and one plain placeholder view.
 * Either inflate overload builds the layout and passes its root to bind, which is also the entry
 * point for a view inflated by other code. bind resolves the ids in a fixed order inside a labeled
 * block. Either every field gets a view or a NullPointerException naming the first missing id is
 * thrown, so a built object never has an empty field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class PlayerControlsBinding implements ViewBinding {
  /**
   * Exposed through getRoot(), and typed as RelativeLayout because bind casts the root to that
   * class.
   */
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
   * Held as a plain View, so any view class with this id satisfies the lookup.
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
   * Stores the references as given, with no checks of its own. bind passes them in the same order
   * as this parameter list, after confirming each one is non-null.
   */
  private PlayerControlsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnChangeQuality, @NonNull ImageButton btnChangeServe,
      @NonNull ImageButton btnConnectedTV, @NonNull ImageButton btnDownloadVideo,
      @NonNull ImageButton btnReport, @NonNull RelativeLayout containerFooter,
      @NonNull LinearLayout containerMoreBtns, @NonNull LinearLayout containerToolbar,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull View exoProgressPlaceholder, @NonNull ImageButton exoRew, @NonNull TextView space,
      @NonNull TextView tvTitle) {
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

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params without
    // attaching it. A true attachToParent needs a non-null parent, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // The id is written before each lookup, so after a break it still holds the id that just
    // failed, and the code below the block reads it from here.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.btnBack;
      // The generic lookup casts to the assigned type, so a view with the right id but another
      // class throws ClassCastException here rather than the missing-view error.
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

      id = R.id.containerFooter;
      RelativeLayout containerFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.containerMoreBtns;
      LinearLayout containerMoreBtns = ViewBindings.findChildViewById(rootView, id);
      if (containerMoreBtns == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      LinearLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.exoDuration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exoFfwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exoPause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exoPlay;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exoPosition;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exoProgressPlaceholder;
      // Typed View, so unlike the buttons above, this lookup cannot fail on the view's class.
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exoRew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the root is some other ViewGroup.
      return new PlayerControlsBinding((RelativeLayout) rootView, btnBack, btnChangeQuality,
          btnChangeServe, btnConnectedTV, btnDownloadVideo, btnReport, containerFooter,
          containerMoreBtns, containerToolbar, exoDuration, exoFfwd, exoPause, exoPlay, exoPosition,
          exoProgressPlaceholder, exoRew, space, tvTitle);
    }
    // For example, if btnChangeServe is the first id not found, the exception message ends with
    // its full resource name, id/btnChangeServe. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
