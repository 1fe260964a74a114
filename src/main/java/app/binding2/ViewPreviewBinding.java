/*
 * Wraps the view_preview layout: a root RelativeLayout with a progress bar, a cover ImageView, a
 * floating action button, four TextViews and one plain View. Construction goes only through bind,
 * which is reached from either inflate overload or called on an existing view. bind requires all
 * eight children, so every field is non-null on a built instance. The binding only exposes the
 * views and sets no content or listeners.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drabenor.apps.pelisnowplus.R;

public final class ViewPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final TextView lbDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View view;

  /**
   * Private; reached only from bind after each argument has passed its null check.
   */
  private ViewPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull ImageView cover,
      @NonNull FloatingActionButton floatingActionButton, @NonNull TextView lbDescription,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView tvYear,
      @NonNull View view) {
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.cover = cover;
    this.floatingActionButton = floatingActionButton;
    this.lbDescription = lbDescription;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout params; with attachToParent true
    // the view is added afterward and parent must not be null.
    View root = inflater.inflate(R.layout.view_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView for each id and gets null for one that is absent, which is
   * what the checks below test.
   */
  @NonNull
  public static ViewPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: if cover and tv_year are both missing,
      // the exception names cover because it is checked earlier.
      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.lb_description;
      TextView lbDescription = ViewBindings.findChildViewById(rootView, id);
      if (lbDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Bound as a plain View, so this lookup succeeds whatever widget type carries the id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ViewPreviewBinding((RelativeLayout) rootView, contentLoadingProgressBar, cover,
          floatingActionButton, lbDescription, tvDescription, tvTitle, tvYear, view);
    }
    // getResourceName gives the full package:id/name string, so the message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
