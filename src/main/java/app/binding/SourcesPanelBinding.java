/*
 * Binds the sources_panel layout: a RelativeLayout root with open and close image buttons, a
 * message label, a title label and a RecyclerView of sources. bind checks the five ids in turn
 * inside a labelled block and leaves it at the first absent view, so the thrown message can name
 * that id. When all five are present, it builds the binding from them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are assigned once in the private constructor and never reassigned, so a binding keeps
 * pointing at the views it was built from.
 */
public final class SourcesPanelBinding implements ViewBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by the id btnOpen and distinct from closeButton, although both are ImageButtons.
     */
    @NonNull
    public final ImageButton openButton;

    @NonNull
    public final TextView message;

    @NonNull
    public final RecyclerView sourcesList;

    @NonNull
    public final TextView title;

    private SourcesPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
            @NonNull ImageButton btnOpen, @NonNull TextView lbMessage, @NonNull TextView lbTitle,
            @NonNull RecyclerView rvSources) {
        this.rootView = rootView;
        this.closeButton = btnClose;
        this.openButton = btnOpen;
        this.message = lbMessage;
        this.title = lbTitle;
        this.sourcesList = rvSources;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SourcesPanelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If a layout is missing only lbMessage, the exception names lbMessage, because btnClose
        // and btnOpen were found first.
        missingId: {
            id = R.id.btnClose;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnOpen;
            ImageButton btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.lbMessage;
            TextView lbMessage = ViewBindings.findChildViewById(rootView, id);
            if (lbMessage == null) {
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

            // The argument order must match the constructor: close, open, message, title, list.
            return new SourcesPanelBinding((RelativeLayout) rootView, btnClose, btnOpen, lbMessage,
                    lbTitle, rvSources);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SourcesPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SourcesPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done by addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sources_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
