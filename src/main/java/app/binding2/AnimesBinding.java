/*
 * Wraps the fragment_animes layout: a LinearLayout root, one MaterialButton, five TextViews and
 * five RecyclerViews. Callers obtain an instance only through inflate or bind. bind finds the
 * eleven children one by one in a fixed order and stops at the first absent one. The public fields
 * are final, so a binding always points at the views found during that single bind call.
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

/**
 * Holds references only; it adds no listeners and sets no state on the views it keeps.
 */
public final class AnimesBinding implements ViewBinding {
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
  public final TextView lbPelis;

  @NonNull
  public final RecyclerView rvContinua;

  @NonNull
  public final RecyclerView rvLoNuevo;

  @NonNull
  public final RecyclerView rvNewchapters;

  @NonNull
  public final RecyclerView rvPelisAnime;

  @NonNull
  public final RecyclerView rvSeries;

  private AnimesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnMoreSeries,
      @NonNull TextView lbContinuaViendo, @NonNull TextView lbFiltro, @NonNull TextView lbLoNuevo,
      @NonNull TextView lbNewChapters, @NonNull TextView lbPelis, @NonNull RecyclerView rvContinua,
      @NonNull RecyclerView rvLoNuevo, @NonNull RecyclerView rvNewchapters,
      @NonNull RecyclerView rvPelisAnime, @NonNull RecyclerView rvSeries) {
    this.rootView = rootView;
    this.btnMoreSeries = btnMoreSeries;
    this.lbContinuaViendo = lbContinuaViendo;
    this.lbFiltro = lbFiltro;
    this.lbLoNuevo = lbLoNuevo;
    this.lbNewChapters = lbNewChapters;
    this.lbPelis = lbPelis;
    this.rvContinua = rvContinua;
    this.rvLoNuevo = rvLoNuevo;
    this.rvNewchapters = rvNewchapters;
    this.rvPelisAnime = rvPelisAnime;
    this.rvSeries = rvSeries;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout resource name differs from the class name; both inflate paths load this resource.
    View root = inflater.inflate(R.layout.fragment_animes, parent, false);
    // parent is @Nullable but is dereferenced here, so this branch needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters only for the error report. For example, if both lb_filtro and rv_series are
      // absent, the break happens at lb_filtro, and rv_series is never looked up.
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

      id = R.id.lbPelis;
      TextView lbPelis = ViewBindings.findChildViewById(rootView, id);
      if (lbPelis == null) {
        break missingId;
      }

      id = R.id.rv_continua;
      // RecyclerView lookups follow the same rule as the TextViews: a view with a matching id but
      // a different class fails the assignment cast rather than returning null.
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

      id = R.id.rvPelisAnime;
      RecyclerView rvPelisAnime = ViewBindings.findChildViewById(rootView, id);
      if (rvPelisAnime == null) {
        break missingId;
      }

      id = R.id.rv_series;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      // Arguments are passed in constructor order; swapping two RecyclerViews here would compile
      // yet bind the wrong lists.
      return new AnimesBinding((LinearLayout) rootView, btnMoreSeries, lbContinuaViendo, lbFiltro,
          lbLoNuevo, lbNewChapters, lbPelis, rvContinua, rvLoNuevo, rvNewchapters, rvPelisAnime,
          rvSeries);
    }
    // Runs only on a failed lookup; a successful bind returns from inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
