/*
 * Binds the item_special_content layout, a RelativeLayout holding a rounded cover image and three
 * text views. inflate creates the layout and passes its root to bind. bind resolves the four
 * children in order and builds the object, or throws naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabenor.apps.coreapps.utils.RoundedImageView;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpecialContentBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    /**
     * The type comes from com.drabenor.apps.coreapps.utils, so the view under imgCover must be
     * that class or the lookup assignment throws a ClassCastException.
     */
    @NonNull public final RoundedImageView imgCover;

    @NonNull public final TextView tvGenres;

    @NonNull public final TextView tvPosi;

    @NonNull public final TextView txtTitle;

    private ItemSpecialContentBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView imgCover, @NonNull TextView tvGenres, @NonNull TextView tvPosi,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.tvGenres = tvGenres;
        this.tvPosi = tvPosi;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, the parent
        // must be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_special_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break on the first null lookup jumps to the exception with id still naming that view.
        missingId: {
            id = R.id.imgCover;
            RoundedImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.tvGenres;
            TextView tvGenres = ViewBindings.findChildViewById(rootView, id);
            if (tvGenres == null) {
                break missingId;
            }

            id = R.id.tvPosi;
            TextView tvPosi = ViewBindings.findChildViewById(rootView, id);
            if (tvPosi == null) {
                break missingId;
            }

            // The layout id is txt_title while the field is txtTitle.
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all four children exist. The root cast throws a ClassCastException
            // if the root is not a RelativeLayout.
            return new ItemSpecialContentBinding((RelativeLayout) rootView, imgCover, tvGenres, tvPosi,
                    txtTitle);
        }
        // If only tvPosi is missing, the message ends with the id entry tvPosi, because imgCover
        // and tvGenres were found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
