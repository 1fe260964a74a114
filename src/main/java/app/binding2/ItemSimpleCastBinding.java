/*
 * A view binding for the item_simple_cast layout. It exposes the RelativeLayout root and the
 * imgCast ImageView. bind needs only one id lookup, and inflate inflates the layout and hands the
 * result to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSimpleCastBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout card;

    @NonNull
    public final ImageView imgCast;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Takes the root and the card as separate parameters, although bind passes the same object for
     * both.
     */
    private ItemSimpleCastBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.card = relativeLayout2;
        this.imgCast = imageView;
    }

    @NonNull
    public static ItemSimpleCastBinding bind(@NonNull View view) {
        // The root layout doubles as the card
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // imgCast is the only view searched for, so no variable is needed to track which id
        // failed.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCast);
        if (imageView != null) {
            // Because the same instance is passed twice, card and getRoot() return the same
            // RelativeLayout.
            return new ItemSimpleCastBinding(relativeLayout, relativeLayout, imageView);
        }
        // The message always names imgCast, the one view that can be missing here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgCast)));
    }

    @NonNull
    public static ItemSimpleCastBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent leaves the root's layout_ attributes unapplied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSimpleCastBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so the returned view is the root. Attaching is a separate step,
        // which requires a non-null viewGroup when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.item_simple_cast, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
