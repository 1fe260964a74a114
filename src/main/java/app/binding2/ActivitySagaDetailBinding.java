/*
 * Holds direct references to the views of the activity_saga_detail layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves every id in a fixed order, requires nine of the views and lets two be
 * absent, then stores the results in final fields through the private constructor. Once built, a
 * binding does not change, and getRoot returns the same view that bind received.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.pelisnowplus.R;

public final class ActivitySagaDetailBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a specific layout class, so bind never casts the root and
   * accepts a root of any class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout adViewContainerMain;

  @NonNull
  public final ImageButton btnAddFavorite;

  /**
   * May be null because bind never checks this lookup. Callers must test it before use, as with
   * guideline.
   */
  @Nullable
  public final RelativeLayout containerContentPoster;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final ImageView cover;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final RecyclerView rvSagas;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view whose id is R.id.view; the constructor receives it through the parameter named
   * view.
   */
  @NonNull
  public final View viewExtra;

  private ActivitySagaDetailBinding(@NonNull View rootView,
      @NonNull FrameLayout adViewContainerMain, @NonNull ImageButton btnAddFavorite,
      @Nullable RelativeLayout containerContentPoster,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull ImageView cover,
      @Nullable Guideline guideline, @NonNull View lineSeparator, @NonNull RecyclerView rvSagas,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.adViewContainerMain = adViewContainerMain;
    this.btnAddFavorite = btnAddFavorite;
    this.containerContentPoster = containerContentPoster;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.cover = cover;
    this.guideline = guideline;
    this.lineSeparator = lineSeparator;
    this.rvSagas = rvSagas;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewExtra = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySagaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySagaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view, since
    // LayoutInflater returns the parent instead when it attaches; a given parent still supplies
    // layout params. When attachToParent is true, parent must not be null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_saga_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySagaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adViewContainerMain;
      FrameLayout adViewContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerMain == null) {
        break missingId;
      }

      id = R.id.btnAddFavorite;
      ImageButton btnAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFavorite == null) {
        break missingId;
      }

      // No null check follows, so a layout without this id still binds and the field is null.
      id = R.id.container_content_poster;
      RelativeLayout containerContentPoster = ViewBindings.findChildViewById(rootView, id);

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.rv_sagas;
      RecyclerView rvSagas = ViewBindings.findChildViewById(rootView, id);
      if (rvSagas == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View viewExtra = ViewBindings.findChildViewById(rootView, id);
      if (viewExtra == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the two optional views pass through
      // whether they were found or are null.
      return new ActivitySagaDetailBinding(rootView, adViewContainerMain, btnAddFavorite,
          containerContentPoster, contentLoadingProgressBar, cover, guideline, lineSeparator,
          rvSagas, tvDescription, tvTitle, viewExtra);
    }
    // getResourceName turns the saved numeric id into its full package:type/entry name, so a
    // missing cover gives a message ending in id/cover rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
