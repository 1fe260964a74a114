/*
 * Wraps the activity_home layout: a root RelativeLayout and sixteen child views, of which seven
 * are marked Nullable and nine are required. Both inflate overloads delegate to bind, which looks
 * up every child by id. bind tolerates the absence of any Nullable view but throws, naming the id,
 * for any required one. Callers must null-check the optional fields before use. The required
 * fields are always present once an instance exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drabenor.apps.pelisnowplus.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Optional: bind stores null here when the inflated layout has no view with this id, as it does
   * for the other Nullable fields.
   */
  @Nullable
  public final FrameLayout adViewContainer;

  @Nullable
  public final ImageButton btnFavorites;

  @Nullable
  public final MaterialButton btnShowAnimes;

  @Nullable
  public final MaterialButton btnShowDoramas;

  /**
   * Required: bind throws before construction if this view is missing, so the field is never null.
   */
  @NonNull
  public final MaterialButton btnShowMovies;

  @Nullable
  public final MaterialButton btnShowNovelas;

  @NonNull
  public final MaterialButton btnShowSeries;

  @NonNull
  public final TextView btnWhatNew;

  @NonNull
  public final FrameLayout containerFragment;

  @Nullable
  public final LinearLayout containerHeader;

  @NonNull
  public final LinearLayout containerHomeFilters;

  @NonNull
  public final View containerToolbar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView lbMessageFetchContent;

  @Nullable
  public final TextView tvSubtitleToolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Private so every instance passes through bind; arguments marked Nullable may be null, while
   * the rest were checked there.
   */
  private HomeActivityBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout adViewContainer, @Nullable ImageButton btnFavorites,
      @Nullable MaterialButton btnShowAnimes, @Nullable MaterialButton btnShowDoramas,
      @NonNull MaterialButton btnShowMovies, @Nullable MaterialButton btnShowNovelas,
      @NonNull MaterialButton btnShowSeries, @NonNull TextView btnWhatNew,
      @NonNull FrameLayout containerFragment, @Nullable LinearLayout containerHeader,
      @NonNull LinearLayout containerHomeFilters, @NonNull View containerToolbar,
      @NonNull FloatingActionButton fab, @NonNull TextView lbMessageFetchContent,
      @Nullable TextView tvSubtitleToolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnFavorites = btnFavorites;
    this.btnShowAnimes = btnShowAnimes;
    this.btnShowDoramas = btnShowDoramas;
    this.btnShowMovies = btnShowMovies;
    this.btnShowNovelas = btnShowNovelas;
    this.btnShowSeries = btnShowSeries;
    this.btnWhatNew = btnWhatNew;
    this.containerFragment = containerFragment;
    this.containerHeader = containerHeader;
    this.containerHomeFilters = containerHomeFilters;
    this.containerToolbar = containerToolbar;
    this.fab = fab;
    this.lbMessageFetchContent = lbMessageFetchContent;
    this.tvSubtitleToolbar = tvSubtitleToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the root is attached below when asked, so a true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Optional lookups assign id but never break, and the next required lookup overwrites id
      // before its own check, so a break always reports a required id.
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnFavorites;
      ImageButton btnFavorites = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnShowAnimes;
      MaterialButton btnShowAnimes = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnShowDoramas;
      MaterialButton btnShowDoramas = ViewBindings.findChildViewById(rootView, id);

      // Example: if btnShowAnimes and btnShowMovies are both absent, btnShowAnimes is left null
      // without error and the method throws naming btnShowMovies.
      id = R.id.btnShowMovies;
      MaterialButton btnShowMovies = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMovies == null) {
        break missingId;
      }

      id = R.id.btnShowNovelas;
      MaterialButton btnShowNovelas = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnShowSeries;
      MaterialButton btnShowSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSeries == null) {
        break missingId;
      }

      id = R.id.btn_what_new;
      TextView btnWhatNew = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatNew == null) {
        break missingId;
      }

      id = R.id.container_fragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.containerHomeFilters;
      LinearLayout containerHomeFilters = ViewBindings.findChildViewById(rootView, id);
      if (containerHomeFilters == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      // Typed as plain View, so a view of any kind carrying this id satisfies the lookup.
      View containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.lbMessageFetchContent;
      TextView lbMessageFetchContent = ViewBindings.findChildViewById(rootView, id);
      if (lbMessageFetchContent == null) {
        break missingId;
      }

      // tv_subtitle_toolbar may be absent while tv_title_toolbar after it is required, so a layout
      // can omit the subtitle but not the title.
      id = R.id.tv_subtitle_toolbar;
      TextView tvSubtitleToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Reached only after all nine required lookups succeed; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new HomeActivityBinding((RelativeLayout) rootView, adViewContainer, btnFavorites,
          btnShowAnimes, btnShowDoramas, btnShowMovies, btnShowNovelas, btnShowSeries, btnWhatNew,
          containerFragment, containerHeader, containerHomeFilters, containerToolbar, fab,
          lbMessageFetchContent, tvSubtitleToolbar, tvTitleToolbar);
    }
    // Converts the failing id to its full resource name for the message carried by the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
