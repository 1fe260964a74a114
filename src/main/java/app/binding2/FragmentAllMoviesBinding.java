/*
 * A view binding for the fragment_all_movies layout. bind resolves a progress bar, a title
 * TextView and a RecyclerView by id under a RelativeLayout root, and both inflate overloads funnel
 * into bind. The fields are final and set once, so a binding stays tied to the tree it was built
 * from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAllMoviesBinding implements ViewBinding {

    @NonNull
    public final TextView lbTitle;

    @NonNull
    public final ContentLoadingProgressBar contentLoadingProgressBar;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvMovies;

    private FragmentAllMoviesBinding(@NonNull RelativeLayout relativeLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.contentLoadingProgressBar = contentLoadingProgressBar;
        this.lbTitle = textView;
        this.rvMovies = recyclerView;
    }

    @NonNull
    public static FragmentAllMoviesBinding bind(@NonNull View view) {
        // i tracks the id of the current lookup. That lets the exception at the end report the
        // first view that was missing.
        int i = R.id.contentLoadingProgressBar;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.contentLoadingProgressBar);
        if (contentLoadingProgressBar != null) {
            i = R.id.lbTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lbTitle);
            if (textView != null) {
                i = R.id.rv_movies;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_movies);
                if (recyclerView != null) {
                    // The cast requires the view passed in to be a RelativeLayout. A different
                    // root type throws ClassCastException instead of the missing-view error.
                    return new FragmentAllMoviesBinding((RelativeLayout) view, contentLoadingProgressBar, textView, recyclerView);
                }
            }
        }
        // The lookups run in a fixed order: the progress bar, then lbTitle, then rv_movies. If
        // both the title and the list are absent, only lbTitle is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAllMoviesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout_ attributes are ignored.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAllMoviesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the result is the layout's own root. The optional attach is
        // done separately, which needs a non-null viewGroup when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_all_movies, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received.
        return this.rootView;
    }
}
