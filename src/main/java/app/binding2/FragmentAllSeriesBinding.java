/*
 * Binds the fragment_all_series layout: a RelativeLayout root holding a loading indicator, a title
 * text and a RecyclerView. inflate creates the layout and calls bind, which finds the three
 * children in order and builds the object, or throws naming the first missing id.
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

public final class FragmentAllSeriesBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ContentLoadingProgressBar contentLoadingProgressBar;

    @NonNull public final TextView lbTitle;

    @NonNull public final RecyclerView rvDatas;

    private FragmentAllSeriesBinding(@NonNull RelativeLayout rootView,
            @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull TextView lbTitle,
            @NonNull RecyclerView rvDatas) {
        this.rootView = rootView;
        this.contentLoadingProgressBar = contentLoadingProgressBar;
        this.lbTitle = lbTitle;
        this.rvDatas = rvDatas;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllSeriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done separately by addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_all_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllSeriesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Three lookups run in order, and a break on the first null skips straight to the
        // exception.
        missingId: {
            id = R.id.contentLoadingProgressBar;
            ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (contentLoadingProgressBar == null) {
                break missingId;
            }

            id = R.id.lbTitle;
            TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
            if (lbTitle == null) {
                break missingId;
            }

            id = R.id.rvDatas;
            RecyclerView rvDatas = ViewBindings.findChildViewById(rootView, id);
            if (rvDatas == null) {
                break missingId;
            }

            // Reached only when all three children were found. Casting the root throws a
            // ClassCastException if it is not a RelativeLayout.
            return new FragmentAllSeriesBinding((RelativeLayout) rootView, contentLoadingProgressBar,
                    lbTitle, rvDatas);
        }
        // If rvDatas alone is missing, the message ends with the id entry rvDatas, since id was
        // last set just before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
