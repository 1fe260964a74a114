/*
 * Connects activity_votar_content to typed references for a loading bar, a banner image, a
 * RecyclerView, and message and warning text views. inflate parses the layout and hands its root
 * to bind. bind finds the five children in order and builds the binding only when all are present,
 * throwing with the first missing id otherwise.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VotarContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id contentLoadingProgressBar.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingBar;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final RecyclerView rvDatas;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvWarning;

  private VotarContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull ImageView imgBanner,
      @NonNull RecyclerView rvDatas, @NonNull TextView tvMessage, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.loadingBar = contentLoadingProgressBar;
    this.imgBanner = imgBanner;
    this.rvDatas = rvDatas;
    this.tvMessage = tvMessage;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VotarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VotarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only. Attaching is done
    // on the next line when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_votar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VotarContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves the missing child's id in it. With both
    // imgBanner and tvWarning absent, imgBanner is reported because it is checked first.
    missingId: {
      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.rvDatas;
      RecyclerView rvDatas = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDatas == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new VotarContentBinding((RelativeLayout) rootView, loadingBar, imgBanner, rvDatas,
          tvMessage, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
