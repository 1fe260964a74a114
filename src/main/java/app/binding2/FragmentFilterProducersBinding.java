/*
 * Inflates fragment_filter_producers and binds six required children under a RelativeLayout: a
 * ContentLoadingProgressBar, three labels and two RecyclerViews. inflate passes the new root to
 * bind, which searches each id among rootView's descendants and builds the binding only after all
 * six are found. Callers then reach the views as public final fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.drabenor.apps.pelisnowplus.R;

/**
 * Binds fragment_filter_producers: a producer's title, its movies and series lists.
 */
public final class FragmentFilterProducersBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with its return type narrowed to RelativeLayout, so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final TextView lbMovies;

  @NonNull
  public final TextView lbSeries;

  @NonNull
  public final TextView lbTitle;

  @NonNull
  public final RecyclerView rvMovies;

  @NonNull
  public final RecyclerView rvSeries;

  private FragmentFilterProducersBinding(@NonNull RelativeLayout rootView, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull TextView lbMovies, @NonNull TextView lbSeries, @NonNull TextView lbTitle, @NonNull RecyclerView rvMovies, @NonNull RecyclerView rvSeries) {
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.lbMovies = lbMovies;
    this.lbSeries = lbSeries;
    this.lbTitle = lbTitle;
    this.rvMovies = rvMovies;
    this.rvSeries = rvSeries;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterProducersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterProducersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; the view joins parent through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_producers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterProducersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing the block is left with id
    // naming it: with rvMovies absent, id is R.id.rvMovies, rvSeries is never searched, and the
    // exception says rvMovies.
    missingId: {
      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.lbMovies;
      TextView lbMovies = ViewBindings.findChildViewById(rootView, id);
      if (lbMovies == null) {
        break missingId;
      }

      id = R.id.lbSeries;
      TextView lbSeries = ViewBindings.findChildViewById(rootView, id);
      if (lbSeries == null) {
        break missingId;
      }

      id = R.id.lbTitle;
      TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.rvMovies;
      RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvMovies == null) {
        break missingId;
      }

      id = R.id.rvSeries;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the RelativeLayout cast throws
      // ClassCastException for another root type.
      return new FragmentFilterProducersBinding((RelativeLayout) rootView, contentLoadingProgressBar, lbMovies, lbSeries, lbTitle, rvMovies, rvSeries);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
