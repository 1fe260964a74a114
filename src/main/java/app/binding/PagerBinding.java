/*
 * Binds the pager layout's close button, extended floating action button and ViewPager2 to final
 * fields of one object. Each inflate overload creates the layout, adds it to the parent when
 * asked, then delegates to bind. bind checks the three ids in a fixed order and stops at the first
 * one it cannot find. The object holds only these view references and the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drabenor.apps.pelisnowplus.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Looked up by the id extFab, not by a name matching this field.
   */
  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final ViewPager2 pager;

  private PagerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ExtendedFloatingActionButton extFab, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.extendedFab = extFab;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens on the next line, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.extFab;
      ExtendedFloatingActionButton extFab = ViewBindings.findChildViewById(rootView, id);
      if (extFab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new PagerBinding((LinearLayout) rootView, btnClose, extFab, pager);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/btnClose. If btnClose and pager are both missing, only btnClose is named, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
