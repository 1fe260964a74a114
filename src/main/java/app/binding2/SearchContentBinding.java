/*
 * Gives typed access to the views of the fragment_search_content layout, whose root is a
 * NestedScrollView holding inputQuery, three RecyclerViews with their labels and btnMore buttons,
 * an animation view and tvEmpty. Both inflate overloads inflate the layout without attaching and
 * pass the root to bind. bind looks up twelve required children in a fixed order and throws on the
 * first missing one, while guideline alone may be absent. The views then go positionally into the
 * private constructor, and the fields stay fixed after that.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding para fragment_search_content.xml
 */
public final class SearchContentBinding implements ViewBinding {
    
    /**
     * Holds the same view passed to bind, cast to NestedScrollView; getRoot returns it.
     */
    @NonNull
    private final NestedScrollView rootView;
    
    @NonNull
    public final LottieAnimationView animationView;
    
    @NonNull
    public final TextView btnMoreMovies;
    
    @NonNull
    public final TextView btnMoreSagas;
    
    @NonNull
    public final TextView btnMoreSeries;
    
    /**
     * Nullable because bind fetches it without a check, so callers must test it before use.
     */
    @Nullable
    public final Guideline guideline;
    
    @NonNull
    public final EditText inputQuery;
    
    @NonNull
    public final TextView lbMovies;
    
    @NonNull
    public final TextView lbSagas;
    
    @NonNull
    public final TextView lbSeries;
    
    @NonNull
    public final RecyclerView rvMovies;
    
    @NonNull
    public final RecyclerView rvSagas;
    
    @NonNull
    public final RecyclerView rvSeries;
    
    @NonNull
    public final TextView tvEmpty;
    
    /**
     * Arguments are positional, and many share the TextView or RecyclerView type, so a swapped
     * pair still compiles yet wires the wrong view; bind passes them in field order.
     */
    private SearchContentBinding(
            @NonNull NestedScrollView rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull TextView btnMoreMovies,
            @NonNull TextView btnMoreSagas,
            @NonNull TextView btnMoreSeries,
            @Nullable Guideline guideline,
            @NonNull EditText inputQuery,
            @NonNull TextView lbMovies,
            @NonNull TextView lbSagas,
            @NonNull TextView lbSeries,
            @NonNull RecyclerView rvMovies,
            @NonNull RecyclerView rvSagas,
            @NonNull RecyclerView rvSeries,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnMoreMovies = btnMoreMovies;
        this.btnMoreSagas = btnMoreSagas;
        this.btnMoreSeries = btnMoreSeries;
        this.guideline = guideline;
        this.inputQuery = inputQuery;
        this.lbMovies = lbMovies;
        this.lbSagas = lbSagas;
        this.lbSeries = lbSeries;
        this.rvMovies = rvMovies;
        this.rvSagas = rvSagas;
        this.rvSeries = rvSeries;
        this.tvEmpty = tvEmpty;
    }
    
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root instead of parent, which bind
        // needs. Parent still provides layout params, and a true attachToParent requires parent to
        // be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_search_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SearchContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into layout params, and
        // the view is not attached anywhere.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SearchContentBinding bind(@NonNull View view) {
        // id guarda la última vista requerida buscada para informar cuál falta
        int id;
        // Lookups run in this order, and each sets id first. If several views are missing, only
        // the first in the sequence from animationView to tvEmpty is reported, through the id left
        // behind when the break leaves this block.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.btnMoreMovies;
            TextView btnMoreMovies = ViewBindings.findChildViewById(view, id);
            if (btnMoreMovies == null) {
                break missingId;
            }
            id = R.id.btnMoreSagas;
            TextView btnMoreSagas = ViewBindings.findChildViewById(view, id);
            if (btnMoreSagas == null) {
                break missingId;
            }
            id = R.id.btnMoreSeries;
            TextView btnMoreSeries = ViewBindings.findChildViewById(view, id);
            if (btnMoreSeries == null) {
                break missingId;
            }
            // La guideline es opcional y no se exige
            Guideline guideline = ViewBindings.findChildViewById(view, R.id.guideline);
            // The guideline lookup above does not touch id, so if inputQuery is missing the
            // message still names inputQuery rather than the guideline.
            id = R.id.inputQuery;
            EditText inputQuery = ViewBindings.findChildViewById(view, id);
            if (inputQuery == null) {
                break missingId;
            }
            id = R.id.lbMovies;
            TextView lbMovies = ViewBindings.findChildViewById(view, id);
            if (lbMovies == null) {
                break missingId;
            }
            id = R.id.lbSagas;
            TextView lbSagas = ViewBindings.findChildViewById(view, id);
            if (lbSagas == null) {
                break missingId;
            }
            id = R.id.lbSeries;
            TextView lbSeries = ViewBindings.findChildViewById(view, id);
            if (lbSeries == null) {
                break missingId;
            }
            id = R.id.rvMovies;
            RecyclerView rvMovies = ViewBindings.findChildViewById(view, id);
            if (rvMovies == null) {
                break missingId;
            }
            id = R.id.rvSagas;
            RecyclerView rvSagas = ViewBindings.findChildViewById(view, id);
            if (rvSagas == null) {
                break missingId;
            }
            id = R.id.rvSeries;
            RecyclerView rvSeries = ViewBindings.findChildViewById(view, id);
            if (rvSeries == null) {
                break missingId;
            }
            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(view, id);
            if (tvEmpty == null) {
                break missingId;
            }
            
            // Reached only when all twelve required views were found; guideline may still be null
            // here, and the cast throws ClassCastException if the root is not a NestedScrollView.
            return new SearchContentBinding(
                    (NestedScrollView) view,
                    animationView,
                    btnMoreMovies,
                    btnMoreSagas,
                    btnMoreSeries,
                    guideline,
                    inputQuery,
                    lbMovies,
                    lbSagas,
                    lbSeries,
                    rvMovies,
                    rvSagas,
                    rvSeries,
                    tvEmpty
            );
        }
        // getResourceName turns the stored id into its full package:type/entry name for the
        // message. For example, when tvEmpty is the only missing view, the message ends with that
        // entry's id/tvEmpty name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
