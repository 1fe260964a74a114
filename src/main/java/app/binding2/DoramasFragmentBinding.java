/*
 * Wraps the fragment_doramas layout: a root LinearLayout plus one MaterialButton, four TextView
 * labels and four RecyclerViews, all exposed as public final fields. Callers either use one of the
 * two inflate overloads, which delegate to bind, or pass an existing view to bind. bind resolves
 * each child by id and builds the instance only once all nine were found, so the fields are never
 * null after construction. The binding itself sets no text, adapters or listeners on these views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

public final class DoramasFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMoreSeries;

  @NonNull
  public final TextView lbContinuaViendo;

  @NonNull
  public final TextView lbFiltro;

  @NonNull
  public final TextView lbLoNuevo;

  @NonNull
  public final TextView lbNewChapters;

  @NonNull
  public final RecyclerView rvContinua;

  @NonNull
  public final RecyclerView rvLoNuevo;

  @NonNull
  public final RecyclerView rvNewchapters;

  @NonNull
  public final RecyclerView rvSeries;

  /**
   * Private so instances only come from bind, which has already checked every argument for null.
   */
  private DoramasFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnMoreSeries, @NonNull TextView lbContinuaViendo,
      @NonNull TextView lbFiltro, @NonNull TextView lbLoNuevo, @NonNull TextView lbNewChapters,
      @NonNull RecyclerView rvContinua, @NonNull RecyclerView rvLoNuevo,
      @NonNull RecyclerView rvNewchapters, @NonNull RecyclerView rvSeries) {
    this.rootView = rootView;
    this.btnMoreSeries = btnMoreSeries;
    this.lbContinuaViendo = lbContinuaViendo;
    this.lbFiltro = lbFiltro;
    this.lbLoNuevo = lbLoNuevo;
    this.lbNewChapters = lbNewChapters;
    this.rvContinua = rvContinua;
    this.rvLoNuevo = rvLoNuevo;
    this.rvNewchapters = rvNewchapters;
    this.rvSeries = rvSeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoramasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoramasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards so that attaching follows the caller's
    // flag; with attachToParent true, parent must not be null since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_doramas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView for each id; a null result means the view is absent from the
   * layout.
   */
  @NonNull
  public static DoramasFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in a fixed order, and id is reassigned before each lookup so that on a
      // break it still holds the id that failed; for example, if lb_filtro and rv_series are both
      // missing, the error reports lb_filtro because it is checked first.
      id = R.id.btnMoreSeries;
      MaterialButton btnMoreSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSeries == null) {
        break missingId;
      }

      id = R.id.lb_continua_viendo;
      TextView lbContinuaViendo = ViewBindings.findChildViewById(rootView, id);
      if (lbContinuaViendo == null) {
        break missingId;
      }

      id = R.id.lb_filtro;
      TextView lbFiltro = ViewBindings.findChildViewById(rootView, id);
      if (lbFiltro == null) {
        break missingId;
      }

      id = R.id.lb_lo_nuevo;
      TextView lbLoNuevo = ViewBindings.findChildViewById(rootView, id);
      if (lbLoNuevo == null) {
        break missingId;
      }

      id = R.id.lbNewChapters;
      TextView lbNewChapters = ViewBindings.findChildViewById(rootView, id);
      if (lbNewChapters == null) {
        break missingId;
      }

      id = R.id.rv_continua;
      RecyclerView rvContinua = ViewBindings.findChildViewById(rootView, id);
      if (rvContinua == null) {
        break missingId;
      }

      id = R.id.rv_lo_nuevo;
      RecyclerView rvLoNuevo = ViewBindings.findChildViewById(rootView, id);
      if (rvLoNuevo == null) {
        break missingId;
      }

      id = R.id.rvNewchapters;
      RecyclerView rvNewchapters = ViewBindings.findChildViewById(rootView, id);
      if (rvNewchapters == null) {
        break missingId;
      }

      id = R.id.rv_series;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DoramasFragmentBinding((LinearLayout) rootView, btnMoreSeries, lbContinuaViendo,
          lbFiltro, lbLoNuevo, lbNewChapters, rvContinua, rvLoNuevo, rvNewchapters, rvSeries);
    }
    // Turns the numeric id into its full resource name, in package:id/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
