/*
 * Binds the server_item layout, a LinearLayout root holding a server image and a title, to fields.
 * inflate builds the layout, and bind resolves both ids, throwing if either view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView serverImage;

    @NonNull
    public final TextView serverTitle;

    /**
     * Reached only from bind, once both lookups have returned views.
     */
    private ServerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgServer,
            @NonNull TextView tvTitleServer) {
        this.rootView = rootView;
        this.serverImage = imgServer;
        this.serverTitle = tvTitleServer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // imgServer is checked before tvTitleServer, so when both are absent the message names
        // imgServer.
        missingId: {
            id = R.id.imgServer;
            ImageView imgServer = ViewBindings.findChildViewById(rootView, id);
            if (imgServer == null) {
                break missingId;
            }

            id = R.id.tvTitleServer;
            TextView tvTitleServer = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleServer == null) {
                break missingId;
            }

            // The LinearLayout cast is the only check on the root's type; a different root throws
            // ClassCastException.
            return new ServerItemBinding((LinearLayout) rootView, imgServer, tvTitleServer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ServerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and not attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand only when attachToParent is true,
        // which then requires a non-null parent. bind runs after any attaching.
        View root = inflater.inflate(R.layout.server_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
