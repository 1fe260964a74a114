package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * ViewBinding para activity_splash_screen.xml
 */
public final class SplashScreenBinding implements ViewBinding {
    
    @NonNull
    private final FrameLayout rootView;
    
    /**
     * No child views are bound here; the binding holds only the root.
     */
    private SplashScreenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    /**
     * Genera el binding desde un View
     */
    @NonNull
    public static SplashScreenBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView" rather than later at the cast.
        Objects.requireNonNull(view, "rootView");
        
        // The root must be a FrameLayout, or the cast throws ClassCastException.
        return new SplashScreenBinding((FrameLayout) view);
    }
    
    /**
     * Infla el layout y devuelve el binding
     * @param inflater LayoutInflater para inflar el layout
     * @return Instancia de SplashScreenBinding
     */
    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }
    
    /**
     * Infla el layout y devuelve el binding, con opción a adjuntarlo al root
     * @param inflater LayoutInflater para inflar el layout
     * @param parent ViewGroup padre al cual adjuntar el layout (puede ser null)
     * @param attachToParent true para adjuntar al root, false para no adjuntar
     * @return Instancia de SplashScreenBinding
     */
    @NonNull
    public static SplashScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
