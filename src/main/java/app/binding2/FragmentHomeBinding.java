/*
 * Inflates fragment_home and binds three required children of a RelativeLayout root: the
 * ViewPager2 containerBanner, the FrameLayout containerChildFragment and the NestedScrollView
 * scrollView. inflate always ends in bind, which searches them in that order below rootView. If
 * one is missing, bind throws a NullPointerException with the first missing id's resource name
 * instead of returning a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.drabenor.apps.pelisnowplus.R;

/**
 * Binds fragment_home: the banner pager and the child fragment container inside a scroll view.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 containerBanner;

  @NonNull
  public final FrameLayout containerChildFragment;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 containerBanner, @NonNull FrameLayout containerChildFragment, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.containerBanner = containerBanner;
    this.containerChildFragment = containerChildFragment;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only shapes layout params; the addView below
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id on that view: if containerBanner exists but
    // containerChildFragment does not, id is R.id.containerChildFragment and scrollView is not
    // searched.
    missingId: {
      id = R.id.containerBanner;
      ViewPager2 containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }

      id = R.id.containerChildFragment;
      FrameLayout containerChildFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerChildFragment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only once all three views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, containerBanner, containerChildFragment, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
