/*
 * Wraps the banner ad layout in a typed binding: the inflate overloads create the view and pass it
 * to bind, which rejects null, casts the root to RelativeLayout and stores it. Unlike bindings
 * that search for children, this one needs none, so the only failures are null input and a root of
 * another type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabenor.apps.pelisnowplus.R;

public final class BannerAdContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adCardView;

  private BannerAdContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adCardView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adCardView and the root are one object, so a change made through either field shows through
    // both.
    RelativeLayout adCardView = (RelativeLayout) rootView;

    return new BannerAdContainerBinding((RelativeLayout) rootView, adCardView);
  }
}
