/*
 * Inflates or wraps the search content layout and exposes its ad container, main layout and
 * navigation host as final fields, with the root kept private behind getRoot. Both inflate
 * overloads end in bind, which is the only caller of the private constructor and calls it only
 * after every required child was found, so a returned binding never holds a null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivitySearchContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull RelativeLayout mainLayout,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.mainLayout = mainLayout;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params;
    // adding the view is left to the next step, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first absent
    // view: if adViewContainer is found but nav_host_fragment is not, the message names
    // nav_host_fragment.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root serves as mainLayout, so it is cast rather than looked up by id; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivitySearchContentBinding((RelativeLayout) rootView, adContainer, mainLayout,
          navHostFragment);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the error names
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
