/*
 * A view binding for the item_serie_capitulo layout. bind resolves six child views by id under a
 * ConstraintLayout root: a play image, a new-chapter label, a progress bar, and description,
 * duration and title text views. inflate inflates the layout and delegates to bind. Each lookup
 * happens only after the one before it succeeds, so the binding is built whole or not at all.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSerieCapituloBinding implements ViewBinding {

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final TextView lbNewChapter;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvTitle;

    /**
     * The three text-view parameters map in order: textView2 to tvDescription, textView3 to tvMin
     * and textView4 to tvTitle. Swapping arguments at the call site would silently mislabel the
     * fields.
     */
    private ItemSerieCapituloBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.imgPlay = imageView;
        this.lbNewChapter = textView;
        this.progressBar = progressBar;
        this.tvDescription = textView2;
        this.tvMin = textView3;
        this.tvTitle = textView4;
    }

    @NonNull
    public static ItemSerieCapituloBinding bind(@NonNull View view) {
        // i is overwritten before each of the six lookups, so it always names the view currently
        // being sought.
        int i = R.id.img_play;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_play);
        if (imageView != null) {
            i = R.id.lbNewChapter;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lbNewChapter);
            if (textView != null) {
                i = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    i = R.id.tv_description;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                    if (textView2 != null) {
                        i = R.id.tv_min;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_min);
                        if (textView3 != null) {
                            i = R.id.tv_title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (textView4 != null) {
                                // The root is cast to ConstraintLayout, so binding a tree with
                                // another root type throws ClassCastException.
                                return new ItemSerieCapituloBinding((ConstraintLayout) view, imageView, textView, progressBar, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported. For example, if tv_min and tv_title are both
        // absent, i is still R.id.tv_min when the chain stops.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSerieCapituloBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root's layout_ attributes are not resolved.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSerieCapituloBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root, which is then attached
        // by hand. attachToParent true requires a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.item_serie_capitulo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root that bind received.
        return this.rootView;
    }
}
