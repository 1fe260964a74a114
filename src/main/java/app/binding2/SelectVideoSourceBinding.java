/*
 * Connects fragment_select_video_source to typed references for close and open image buttons,
 * message and title text views, and a RecyclerView of sources. inflate parses the layout and
 * passes its root to bind. bind finds the five children in a fixed order and builds the binding
 * only once all are present, so every field of a returned binding is set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectVideoSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnOpen;

  @NonNull
  public final TextView lbMessage;

  @NonNull
  public final TextView lbTitle;

  @NonNull
  public final RecyclerView rvSources;

  private SelectVideoSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageButton btnOpen, @NonNull TextView lbMessage,
      @NonNull TextView lbTitle, @NonNull RecyclerView rvSources) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.lbMessage = lbMessage;
    this.lbTitle = lbTitle;
    this.rvSources = rvSources;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVideoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVideoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; with attachToParent true,
    // addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_select_video_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVideoSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Check order decides which id a failure reports: with both btnOpen and rvSources absent,
    // btnOpen is named because its check comes first.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      ImageButton btnOpen = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // The id is lb_message while the field is lbMessage.
      id = R.id.lb_message;
      TextView lbMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbMessage == null) {
        break missingId;
      }

      id = R.id.lbTitle;
      TextView lbTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.rvSources;
      RecyclerView rvSources = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSources == null) {
        break missingId;
      }

      // Reaching this point means all five lookups succeeded; the cast still needs the root to be
      // a RelativeLayout.
      return new SelectVideoSourceBinding((RelativeLayout) rootView, btnClose, btnOpen, lbMessage,
          lbTitle, rvSources);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
