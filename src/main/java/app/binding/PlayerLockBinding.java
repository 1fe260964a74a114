/*
 * Binds the player lock layout to nine public fields, including a WebView, a
 * ContentLoadingProgressBar and a view named viewForClicked. One of these fields, containerPlayer,
 * is the root RelativeLayout itself. Each inflate overload builds the layout and passes its root
 * to bind. bind looks up the other eight views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnLockScreen;

  /**
   * The same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout containerPlayer;

  @NonNull
  public final LinearLayout containerToolbar;

  /**
   * Found under the id contentLoadingProgressBar, not an id matching this field name.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView tvMessageIndicators;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewForClicked;

  @NonNull
  public final WebView webView;

  /**
   * Stores the references unchecked. rootView and containerPlayer receive the same view from bind.
   */
  private PlayerLockBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnLockScreen, @NonNull RelativeLayout containerPlayer,
      @NonNull LinearLayout containerToolbar, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TextView tvMessageIndicators, @NonNull TextView tvTitle, @NonNull View viewForClicked,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLockScreen = btnLockScreen;
    this.containerPlayer = containerPlayer;
    this.containerToolbar = containerToolbar;
    this.progressBar = progressBar;
    this.tvMessageIndicators = tvMessageIndicators;
    this.tvTitle = tvTitle;
    this.viewForClicked = viewForClicked;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is added separately below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.player_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLockBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLockScreen;
      ImageButton btnLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnLockScreen == null) {
        break missingId;
      }

      // Nothing is looked up here: the root is cast and reused, so id still holds btnLockScreen's
      // value. A root that is not a RelativeLayout fails at this cast with ClassCastException,
      // before any later id is checked.
      RelativeLayout containerPlayer = (RelativeLayout) rootView;

      id = R.id.containerToolbar;
      LinearLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMessageIndicators;
      TextView tvMessageIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageIndicators == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewForClicked;
      View viewForClicked = ViewBindings.findChildViewById(rootView, id);
      if (viewForClicked == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic lookup casts to WebView, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PlayerLockBinding((RelativeLayout) rootView, btnBack, btnLockScreen,
          containerPlayer, containerToolbar, progressBar, tvMessageIndicators, tvTitle,
          viewForClicked, webView);
    }
    // For example, with tvMessageIndicators missing, the message ends with its full resource name,
    // id/tvMessageIndicators. tvTitle and the lookups after it are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
