/*
 * Binds the web_player layout, a RelativeLayout root whose descendants include a WebView, a
 * loading progress bar, a toolbar container, back and lock-screen buttons, a title, a message
 * label and a view for clicks. bind resolves eight child ids one by one inside a labelled block,
 * while the player container is taken from the root itself rather than looked up. An absent child
 * stops binding with an exception naming its id; otherwise every field is filled and non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebPlayerBinding implements ViewBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object that getRoot returns, exposed as a public field.
     */
    @NonNull
    public final RelativeLayout playerContainer;

    @NonNull
    public final ImageButton lockScreenButton;

    @NonNull
    public final TextView messageIndicators;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Typed as a plain View, so any view class under the id viewForClicked satisfies bind.
     */
    @NonNull
    public final View clickedView;

    @NonNull
    public final LinearLayout toolbarContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView webView;

    /**
     * Private; only bind calls it, passing the root twice, once as rootView and once as
     * containerPlayer.
     */
    private WebPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
            @NonNull ImageButton btnLockScreen, @NonNull RelativeLayout containerPlayer,
            @NonNull LinearLayout containerToolbar,
            @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
            @NonNull TextView tvMessageIndicators, @NonNull TextView tvTitle,
            @NonNull View viewForClicked, @NonNull WebView webView) {
        this.rootView = rootView;
        this.backButton = btnBack;
        this.lockScreenButton = btnLockScreen;
        this.playerContainer = containerPlayer;
        this.toolbarContainer = containerToolbar;
        this.progressBar = contentLoadingProgressBar;
        this.messageIndicators = tvMessageIndicators;
        this.title = tvTitle;
        this.clickedView = viewForClicked;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPlayerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnLockScreen;
            ImageButton btnLockScreen = ViewBindings.findChildViewById(rootView, id);
            if (btnLockScreen == null) {
                break missingId;
            }

            // The root view itself is the player container.
            RelativeLayout containerPlayer = (RelativeLayout) rootView;

            // The root cast above runs before this lookup, so a root that is not a RelativeLayout
            // fails with ClassCastException even when later views are missing.
            id = R.id.containerToolbar;
            LinearLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (containerToolbar == null) {
                break missingId;
            }

            id = R.id.contentLoadingProgressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvMessageIndicators;
            TextView messageIndicators = ViewBindings.findChildViewById(rootView, id);
            if (messageIndicators == null) {
                break missingId;
            }

            // The title field is found by the id tvPlayerTitle, not tvTitle.
            id = R.id.tvPlayerTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewForClicked;
            View clickedView = ViewBindings.findChildViewById(rootView, id);
            if (clickedView == null) {
                break missingId;
            }

            // Checked last: a layout lacking only the WebView passes seven lookups before failing
            // here.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root appears twice: as rootView and, through containerPlayer, as
            // playerContainer.
            return new WebPlayerBinding((RelativeLayout) rootView, btnBack, btnLockScreen,
                    containerPlayer, containerToolbar, progressBar, messageIndicators, title,
                    clickedView, webView);
        }
        // id holds whichever of the eight ids was assigned last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WebPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached binding whose root has no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that parent only shapes the root's layout params. addView
        // attaches the root afterwards when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.web_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
