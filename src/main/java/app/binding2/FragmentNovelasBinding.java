/*
 * Binds the novelas fragment layout, whose LinearLayout root holds a MaterialButton, three
 * TextView labels and three RecyclerViews. The inflate overloads produce the root view and pass it
 * to bind, which resolves all seven children by id in a fixed order. A binding is constructed only
 * after every lookup succeeds; otherwise bind throws naming the first missing id. The fields are
 * final, so a binding keeps pointing at the same views for as long as it lives, and a fresh
 * inflate is needed to get new ones.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNovelasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton moreSeriesButton;

  @NonNull
  public final TextView continueLabel;

  @NonNull
  public final TextView newChaptersLabel;

  @NonNull
  public final TextView novelasLabel;

  @NonNull
  public final RecyclerView continueList;

  @NonNull
  public final RecyclerView newChaptersList;

  @NonNull
  public final RecyclerView novelasList;

  /**
   * Private, so bind is the only way to build one, and bind reaches this only after all seven
   * views were found.
   */
  private FragmentNovelasBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton moreSeriesButton, @NonNull TextView continueLabel,
      @NonNull TextView newChaptersLabel, @NonNull TextView novelasLabel,
      @NonNull RecyclerView continueList, @NonNull RecyclerView newChaptersList,
      @NonNull RecyclerView novelasList) {
    this.rootView = rootView;
    this.moreSeriesButton = moreSeriesButton;
    this.continueLabel = continueLabel;
    this.newChaptersLabel = newChaptersLabel;
    this.novelasLabel = novelasLabel;
    this.continueList = continueList;
    this.newChaptersList = newChaptersList;
    this.novelasList = novelasList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new layout itself, which bind needs; a true
    // flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_novelas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelasBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the view just searched, so
    // later lookups are skipped and the reported id is always the first absent one.
    missingId: {
      id = R.id.btnMoreSeries;
      // The result type is inferred from the variable, so a view under btnMoreSeries that is not a
      // MaterialButton throws ClassCastException here instead of yielding null.
      MaterialButton moreSeriesButton = ViewBindings.findChildViewById(rootView, id);
      if (moreSeriesButton == null) {
        break missingId;
      }

      id = R.id.lb_continua_viendo;
      TextView continueLabel = ViewBindings.findChildViewById(rootView, id);
      if (continueLabel == null) {
        break missingId;
      }

      id = R.id.lbNewChapters;
      TextView newChaptersLabel = ViewBindings.findChildViewById(rootView, id);
      if (newChaptersLabel == null) {
        break missingId;
      }

      id = R.id.lb_novelas;
      TextView novelasLabel = ViewBindings.findChildViewById(rootView, id);
      if (novelasLabel == null) {
        break missingId;
      }

      id = R.id.rv_continua;
      RecyclerView continueList = ViewBindings.findChildViewById(rootView, id);
      if (continueList == null) {
        break missingId;
      }

      id = R.id.rvNewchapters;
      RecyclerView newChaptersList = ViewBindings.findChildViewById(rootView, id);
      if (newChaptersList == null) {
        break missingId;
      }

      id = R.id.rv_novelas;
      RecyclerView novelasList = ViewBindings.findChildViewById(rootView, id);
      if (novelasList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentNovelasBinding((LinearLayout) rootView, moreSeriesButton, continueLabel,
          newChaptersLabel, novelasLabel, continueList, newChaptersList, novelasList);
    }
    // For example, a layout without rv_novelas passes the six earlier lookups, breaks at the last,
    // and the message ends with the resource name for rv_novelas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
