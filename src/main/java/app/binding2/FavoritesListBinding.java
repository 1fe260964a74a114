/*
 * Binds the fragment_favorites_list layout to typed fields: a RelativeLayout root with a title, a
 * RecyclerView for favorites, a content-loading progress bar, a LinearLayout under
 * container_not_data, a Lottie animation and a message text. inflate inflates the layout and calls
 * bind, and bind resolves six ids in turn, building the binding only when all are present. The
 * first missing id ends the lookup and raises a NullPointerException carrying that id's resource
 * name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabenor.apps.pelisnowplus.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavoritesListBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout root;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  /**
   * Field names drop the id prefixes: container_not_data becomes notDataContainer, lb_msm
   * messageLabel, lbTitle titleLabel and rvFavorites favoritesList.
   */
  @NonNull
  public final android.widget.LinearLayout notDataContainer;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final android.widget.TextView messageLabel;

  @NonNull
  public final android.widget.TextView titleLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView favoritesList;

  private FavoritesListBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull com.airbnb.lottie.LottieAnimationView animationView,
      @NonNull android.widget.LinearLayout containerNotData,
      @NonNull androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull android.widget.TextView lbMsm, @NonNull android.widget.TextView lbTitle,
      @NonNull androidx.recyclerview.widget.RecyclerView rvFavorites) {
    this.root = rootView;
    this.animationView = animationView;
    this.notDataContainer = containerNotData;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.messageLabel = lbMsm;
    this.titleLabel = lbTitle;
    this.favoritesList = rvFavorites;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets layout parameters from parent; attachment, when
    // asked for, follows via addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Ids are checked in the order the constructor takes them; with container_not_data and
      // rvFavorites both absent, only container_not_data is named.
      id = R.id.animationView;
      com.airbnb.lottie.LottieAnimationView animationView = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_not_data;
      android.widget.LinearLayout notDataContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notDataContainer == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      // A view of another class under this id makes the cast throw ClassCastException instead of
      // the missing-view error.
      androidx.core.widget.ContentLoadingProgressBar contentLoadingProgressBar = (androidx.core.widget.ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.lb_msm;
      android.widget.TextView messageLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.lbTitle;
      android.widget.TextView titleLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      androidx.recyclerview.widget.RecyclerView favoritesList = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (favoritesList == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, so every @NonNull field is filled; the
      // root cast requires a RelativeLayout.
      return new FavoritesListBinding((android.widget.RelativeLayout) rootView, animationView,
          notDataContainer, contentLoadingProgressBar, messageLabel, titleLabel, favoritesList);
    }
    // getResourceName turns the int id back into package:id/name form so the message identifies
    // which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
