/*
 * Gives typed access to the server selection item layout: a LinearLayout root with an ImageView
 * and a title TextView. inflate creates the tree, and bind requires both children, checking the
 * image first and then the title.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.apps.pelisnowplus.R;

public final class ItemSelectServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgServer;

  @NonNull
  public final TextView tvTitleServer;

  private ItemSelectServerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgServer,
      @NonNull TextView tvTitleServer) {
    this.rootView = rootView;
    this.imgServer = imgServer;
    this.tvTitleServer = tvTitleServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the item root itself while letting parent shape its layout params;
    // attachment, if requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectServerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgServer;
      // The found view is cast to ImageView by assignment, so the same id on a view of another
      // class throws ClassCastException.
      ImageView imgServer = ViewBindings.findChildViewById(rootView, id);
      if (imgServer == null) {
        break missingId;
      }

      id = R.id.tvTitleServer;
      TextView tvTitleServer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleServer == null) {
        break missingId;
      }

      return new ItemSelectServerBinding((LinearLayout) rootView, imgServer, tvTitleServer);
    }
    // When imgServer is absent, the title is never looked up and the message ends in id/imgServer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
