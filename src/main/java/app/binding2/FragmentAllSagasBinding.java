/*
 * A view binding for the fragment_all_sagas layout. bind finds a progress bar, a title TextView
 * and the rvDatas RecyclerView by id under a RelativeLayout root. Both inflate overloads inflate
 * the layout and then call bind. Any of the three lookups failing aborts construction with an
 * exception naming that view.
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

public final class FragmentAllSagasBinding implements ViewBinding {

    @NonNull
    public final TextView lbTitle;

    @NonNull
    public final ContentLoadingProgressBar contentLoadingProgressBar;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvDatas;

    private FragmentAllSagasBinding(@NonNull RelativeLayout relativeLayout, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.contentLoadingProgressBar = contentLoadingProgressBar;
        this.lbTitle = textView;
        this.rvDatas = recyclerView;
    }

    @NonNull
    public static FragmentAllSagasBinding bind(@NonNull View view) {
        // Each lookup first stores its id in i. After any null result, i names the view that was
        // not found.
        int i = R.id.contentLoadingProgressBar;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.contentLoadingProgressBar);
        if (contentLoadingProgressBar != null) {
            i = R.id.lbTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lbTitle);
            if (textView != null) {
                i = R.id.rvDatas;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDatas);
                if (recyclerView != null) {
                    // This cast assumes the view is a RelativeLayout. Binding a tree with another
                    // root type throws ClassCastException.
                    return new FragmentAllSagasBinding((RelativeLayout) view, contentLoadingProgressBar, textView, recyclerView);
                }
            }
        }
        // Checked in order: the progress bar, lbTitle, then rvDatas. Only the first missing one is
        // reported, for example lbTitle when both lbTitle and rvDatas are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentAllSagasBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent leaves the root's layout_ attributes unapplied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAllSagasBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. It is then attached
        // manually, which requires a non-null viewGroup when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_all_sagas, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root RelativeLayout captured in bind.
        return this.rootView;
    }
}
