/*
 * Gives typed access to the fragment_search_recommendations layout: a btnSearch text, two labels
 * and two RecyclerViews under a NestedScrollView root. The inflate overloads inflate the layout
 * and pass its root to bind. bind requires all five children, throws naming the first one missing,
 * and otherwise builds the holder through the private constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding para fragment_search_recommendations.xml
 */
public final class SearchRecommendationsBinding implements ViewBinding {
    
    @NonNull
    private final NestedScrollView rootView;
    
    @NonNull
    public final TextView btnSearch;
    
    @NonNull
    public final TextView lbMovies;
    
    @NonNull
    public final TextView lbSeries;
    
    /**
     * Holds the RecyclerView with id rvContents, received through the constructor's rvContents
     * parameter.
     */
    @NonNull
    public final RecyclerView contentsList;
    
    /**
     * Holds the RecyclerView with id rvRecommendeds, received through the rvRecommendeds
     * parameter.
     */
    @NonNull
    public final RecyclerView recommendedsList;
    
    private SearchRecommendationsBinding(
            @NonNull NestedScrollView rootView,
            @NonNull TextView btnSearch,
            @NonNull TextView lbMovies,
            @NonNull TextView lbSeries,
            @NonNull RecyclerView rvContents,
            @NonNull RecyclerView rvRecommendeds) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.lbMovies = lbMovies;
        this.lbSeries = lbSeries;
        this.contentsList = rvContents;
        this.recommendedsList = rvRecommendeds;
    }
    
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SearchRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root rather than parent, so bind receives the
        // NestedScrollView; attaching by hand then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_recommendations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SearchRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SearchRecommendationsBinding bind(@NonNull View view) {
        // id guarda la última vista buscada para informar cuál falta
        int id;
        // id is set before each lookup, so a break leaves it on the first missing child. If
        // btnSearch exists but lbMovies does not, the message names lbMovies even when later views
        // are missing too.
        missingId: {
            id = R.id.btnSearch;
            TextView btnSearch = ViewBindings.findChildViewById(view, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.lbMovies;
            TextView lbMovies = ViewBindings.findChildViewById(view, id);
            if (lbMovies == null) {
                break missingId;
            }
            id = R.id.lbSeries;
            TextView lbSeries = ViewBindings.findChildViewById(view, id);
            if (lbSeries == null) {
                break missingId;
            }
            id = R.id.rvContents;
            RecyclerView rvContents = ViewBindings.findChildViewById(view, id);
            if (rvContents == null) {
                break missingId;
            }
            id = R.id.rvRecommendeds;
            RecyclerView rvRecommendeds = ViewBindings.findChildViewById(view, id);
            if (rvRecommendeds == null) {
                break missingId;
            }
            
            // The two RecyclerViews must stay in this order, rvContents before rvRecommendeds,
            // since both share a type and a swap would still compile.
            return new SearchRecommendationsBinding(
                    (NestedScrollView) view,
                    btnSearch,
                    lbMovies,
                    lbSeries,
                    rvContents,
                    rvRecommendeds
            );
        }
        // Builds the message from the id left by the failed lookup; the block is only exited this
        // way when a required child is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
