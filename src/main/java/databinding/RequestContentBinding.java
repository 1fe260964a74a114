/*
 * Gives the views of request_content as typed fields: the poster preview, the title and trailer
 * inputs, the type spinner and the loading bar. Both inflate overloads end in bind. bind resolves
 * every field by id from the root and either returns a complete binding or throws for the first id
 * it can't find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.ContentLoadingProgressBar;
import com.drabenor.apps.pelisnowplus.R;

/**
 * Binds request_content: the form to request a content (title, trailer, type) with its poster preview.
 */
public final class RequestContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final ImageView posterView;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText trailerInput;

  @NonNull
  public final Spinner typeSpinner;

  private RequestContentBinding(@NonNull RelativeLayout rootView, @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull ImageView posterView, @NonNull EditText titleInput, @NonNull EditText trailerInput, @NonNull Spinner typeSpinner) {
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.posterView = posterView;
    this.titleInput = titleInput;
    this.trailerInput = trailerInput;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The root is added to the parent separately, then bound the same
    // way as an unattached inflate.
    View root = inflater.inflate(R.layout.request_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestContentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw below, with the failing view's id
    // left in id.
    missingId: {
      id = R.id.contentLoadingProgressBar;
      // Lookups run in field order. When several views are absent, only the first in this order is
      // named.
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.posterView;
      ImageView posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.titleInput;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.trailerInput;
      EditText trailerInput = ViewBindings.findChildViewById(rootView, id);
      if (trailerInput == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root is cast to RelativeLayout.
      return new RequestContentBinding((RelativeLayout) rootView, contentLoadingProgressBar, posterView, titleInput, trailerInput, typeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name, for example one ending in
    // id/titleInput when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
