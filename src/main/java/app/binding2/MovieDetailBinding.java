package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.pelisnowplus.R;

/**
 * Holds the root of activity_movie_detail plus 23 required children. Only bind builds an instance,
 * and it returns only after every lookup succeeded, so all fields are non-null.
 */
public final class MovieDetailBinding implements r1.c_2 {
  @d.e0_2
  private final android.widget.RelativeLayout root;

  /**
   * Several field names differ from their ids. adViewContainer comes from adViewContainerMain, and
   * each ...Button field from a btn... id (showTmdbButton from btnShowTMDB). The ...Label fields
   * come from lb... ids, the ...List fields from rv... ids, and contentView from the id view.
   */
  @d.e0_2
  public final android.widget.FrameLayout adViewContainer;

  @d.e0_2
  public final android.widget.ImageButton addFavoriteButton;

  @d.e0_2
  public final android.widget.ImageButton contactAsesorButton;

  @d.e0_2
  public final com.google.android.material.button.MaterialButton playPreviewButton;

  /**
   * Typed as TextView even though it is named a button. A Button with this id would still pass the
   * cast, since Button extends TextView.
   */
  @d.e0_2
  public final android.widget.TextView seeMoreButton;

  @d.e0_2
  public final com.google.android.material.button.MaterialButton seeSagaButton;

  @d.e0_2
  public final android.widget.ImageButton showTmdbButton;

  @d.e0_2
  public final android.widget.RelativeLayout container;

  @d.e0_2
  public final androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar;

  @d.e0_2
  public final android.widget.ImageView cover;

  @d.e0_2
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;

  @d.e0_2
  public final android.widget.TextView allContentsLabel;

  @d.e0_2
  public final android.widget.TextView castsLabel;

  @d.e0_2
  public final android.widget.TextView moviesLabel;

  @d.e0_2
  public final android.view.View lineSeparator;

  @d.e0_2
  public final androidx.recyclerview.widget.RecyclerView castsList;

  @d.e0_2
  public final androidx.recyclerview.widget.RecyclerView genresList;

  @d.e0_2
  public final androidx.recyclerview.widget.RecyclerView moviesList;

  @d.e0_2
  public final android.widget.ScrollView scrollView;

  @d.e0_2
  public final android.widget.TextView description;

  @d.e0_2
  public final android.widget.TextView releaseDate;

  @d.e0_2
  public final android.widget.TextView title;

  @d.e0_2
  public final android.view.View contentView;

  /**
   * Argument order must match the call in bind. Many neighbours share a type (ImageButton,
   * TextView, RecyclerView), so a swap would compile and silently bind the wrong view.
   */
  private MovieDetailBinding(@d.e0_2 android.widget.RelativeLayout rootView,
      @d.e0_2 android.widget.FrameLayout adViewContainerMain,
      @d.e0_2 android.widget.ImageButton btnAddFavorite,
      @d.e0_2 android.widget.ImageButton btnContactAsesor,
      @d.e0_2 com.google.android.material.button.MaterialButton btnPlayPreview,
      @d.e0_2 android.widget.TextView btnSeeMore,
      @d.e0_2 com.google.android.material.button.MaterialButton btnSeeSaga,
      @d.e0_2 android.widget.ImageButton btnShowTMDB,
      @d.e0_2 android.widget.RelativeLayout container,
      @d.e0_2 androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar,
      @d.e0_2 android.widget.ImageView cover,
      @d.e0_2 com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton,
      @d.e0_2 android.widget.TextView lbAllContents, @d.e0_2 android.widget.TextView lbCasts,
      @d.e0_2 android.widget.TextView lbMovies, @d.e0_2 android.view.View lineSeparator,
      @d.e0_2 androidx.recyclerview.widget.RecyclerView rvCasts,
      @d.e0_2 androidx.recyclerview.widget.RecyclerView rvGenres,
      @d.e0_2 androidx.recyclerview.widget.RecyclerView rvMovies,
      @d.e0_2 android.widget.ScrollView scrollView,
      @d.e0_2 android.widget.TextView tvDescription,
      @d.e0_2 android.widget.TextView tvReleaseDate, @d.e0_2 android.widget.TextView tvTitle,
      @d.e0_2 android.view.View view) {
    this.root = rootView;
    this.adViewContainer = adViewContainerMain;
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
  @d.e0_2
  public android.widget.RelativeLayout a() {
    return root;
  }

  @d.e0_2
  public static MovieDetailBinding inflate(@d.e0_2 LayoutInflater inflater) {
    // Without a parent, LayoutInflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @d.e0_2
  public static MovieDetailBinding inflate(@d.e0_2 LayoutInflater inflater,
      @d.g0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.e0_2
  public static MovieDetailBinding bind(@d.e0_2 View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adViewContainerMain;
      // A view found under an id but of another type fails its cast with ClassCastException, not
      // with the missing-view message.
      android.widget.FrameLayout adViewContainer = (android.widget.FrameLayout) r1.d_2.a(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnAddFavorite;
      android.widget.ImageButton addFavoriteButton = (android.widget.ImageButton) r1.d_2.a(rootView, id);
      if (addFavoriteButton == null) {
        break missingId;
      }

      id = R.id.btnContactAsesor;
      android.widget.ImageButton contactAsesorButton = (android.widget.ImageButton) r1.d_2.a(rootView, id);
      if (contactAsesorButton == null) {
        break missingId;
      }

      // The ids mix naming styles (btn_play_preview, scroll_view, tv_title, floating_action_button
      // beside camelCase ones). Each R.id name must match the layout exactly.
      id = R.id.btn_play_preview;
      com.google.android.material.button.MaterialButton playPreviewButton = (com.google.android.material.button.MaterialButton) r1.d_2.a(rootView, id);
      if (playPreviewButton == null) {
        break missingId;
      }

      id = R.id.btnSeeMore;
      android.widget.TextView seeMoreButton = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.btnSeeSaga;
      com.google.android.material.button.MaterialButton seeSagaButton = (com.google.android.material.button.MaterialButton) r1.d_2.a(rootView, id);
      if (seeSagaButton == null) {
        break missingId;
      }

      id = R.id.btnShowTMDB;
      android.widget.ImageButton showTmdbButton = (android.widget.ImageButton) r1.d_2.a(rootView, id);
      if (showTmdbButton == null) {
        break missingId;
      }

      id = R.id.container;
      android.widget.RelativeLayout container = (android.widget.RelativeLayout) r1.d_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      // Typed as the androidx ContentLoadingProgressBar, so a plain ProgressBar with this id would
      // fail the cast.
      androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar = (androidx.core.widget.ContentLoadingProgressBar) r1.d_2.a(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.cover;
      android.widget.ImageView cover = (android.widget.ImageView) r1.d_2.a(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) r1.d_2.a(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.lbAllContents;
      android.widget.TextView allContentsLabel = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (allContentsLabel == null) {
        break missingId;
      }

      id = R.id.lbCasts;
      android.widget.TextView castsLabel = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (castsLabel == null) {
        break missingId;
      }

      id = R.id.lbMovies;
      android.widget.TextView moviesLabel = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (moviesLabel == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      // lineSeparator and contentView are plain Views, so no cast or type check applies to them.
      // Any view type with these ids is accepted.
      android.view.View lineSeparator = r1.d_2.a(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.rvCasts;
      androidx.recyclerview.widget.RecyclerView castsList = (androidx.recyclerview.widget.RecyclerView) r1.d_2.a(rootView, id);
      if (castsList == null) {
        break missingId;
      }

      id = R.id.rvGenres;
      androidx.recyclerview.widget.RecyclerView genresList = (androidx.recyclerview.widget.RecyclerView) r1.d_2.a(rootView, id);
      if (genresList == null) {
        break missingId;
      }

      id = R.id.rvMovies;
      androidx.recyclerview.widget.RecyclerView moviesList = (androidx.recyclerview.widget.RecyclerView) r1.d_2.a(rootView, id);
      if (moviesList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      android.widget.ScrollView scrollView = (android.widget.ScrollView) r1.d_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      android.widget.TextView description = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvReleaseDate;
      android.widget.TextView releaseDate = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView title = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      android.view.View contentView = r1.d_2.a(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root is cast only after all 23 lookups. A missing child is therefore reported before a
      // non-RelativeLayout root can raise ClassCastException.
      return new MovieDetailBinding((android.widget.RelativeLayout) rootView, adViewContainer,
          addFavoriteButton, contactAsesorButton, playPreviewButton, seeMoreButton, seeSagaButton,
          showTmdbButton, container, contentLoadingProgressBar, cover, floatingActionButton,
          allContentsLabel, castsLabel, moviesLabel, lineSeparator, castsList, genresList,
          moviesList, scrollView, description, releaseDate, title, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
