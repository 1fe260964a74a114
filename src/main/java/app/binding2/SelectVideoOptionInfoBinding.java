/*
 * Connects fragment_select_video_option_info to typed references for an exit button, a title text
 * view and a RecyclerView of sources. The inflate overloads parse the layout and hand its root to
 * bind. bind checks the three children in order and wraps them together with the ScrollView root,
 * throwing on the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_select_video_option_info, whose root is a ScrollView rather than a
 * RelativeLayout; getRoot() returns it with that type.
 */
public final class SelectVideoOptionInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final TextView lbTitle;

  @NonNull
  public final RecyclerView rvSources;

  private SelectVideoOptionInfoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnExit, @NonNull TextView lbTitle,
      @NonNull RecyclerView rvSources) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.lbTitle = lbTitle;
    this.rvSources = rvSources;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVideoOptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVideoOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it;
    // attachToParent true then calls addView, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_select_video_option_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVideoOptionInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the child that was
    // not found.
    missingId: {
      id = R.id.btnExit;
      MaterialButton btnExit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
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

      // The root must be a ScrollView; a root of another type passes the child checks but fails
      // this cast with ClassCastException.
      return new SelectVideoOptionInfoBinding((ScrollView) rootView, btnExit, lbTitle, rvSources);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
