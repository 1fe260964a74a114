/*
 * Binds the fragment_whats_new_content layout: a close button, a loading indicator, five text
 * views and three RecyclerViews under a RelativeLayout root. Both inflate overloads funnel into
 * bind. bind searches the ten children in declaration order, builds the object once all are
 * present, and otherwise throws with the first missing id. Fields are final and set only by the
 * private constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Three label and list pairs (lbNewContent/rvContents, lbNewChapters/rvNewChapters,
 * lbRepairedContent/rvRepairedContent) are separate fields, each looked up by its own id.
 */
public final class FragmentWhatsNewContentBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ImageButton btnClose;

    @NonNull public final ContentLoadingProgressBar contentLoadingProgressBar;

    @NonNull public final TextView lbMessage;

    @NonNull public final TextView lbNewChapters;

    @NonNull public final TextView lbNewContent;

    @NonNull public final TextView lbRepairedContent;

    @NonNull public final TextView lbTitle;

    @NonNull public final RecyclerView rvContents;

    @NonNull public final RecyclerView rvNewChapters;

    @NonNull public final RecyclerView rvRepairedContent;

    /**
     * Only bind calls this, and only after all ten lookups returned non-null views.
     */
    private FragmentWhatsNewContentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnClose, @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
            @NonNull TextView lbMessage, @NonNull TextView lbNewChapters,
            @NonNull TextView lbNewContent, @NonNull TextView lbRepairedContent,
            @NonNull TextView lbTitle, @NonNull RecyclerView rvContents,
            @NonNull RecyclerView rvNewChapters, @NonNull RecyclerView rvRepairedContent) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.contentLoadingProgressBar = contentLoadingProgressBar;
        this.lbMessage = lbMessage;
        this.lbNewChapters = lbNewChapters;
        this.lbNewContent = lbNewContent;
        this.lbRepairedContent = lbRepairedContent;
        this.lbTitle = lbTitle;
        this.rvContents = rvContents;
        this.rvNewChapters = rvNewChapters;
        this.rvRepairedContent = rvRepairedContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWhatsNewContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhatsNewContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout itself; a requested
        // attach follows through addView.
        View root = inflater.inflate(R.layout.fragment_whats_new_content, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhatsNewContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from any lookup skips the return, leaving id set to the view that was not found.
        missingId: {
            // The layout id is btn_close while the field is btnClose. lb_message and lb_title
            // below follow the same pattern.
            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.contentLoadingProgressBar;
            ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (contentLoadingProgressBar == null) {
                break missingId;
            }

            id = R.id.lb_message;
            TextView lbMessage = ViewBindings.findChildViewById(rootView, id);
            if (lbMessage == null) {
                break missingId;
            }

            id = R.id.lbNewChapters;
            TextView lbNewChapters = ViewBindings.findChildViewById(rootView, id);
            if (lbNewChapters == null) {
                break missingId;
            }

            id = R.id.lbNewContent;
            TextView lbNewContent = ViewBindings.findChildViewById(rootView, id);
            if (lbNewContent == null) {
                break missingId;
            }

            id = R.id.lbRepairedContent;
            TextView lbRepairedContent = ViewBindings.findChildViewById(rootView, id);
            if (lbRepairedContent == null) {
                break missingId;
            }

            // This binding looks up lb_title, while FragmentAllSeriesBinding looks up lbTitle; the
            // two are different ids even though both fields are named lbTitle.
            id = R.id.lb_title;
            TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
            if (lbTitle == null) {
                break missingId;
            }

            id = R.id.rvContents;
            RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
            if (rvContents == null) {
                break missingId;
            }

            id = R.id.rvNewChapters;
            RecyclerView rvNewChapters = ViewBindings.findChildViewById(rootView, id);
            if (rvNewChapters == null) {
                break missingId;
            }

            id = R.id.rvRepairedContent;
            RecyclerView rvRepairedContent = ViewBindings.findChildViewById(rootView, id);
            if (rvRepairedContent == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a non-RelativeLayout root
            // surfaces as a ClassCastException, not as the missing-view error.
            return new FragmentWhatsNewContentBinding((RelativeLayout) rootView, btnClose,
                    contentLoadingProgressBar, lbMessage, lbNewChapters, lbNewContent, lbRepairedContent,
                    lbTitle, rvContents, rvNewChapters, rvRepairedContent);
        }
        // Lookup order decides the report. If btnClose and rvContents are both absent, only
        // btn_close is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
