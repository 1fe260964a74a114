/*
 * Binds the sources_dialog layout, a ScrollView root with an exit button, a title and a
 * RecyclerView of sources. Inflating always goes through bind, which resolves btnExit, lbTitle and
 * rvSources in that order. It throws on the first view it cannot find, so a returned binding holds
 * every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SourcesDialogBinding implements ViewBinding {
    @NonNull
    public final MaterialButton exitButton;

    @NonNull
    private final ScrollView rootView;

    /**
     * Only the view is bound here; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView sourcesList;

    @NonNull
    public final TextView title;

    /**
     * Private; bind is the only caller, so every argument has already been null-checked.
     */
    private SourcesDialogBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnExit,
            @NonNull TextView lbTitle, @NonNull RecyclerView rvSources) {
        this.rootView = rootView;
        this.exitButton = btnExit;
        this.title = lbTitle;
        this.sourcesList = rvSources;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SourcesDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If only rvSources is missing, the first two lookups succeed and id is left at
        // R.id.rvSources when the break fires.
        missingId: {
            id = R.id.btnExit;
            MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.lbTitle;
            TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
            if (lbTitle == null) {
                break missingId;
            }

            id = R.id.rvSources;
            RecyclerView rvSources = ViewBindings.findChildViewById(rootView, id);
            if (rvSources == null) {
                break missingId;
            }

            return new SourcesDialogBinding((ScrollView) rootView, btnExit, lbTitle, rvSources);
        }
        // Converts the integer id left by the break into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SourcesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SourcesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; addView attaches it only on request, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.sources_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
