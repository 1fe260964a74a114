package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabenor.apps.pelisnowplus.R;

import d.e0_2;
import d.g0_2;
import r1.c_2;
import r1.d_2;

/**
 * Binds fragment_select_video_source; the fields are final and are set only through bind.
 */
public final class SelectVideoSourceBinding implements c_2 {
  @e0_2
  private final RelativeLayout rootView;

  @e0_2
  public final ImageButton btnClose;

  @e0_2
  public final ImageButton btnOpen;

  @e0_2
  public final TextView lbMessage;

  @e0_2
  public final TextView lbTitle;

  @e0_2
  public final RecyclerView rvSources;

  private SelectVideoSourceBinding(@e0_2 RelativeLayout rootView,
      @e0_2 ImageButton btnClose, @e0_2 ImageButton btnOpen, @e0_2 TextView lbMessage,
      @e0_2 TextView lbTitle, @e0_2 RecyclerView rvSources) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.lbMessage = lbMessage;
    this.lbTitle = lbTitle;
    this.rvSources = rvSources;
  }

  @Override
  @e0_2
  public RelativeLayout a() {
    return rootView;
  }

  @e0_2
  public static SelectVideoSourceBinding inflate(@e0_2 LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @e0_2
  public static SelectVideoSourceBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that addView below is the only attach. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_video_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static SelectVideoSourceBinding bind(@e0_2 View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out, and id still names that child. lb_message is bound to the
    // field lbMessage.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) d_2.a(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      ImageButton btnOpen = (ImageButton) d_2.a(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.lb_message;
      TextView lbMessage = (TextView) d_2.a(rootView, id);
      if (lbMessage == null) {
        break missingId;
      }

      id = R.id.lbTitle;
      TextView lbTitle = (TextView) d_2.a(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.rvSources;
      RecyclerView rvSources = (RecyclerView) d_2.a(rootView, id);
      if (rvSources == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SelectVideoSourceBinding((RelativeLayout) rootView, btnClose, btnOpen, lbMessage,
          lbTitle, rvSources);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
