/*
 * Wraps the settings layout's root view without resolving any children, so the binding only
 * carries the root, returned by getRoot as a plain View.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivitySettingsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // With no child views to check, this null test is the only validation; a null root throws
    // NullPointerException with the message rootView instead of producing an empty binding.
    Objects.requireNonNull(rootView, "rootView");
    return new ActivitySettingsBinding(rootView);
  }
}
