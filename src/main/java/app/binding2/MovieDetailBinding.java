/*
 * Binds the activity_movie_detail layout, a RelativeLayout root holding 23 required children such
 * as buttons, labels, three RecyclerViews, a ScrollView, a cover image and text fields, to typed
 * public fields. inflate inflates the layout and passes the root to bind, which resolves each id
 * in a fixed sequence from adViewContainerMain to view. When every lookup succeeds it calls the
 * private constructor with the views in that same sequence; the first null lookup skips to a
 * NullPointerException naming that id. The binding holds references only and sets no content or
 * listeners.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.pelisnowplus.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MovieDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, cast from the view passed to bind.
   */
  @NonNull
  private final android.widget.RelativeLayout root;

  /**
   * Several field names differ from their ids: each ...Button field comes from a btn... id
   * (showTmdbButton from btnShowTMDB). The ...Label fields come from lb... ids, the ...List
   * fields from rv... ids, and contentView from the id view.
   */
  @NonNull
  public final android.widget.FrameLayout adViewContainerMain;

  /**
   * addFavoriteButton, contactAsesorButton and showTmdbButton are ImageButtons, while
   * playPreviewButton and seeSagaButton are MaterialButtons; changing a view's class in the layout
   * without changing its type here breaks bind with ClassCastException.
   */
  @NonNull
  public final android.widget.ImageButton addFavoriteButton;

  @NonNull
  public final android.widget.ImageButton contactAsesorButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton playPreviewButton;

  /**
   * Despite the Button suffix this is a TextView, matching the cast applied to btnSeeMore in bind.
   */
  @NonNull
  public final android.widget.TextView seeMoreButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton seeSagaButton;

  @NonNull
  public final android.widget.ImageButton showTmdbButton;

  @NonNull
  public final android.widget.RelativeLayout container;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;

  @NonNull
  public final android.widget.TextView allContentsLabel;

  @NonNull
  public final android.widget.TextView castsLabel;

  @NonNull
  public final android.widget.TextView moviesLabel;

  /**
   * lineSeparator and contentView are typed as plain View, so their ids accept any view class
   * without a cast.
   */
  @NonNull
  public final android.view.View lineSeparator;

  /**
   * Three RecyclerViews: castsList from rvCasts, genresList from rvGenres and moviesList from
   * rvMovies; bind checks them in that order.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView castsList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView genresList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView moviesList;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView description;

  /**
   * description, releaseDate and title come from tvDescription, tvReleaseDate and tv_title, which
   * mix camelCase and underscore ids.
   */
  @NonNull
  public final android.widget.TextView releaseDate;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View contentView;

  /**
   * Parameters are positional and many share a type, so the argument order in bind must match this
   * list exactly; swapping tvDescription and tvTitle would still compile and bind description to
   * the title view.
   */
  private MovieDetailBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.FrameLayout adViewContainerMain,
      @NonNull android.widget.ImageButton btnAddFavorite,
      @NonNull android.widget.ImageButton btnContactAsesor,
      @NonNull com.google.android.material.button.MaterialButton btnPlayPreview,
      @NonNull android.widget.TextView btnSeeMore,
      @NonNull com.google.android.material.button.MaterialButton btnSeeSaga,
      @NonNull android.widget.ImageButton btnShowTMDB,
      @NonNull android.widget.RelativeLayout container,
      @NonNull androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull android.widget.ImageView cover,
      @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton,
      @NonNull android.widget.TextView lbAllContents, @NonNull android.widget.TextView lbCasts,
      @NonNull android.widget.TextView lbMovies, @NonNull android.view.View lineSeparator,
      @NonNull androidx.recyclerview.widget.RecyclerView rvCasts,
      @NonNull androidx.recyclerview.widget.RecyclerView rvGenres,
      @NonNull androidx.recyclerview.widget.RecyclerView rvMovies,
      @NonNull android.widget.ScrollView scrollView,
      @NonNull android.widget.TextView tvDescription,
      @NonNull android.widget.TextView tvReleaseDate, @NonNull android.widget.TextView tvTitle,
      @NonNull android.view.View view) {
    this.root = rootView;
    this.adViewContainerMain = adViewContainerMain;
    this.addFavoriteButton = btnAddFavorite;
    this.contactAsesorButton = btnContactAsesor;
    this.playPreviewButton = btnPlayPreview;
    this.seeMoreButton = btnSeeMore;
    this.seeSagaButton = btnSeeSaga;
    this.showTmdbButton = btnShowTMDB;
    this.container = container;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.cover = cover;
    this.floatingActionButton = floatingActionButton;
    this.allContentsLabel = lbAllContents;
    this.castsLabel = lbCasts;
    this.moviesLabel = lbMovies;
    this.lineSeparator = lineSeparator;
    this.castsList = rvCasts;
    this.genresList = rvGenres;
    this.moviesList = rvMovies;
    this.scrollView = scrollView;
    this.description = tvDescription;
    this.releaseDate = tvReleaseDate;
    this.title = tvTitle;
    this.contentView = view;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the layout file are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached below with addView, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The first lookup; its local is named adViewContainer but it fills the adViewContainerMain
      // field.
      id = R.id.adViewContainerMain;
      android.widget.FrameLayout adViewContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnAddFavorite;
      android.widget.ImageButton addFavoriteButton = (android.widget.ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteButton == null) {
        break missingId;
      }

      // bind has no optional children, so every one of the 23 ids, this one included, must be
      // present in every layout variant.
      id = R.id.btnContactAsesor;
      android.widget.ImageButton contactAsesorButton = (android.widget.ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (contactAsesorButton == null) {
        break missingId;
      }

      // Ids mix naming styles, btn_play_preview next to btnSeeMore, so renaming one in the layout
      // means changing the matching R.id reference here.
      id = R.id.btn_play_preview;
      com.google.android.material.button.MaterialButton playPreviewButton = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (playPreviewButton == null) {
        break missingId;
      }

      id = R.id.btnSeeMore;
      android.widget.TextView seeMoreButton = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.btnSeeSaga;
      com.google.android.material.button.MaterialButton seeSagaButton = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (seeSagaButton == null) {
        break missingId;
      }

      id = R.id.btnShowTMDB;
      android.widget.ImageButton showTmdbButton = (android.widget.ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (showTmdbButton == null) {
        break missingId;
      }

      // The lookup searches below rootView, so a child with the id container is required even
      // though the root is also a RelativeLayout.
      id = R.id.container;
      android.widget.RelativeLayout container = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar = (androidx.core.widget.ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      // cover is a plain ImageView here, unlike the RoundedImageView used for the poster cover in
      // ContentSimplePosterBinding.
      id = R.id.cover;
      android.widget.ImageView cover = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The three labels are checked before lineSeparator and the lists, so a missing lbCasts is
      // reported even when rvCasts is also missing.
      id = R.id.lbAllContents;
      android.widget.TextView allContentsLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (allContentsLabel == null) {
        break missingId;
      }

      id = R.id.lbCasts;
      android.widget.TextView castsLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (castsLabel == null) {
        break missingId;
      }

      id = R.id.lbMovies;
      android.widget.TextView moviesLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (moviesLabel == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      // No cast: any view class under lineSeparator is accepted, and only its absence fails.
      android.view.View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.rvCasts;
      androidx.recyclerview.widget.RecyclerView castsList = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (castsList == null) {
        break missingId;
      }

      id = R.id.rvGenres;
      androidx.recyclerview.widget.RecyclerView genresList = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (genresList == null) {
        break missingId;
      }

      id = R.id.rvMovies;
      androidx.recyclerview.widget.RecyclerView moviesList = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (moviesList == null) {
        break missingId;
      }

      // The ScrollView lookup comes after the lists, so a missing scroll_view is reported only
      // once all earlier ids, including the three RecyclerViews, were found.
      id = R.id.scroll_view;
      android.widget.ScrollView scrollView = (android.widget.ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      android.widget.TextView description = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvReleaseDate;
      android.widget.TextView releaseDate = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView title = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      // The last check; reaching the constructor below means all 23 lookups returned non-null.
      android.view.View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order; the root is cast to RelativeLayout
      // here, which throws ClassCastException if the layout's root is another class.
      return new MovieDetailBinding((android.widget.RelativeLayout) rootView, adViewContainer,
          addFavoriteButton, contactAsesorButton, playPreviewButton, seeMoreButton, seeSagaButton,
          showTmdbButton, container, contentLoadingProgressBar, cover, floatingActionButton,
          allContentsLabel, castsLabel, moviesLabel, lineSeparator, castsList, genresList,
          moviesList, scrollView, description, releaseDate, title, contentView);
    }
    // id holds the failing lookup's id, so with only rvGenres absent the message ends in
    // id/rvGenres.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
