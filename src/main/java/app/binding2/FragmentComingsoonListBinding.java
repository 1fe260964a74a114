/*
 * Wraps the fragment_comingsoon_list layout around a RelativeLayout root holding a
 * ContentLoadingProgressBar, a FloatingActionButton, a TextView and a RecyclerView. inflate builds
 * the view tree and hands it to bind. bind checks the four children in order and either returns a
 * binding or throws a NullPointerException whose message names the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drabenor.apps.pelisnowplus.R;

public final class FragmentComingsoonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView lbTitle;

  @NonNull
  public final RecyclerView rvDatas;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private FragmentComingsoonListBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull FloatingActionButton fab, @NonNull TextView lbTitle, @NonNull RecyclerView rvDatas) {
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.fab = fab;
    this.lbTitle = lbTitle;
    this.rvDatas = rvDatas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComingsoonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComingsoonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comingsoon_list, parent, false);
    // Attaching is done here rather than by the inflater, so the same bind call covers both the
    // attached and detached cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComingsoonListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below.
    missingId: {
      // Checked first, so a layout missing both the progress bar and rvDatas reports
      // contentLoadingProgressBar.
      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.fab;
      // A view with id fab of a class other than FloatingActionButton fails the assignment cast
      // instead of returning null.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // This id is lbTitle, unlike the lb_title used by the casts layout; the two are distinct
      // resource ids.
      id = R.id.lbTitle;
      TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.rvDatas;
      RecyclerView rvDatas = ViewBindings.findChildViewById(rootView, id);
      if (rvDatas == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root.
      return new FragmentComingsoonListBinding((RelativeLayout) rootView, contentLoadingProgressBar,
          fab, lbTitle, rvDatas);
    }
    // Turns the numeric id back into "package:id/name" text; an id unknown to these resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
