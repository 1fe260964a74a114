/*
 * A view binding for the fragment_showsms_privacypolicy layout. bind finds a MaterialButton and
 * the privacy-policy TextView by id under a LinearLayout root. The two inflate overloads inflate
 * the layout and pass the result to bind, which either returns a fully populated binding or
 * throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShowsmsPrivacypolicyBinding implements ViewBinding {

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPrivacypolicy;

    private FragmentShowsmsPrivacypolicyBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.btnNext = materialButton;
        this.tvPrivacypolicy = textView;
    }

    @NonNull
    public static FragmentShowsmsPrivacypolicyBinding bind(@NonNull View view) {
        // i always holds the id being searched, so a failed lookup reports the right view.
        int i = R.id.btnNext;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNext);
        if (materialButton != null) {
            i = R.id.tv_privacypolicy;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_privacypolicy);
            if (textView != null) {
                // The cast assumes a LinearLayout root; another root type throws
                // ClassCastException.
                return new FragmentShowsmsPrivacypolicyBinding((LinearLayout) view, materialButton, textView);
            }
        }
        // The button is checked before the text view. If both are missing, only btnNext appears in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentShowsmsPrivacypolicyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentShowsmsPrivacypolicyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. The manual attach
        // then needs a non-null viewGroup when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_showsms_privacypolicy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root captured by bind.
        return this.rootView;
    }
}
