package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

import d.e0_2;
import d.g0_2;
import r1.c_2;
import r1.d_2;

/**
 * Binds fragment_select_video_option_info, whose root is a ScrollView rather than a
 * RelativeLayout; a() returns it with that type.
 */
public final class SelectVideoOptionInfoBinding implements c_2 {
  @e0_2
  private final ScrollView rootView;

  @e0_2
  public final MaterialButton btnExit;

  @e0_2
  public final TextView lbTitle;

  @e0_2
  public final RecyclerView rvSources;

  private SelectVideoOptionInfoBinding(@e0_2 ScrollView rootView,
      @e0_2 MaterialButton btnExit, @e0_2 TextView lbTitle,
      @e0_2 RecyclerView rvSources) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.lbTitle = lbTitle;
    this.rvSources = rvSources;
  }

  @Override
  @e0_2
  public ScrollView a() {
    return rootView;
  }

  @e0_2
  public static SelectVideoOptionInfoBinding inflate(@e0_2 LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_* attributes
    // against.
    return inflate(inflater, null, false);
  }

  @e0_2
  public static SelectVideoOptionInfoBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView below; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_select_video_option_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static SelectVideoOptionInfoBinding bind(@e0_2 View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnExit;
      MaterialButton btnExit = (MaterialButton) d_2.a(rootView, id);
      if (btnExit == null) {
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

      // Fails with ClassCastException if the root is not a ScrollView.
      return new SelectVideoOptionInfoBinding((ScrollView) rootView, btnExit, lbTitle, rvSources);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
