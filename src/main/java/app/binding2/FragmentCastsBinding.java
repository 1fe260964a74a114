/*
 * Wraps the fragment_casts layout: a RelativeLayout root with an ImageButton, a
 * ContentLoadingProgressBar, three TextViews and a RecyclerView. Both inflate overloads funnel
 * into bind. bind resolves all six children in declaration order before building the instance, and
 * throws if any one is absent. Callers reach these views through the public final fields, and
 * reach the root through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.pelisnowplus.R;

public final class FragmentCastsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final TextView lbAllContents;

  @NonNull
  public final TextView lbMessage;

  @NonNull
  public final TextView lbTitle;

  @NonNull
  public final RecyclerView rvContents;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all six arguments are
   * non-null.
   */
  private FragmentCastsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull TextView lbAllContents, @NonNull TextView lbMessage, @NonNull TextView lbTitle,
      @NonNull RecyclerView rvContents) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.lbAllContents = lbAllContents;
    this.lbMessage = lbMessage;
    this.lbTitle = lbTitle;
    this.rvContents = rvContents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent generate layout params for the root.
    View root = inflater.inflate(R.layout.fragment_casts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // btn_close is looked up first; a missing close button is reported before any other absent
      // view.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      // lbAllContents uses a camel-case id while lb_message and lb_title use underscores; each
      // lookup must match the layout's id spelling exactly.
      id = R.id.lbAllContents;
      TextView lbAllContents = ViewBindings.findChildViewById(rootView, id);
      if (lbAllContents == null) {
        break missingId;
      }

      id = R.id.lb_message;
      TextView lbMessage = ViewBindings.findChildViewById(rootView, id);
      if (lbMessage == null) {
        break missingId;
      }

      id = R.id.lb_title;
      TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.rvContents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      // Casting rootView requires fragment_casts, or whatever view is passed to bind, to have a
      // RelativeLayout root.
      return new FragmentCastsBinding((RelativeLayout) rootView, btnClose,
          contentLoadingProgressBar, lbAllContents, lbMessage, lbTitle, rvContents);
    }
    // For example, if lb_message were removed from the layout, the first three lookups pass, the
    // fourth breaks, and the message ends with "id/lb_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
