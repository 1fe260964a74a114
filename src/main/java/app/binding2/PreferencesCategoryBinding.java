/*
 * Wraps the preferences_category layout, whose root is itself a TextView; the same view object is
 * exposed both through getRoot and through the title field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabenor.apps.pelisnowplus.R;

import java.util.Objects;

public final class PreferencesCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private PreferencesCategoryBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preferences_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesCategoryBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView, since casting null would otherwise
    // succeed and yield a binding holding null.
    Objects.requireNonNull(rootView, "rootView");
    // No child lookup: the root is the title, so both casts throw ClassCastException together if
    // the layout's root is not a TextView.
    TextView title = (TextView) rootView;
    return new PreferencesCategoryBinding((TextView) rootView, title);
  }
}
