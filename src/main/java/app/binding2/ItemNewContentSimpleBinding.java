/*
 * Wraps the item_new_content_simple layout so callers reach its imgCover and lbEstreno views
 * through typed fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind finds the two children by id, casts the root to RelativeLayout and
 * builds the holder, throwing if either child is missing.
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

/**
 * ViewBinding para item_new_content_simple.xml
 */
public final class ItemNewContentSimpleBinding implements ViewBinding {
    
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final RoundedImageView imgCover;
    
    @NonNull
    public final TextView lbEstreno;
    
    private ItemNewContentSimpleBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RoundedImageView imgCover,
            @NonNull TextView lbEstreno) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.lbEstreno = lbEstreno;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    /**
     * Genera el binding desde un View
     */
    @NonNull
    public static ItemNewContentSimpleBinding bind(@NonNull View view) {
        // id guarda la última vista buscada para informar cuál falta
        int id;
        // Each required lookup first stores its id in id, so a break out of this block leaves id
        // naming the first child not found. For example, if imgCover is found but lbEstreno is
        // not, id ends as R.id.lbEstreno and the exception message reports that resource name.
        missingId: {
            id = R.id.imgCover;
            RoundedImageView imgCover = ViewBindings.findChildViewById(view, id);
            if (imgCover == null) {
                break missingId;
            }
            id = R.id.lbEstreno;
            TextView lbEstreno = ViewBindings.findChildViewById(view, id);
            if (lbEstreno == null) {
                break missingId;
            }
            
            // Reached only when both children were found; the cast throws ClassCastException if
            // the bound view is not a RelativeLayout.
            return new ItemNewContentSimpleBinding(
                    (RelativeLayout) view,
                    imgCover,
                    lbEstreno
            );
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Infla el layout y devuelve el binding
     */
    @NonNull
    public static ItemNewContentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Infla el layout y devuelve el binding, con opción a adjuntarlo al root
     */
    @NonNull
    public static ItemNewContentSimpleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
    
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent, while parent still supplies layout params. The root is then added by hand,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_new_content_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
