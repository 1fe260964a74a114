/*
 * Holds typed references to the views of the activity_cast_details layout, so callers reach each
 * view through a field instead of looking it up by id. Either inflate overload builds the layout
 * and hands its root to bind. bind can also be called directly on a root inflated elsewhere. It
 * finds all seventeen required children, casts the root to RelativeLayout and passes everything to
 * the private constructor. Every field is final and set once, and construction fails as a whole if
 * any child is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCastDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object bind received, already
     * cast to RelativeLayout.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final FrameLayout adViewContainer;

    @NonNull public final TextView btnSeeMore;

    @NonNull public final ImageButton btnShowTMDB;

    @NonNull public final RelativeLayout container;

    @NonNull public final ContentLoadingProgressBar contentLoadingProgressBar;

    @NonNull public final ImageView imgPoster;

    @NonNull public final TextView lbDescription;

    @NonNull public final TextView lbMovies;

    @NonNull public final TextView lbSeries;

    @NonNull public final RecyclerView rvMovies;

    @NonNull public final RecyclerView rvSeries;

    @NonNull public final ScrollView scrollView;

    @NonNull public final TextView tvBiography;

    @NonNull public final TextView tvBirthday;

    @NonNull public final TextView tvCastName;

    @NonNull public final TextView tvPlaceBirth;

    /**
     * Declared as plain View, so the lookup for this id accepts a view of any class.
     */
    @NonNull public final View view;

    /**
     * Private, so instances only come from bind, which has already checked every argument for null
     * before calling here.
     */
    private ActivityCastDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull TextView btnSeeMore,
            @NonNull ImageButton btnShowTMDB, @NonNull RelativeLayout container,
            @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
            @NonNull ImageView imgPoster, @NonNull TextView lbDescription,
            @NonNull TextView lbMovies, @NonNull TextView lbSeries, @NonNull RecyclerView rvMovies,
            @NonNull RecyclerView rvSeries, @NonNull ScrollView scrollView,
            @NonNull TextView tvBiography, @NonNull TextView tvBirthday,
            @NonNull TextView tvCastName, @NonNull TextView tvPlaceBirth, @NonNull View view) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.btnSeeMore = btnSeeMore;
        this.btnShowTMDB = btnShowTMDB;
        this.container = container;
        this.contentLoadingProgressBar = contentLoadingProgressBar;
        this.imgPoster = imgPoster;
        this.lbDescription = lbDescription;
        this.lbMovies = lbMovies;
        this.lbSeries = lbSeries;
        this.rvMovies = rvMovies;
        this.rvSeries = rvSeries;
        this.scrollView = scrollView;
        this.tvBiography = tvBiography;
        this.tvBirthday = tvBirthday;
        this.tvCastName = tvCastName;
        this.tvPlaceBirth = tvPlaceBirth;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCastDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the parent only supplies layout params and the
        // returned view is the inflated root. Passing true would make inflate return the parent
        // instead.
        View root = inflater.inflate(R.layout.activity_cast_details, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCastDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break leaves this block early, skips the return and falls through to the throw
        // below. At that point id still holds the lookup that failed.
        missingId: {
            id = R.id.adViewContainer;
            // The generic result type is taken from the variable, so a view of another class under
            // this id fails with a ClassCastException here rather than a null.
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.btnSeeMore;
            TextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (btnSeeMore == null) {
                break missingId;
            }

            id = R.id.btnShowTMDB;
            ImageButton btnShowTMDB = ViewBindings.findChildViewById(rootView, id);
            if (btnShowTMDB == null) {
                break missingId;
            }

            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.contentLoadingProgressBar;
            ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (contentLoadingProgressBar == null) {
                break missingId;
            }

            id = R.id.imgPoster;
            ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
            if (imgPoster == null) {
                break missingId;
            }

            // The layout id is lb_description while the field is lbDescription, so search the
            // layout by the id name.
            id = R.id.lb_description;
            TextView lbDescription = ViewBindings.findChildViewById(rootView, id);
            if (lbDescription == null) {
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

            // Another id whose name differs from its field: scroll_view in the layout, scrollView
            // here.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvBiography;
            TextView tvBiography = ViewBindings.findChildViewById(rootView, id);
            if (tvBiography == null) {
                break missingId;
            }

            id = R.id.tvBirthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tvCastName;
            TextView tvCastName = ViewBindings.findChildViewById(rootView, id);
            if (tvCastName == null) {
                break missingId;
            }

            id = R.id.tvPlaceBirth;
            TextView tvPlaceBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceBirth == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Runs only after all seventeen lookups succeeded. The cast throws a
            // ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityCastDetailsBinding((RelativeLayout) rootView, adViewContainer, btnSeeMore,
                    btnShowTMDB, container, contentLoadingProgressBar, imgPoster, lbDescription, lbMovies,
                    lbSeries, rvMovies, rvSeries, scrollView, tvBiography, tvBirthday, tvCastName,
                    tvPlaceBirth, view);
        }
        // Only the first missing view in lookup order is reported. For example, if both btnSeeMore
        // and tvBiography are absent, the message names btnSeeMore. getResourceName returns the
        // full "package:type/entry" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
