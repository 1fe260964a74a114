package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.pelisnowplus.R;

/**
 * Holds the views of fragment_favorites_list. Only bind creates an instance, after finding all six
 * children, so no field is null.
 */
public final class FavoritesListBinding implements r1.c_2 {
  @d.e0_2
  private final android.widget.RelativeLayout root;

  @d.e0_2
  public final com.airbnb.lottie.LottieAnimationView animationView;

  /**
   * Field names differ from the ids: notDataContainer comes from container_not_data, messageLabel
   * from lb_msm, titleLabel from lbTitle, and favoritesList from rvFavorites.
   */
  @d.e0_2
  public final android.widget.LinearLayout notDataContainer;

  @d.e0_2
  public final androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar;

  @d.e0_2
  public final android.widget.TextView messageLabel;

  @d.e0_2
  public final android.widget.TextView titleLabel;

  @d.e0_2
  public final androidx.recyclerview.widget.RecyclerView favoritesList;

  private FavoritesListBinding(@d.e0_2 android.widget.RelativeLayout rootView,
      @d.e0_2 com.airbnb.lottie.LottieAnimationView animationView,
      @d.e0_2 android.widget.LinearLayout containerNotData,
      @d.e0_2 androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar,
      @d.e0_2 android.widget.TextView lbMsm, @d.e0_2 android.widget.TextView lbTitle,
      @d.e0_2 androidx.recyclerview.widget.RecyclerView rvFavorites) {
    this.root = rootView;
    this.animationView = animationView;
    this.notDataContainer = containerNotData;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.messageLabel = lbMsm;
    this.titleLabel = lbTitle;
    this.favoritesList = rvFavorites;
  }

  @Override
  @d.e0_2
  public android.widget.RelativeLayout a() {
    return root;
  }

  @d.e0_2
  public static FavoritesListBinding inflate(@d.e0_2 LayoutInflater inflater) {
    // Without a parent, LayoutInflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @d.e0_2
  public static FavoritesListBinding inflate(@d.e0_2 LayoutInflater inflater,
      @d.g0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.e0_2
  public static FavoritesListBinding bind(@d.e0_2 View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.animationView;
      // A view with this id of another type fails with ClassCastException instead of the
      // missing-view message.
      com.airbnb.lottie.LottieAnimationView animationView = (com.airbnb.lottie.LottieAnimationView) r1.d_2.a(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_not_data;
      android.widget.LinearLayout notDataContainer = (android.widget.LinearLayout) r1.d_2.a(rootView, id);
      if (notDataContainer == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar = (androidx.core.widget.ContentLoadingProgressBar) r1.d_2.a(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.lb_msm;
      android.widget.TextView messageLabel = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.lbTitle;
      android.widget.TextView titleLabel = (android.widget.TextView) r1.d_2.a(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      androidx.recyclerview.widget.RecyclerView favoritesList = (androidx.recyclerview.widget.RecyclerView) r1.d_2.a(rootView, id);
      if (favoritesList == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a missing child is reported before a
      // non-RelativeLayout root can raise ClassCastException.
      return new FavoritesListBinding((android.widget.RelativeLayout) rootView, animationView,
          notDataContainer, contentLoadingProgressBar, messageLabel, titleLabel, favoritesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
