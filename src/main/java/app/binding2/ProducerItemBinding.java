package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding para item_producer.xml
 */
public final class ProducerItemBinding implements ViewBinding {
    
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * The constructor is private; bind is the only caller, and it does so only after tvTitle was
     * found.
     */
    private ProducerItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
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
    public static ProducerItemBinding bind(@NonNull View view) {
        // There is only one required view, so it is checked directly, without a labeled block.
        TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
        
        if (tvTitle == null) {
            // The exception names tvTitle by its full resource name, which makes the missing id
            // visible in the stack trace.
            String resourceName = view.getResources().getResourceName(R.id.tvTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new ProducerItemBinding(
                (RelativeLayout) view,
                tvTitle
        );
    }
    
    /**
     * Infla el layout y devuelve el binding
     */
    @NonNull
    public static ProducerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Infla el layout y devuelve el binding, con opción a adjuntarlo al root
     * @param inflater LayoutInflater para inflar el layout
     * @param parent ViewGroup padre al cual adjuntar el layout (puede ser null)
     * @param attachToParent true para adjuntar al root, false para no adjuntar
     * @return Instancia de ProducerItemBinding
     */
    @NonNull
    public static ProducerItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
    
        // The parent supplies layout params only; attaching is done below.
        View root = inflater.inflate(R.layout.item_producer, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
