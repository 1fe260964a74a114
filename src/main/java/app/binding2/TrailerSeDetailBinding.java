/*
 * Gives typed access to the views of the activity_trailer_se_detail layout: buttons, labels, three
 * RecyclerViews, a progress bar, a cover image, an ad container and a nested scroll view. inflate
 * inflates the layout and passes its root to bind. bind looks up 22 required children in a fixed
 * order and throws naming the first one absent, while guideline, tvReleaseDate and tv_year are
 * fetched without a check. The found views go positionally into the private constructor, which
 * stores them in public final fields whose names often differ from the layout ids.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding para activity_trailer_se_detail.xml
 */
public final class TrailerSeDetailBinding implements ViewBinding {

    /**
     * Typed as plain View and stored without a cast, so bind accepts a root of any view class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout adViewContainerMain;

    @NonNull
    public final ImageButton addFavoriteButton;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton contactAdvisorButton;

    @NonNull
    public final MaterialButton playPreviewButton;

    @NonNull
    public final TextView seeMoreButton;

    @NonNull
    public final MaterialButton selectSeasonButton;

    @NonNull
    public final ImageButton showTmdbButton;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ContentLoadingProgressBar contentLoadingProgressBar;

    @NonNull
    public final ImageView cover;

    /**
     * guideline, releaseDateText and tvYear are the only nullable fields and may be null after bind.
     * Every other field is non-null once bind returns.
     */
    @Nullable
    public final Guideline guideline;

    @NonNull
    public final TextView lbAllContents;

    @NonNull
    public final TextView castsLabel;

    @NonNull
    public final TextView seasonsLabel;

    @NonNull
    public final View lineSeparator;

    @NonNull
    public final RecyclerView chaptersList;

    @NonNull
    public final RecyclerView castsList;

    @NonNull
    public final RecyclerView seasonsList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView descriptionText;

    @Nullable
    public final TextView releaseDateText;

    @NonNull
    public final TextView titleText;

    @Nullable
    public final TextView tvYear;

    /**
     * Holds the child with id R.id.view, not the root; bind builds it from a local named
     * viewElement because view already names its parameter.
     */
    @NonNull
    public final View view;

    /**
     * Takes 26 positional arguments, the root followed by 25 children in bind's lookup order. Four
     * ImageButtons, two MaterialButtons and many TextViews share types, so a swapped pair compiles
     * yet wires the wrong view.
     */
    private TrailerSeDetailBinding(
            @NonNull View rootView,
            @NonNull FrameLayout adViewContainerMain,
            @NonNull ImageButton btnAddFavorite,
            @NonNull ImageButton btnBack,
            @NonNull ImageButton btnContactAsesor,
            @NonNull MaterialButton btnPlayPreview,
            @NonNull TextView btnSeeMore,
            @NonNull MaterialButton btnSelectSeason2,
            @NonNull ImageButton btnShowTMDB,
            @NonNull RelativeLayout container,
            @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
            @NonNull ImageView cover,
            @Nullable Guideline guideline,
            @NonNull TextView lbAllContents,
            @NonNull TextView lbCasts,
            @NonNull TextView lbSeasons,
            @NonNull View lineSeparator,
            @NonNull RecyclerView rvCapitulos,
            @NonNull RecyclerView rvCasts,
            @NonNull RecyclerView rvSeasons,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView tvDescription,
            @Nullable TextView tvReleaseDate,
            @NonNull TextView tvTitle,
            @Nullable TextView tvYear,
            @NonNull View view) {
        // Parameter names follow the layout ids while fields use other names, so btnContactAsesor
        // goes to contactAdvisorButton, rvCapitulos to chaptersList and tvDescription to
        // descriptionText.
        this.rootView = rootView;
        this.adViewContainerMain = adViewContainerMain;
        this.addFavoriteButton = btnAddFavorite;
        this.btnBack = btnBack;
        this.contactAdvisorButton = btnContactAsesor;
        this.playPreviewButton = btnPlayPreview;
        this.seeMoreButton = btnSeeMore;
        this.selectSeasonButton = btnSelectSeason2;
        this.showTmdbButton = btnShowTMDB;
        this.container = container;
        this.contentLoadingProgressBar = contentLoadingProgressBar;
        this.cover = cover;
        this.guideline = guideline;
        this.lbAllContents = lbAllContents;
        this.castsLabel = lbCasts;
        this.seasonsLabel = lbSeasons;
        this.lineSeparator = lineSeparator;
        this.chaptersList = rvCapitulos;
        this.castsList = rvCasts;
        this.seasonsList = rvSeasons;
        this.scrollView = scrollView;
        this.descriptionText = tvDescription;
        this.releaseDateText = tvReleaseDate;
        this.titleText = tvTitle;
        this.tvYear = tvYear;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TrailerSeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which bind needs.
        // Parent still supplies layout params, and attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.activity_trailer_se_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrailerSeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrailerSeDetailBinding bind(@NonNull View view) {
        // id guarda la última vista requerida buscada para informar cuál falta
        int id;
        // Each required lookup writes its id before searching, so a break leaves id on the first
        // child not found. For example, if adViewContainerMain through btnContactAsesor exist but
        // btn_play_preview does not, the message names btn_play_preview.
        missingId: {
            id = R.id.adViewContainerMain;
            // findChildViewById is generic, so the FrameLayout type is only checked here by the
            // implicit cast. A view of another class under this id throws ClassCastException
            // instead of reporting a missing view.
            FrameLayout adViewContainerMain = ViewBindings.findChildViewById(view, id);
            if (adViewContainerMain == null) {
                break missingId;
            }
            id = R.id.btnAddFavorite;
            ImageButton btnAddFavorite = ViewBindings.findChildViewById(view, id);
            if (btnAddFavorite == null) {
                break missingId;
            }
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnContactAsesor;
            ImageButton btnContactAsesor = ViewBindings.findChildViewById(view, id);
            if (btnContactAsesor == null) {
                break missingId;
            }
            // Some ids are snake_case while their fields are camelCase, for example
            // btn_play_preview for playPreviewButton. Renaming an id in the layout needs a matching
            // change here.
            id = R.id.btn_play_preview;
            MaterialButton btnPlayPreview = ViewBindings.findChildViewById(view, id);
            if (btnPlayPreview == null) {
                break missingId;
            }
            id = R.id.btnSeeMore;
            TextView btnSeeMore = ViewBindings.findChildViewById(view, id);
            if (btnSeeMore == null) {
                break missingId;
            }
            id = R.id.btn_select_season_2;
            MaterialButton btnSelectSeason2 = ViewBindings.findChildViewById(view, id);
            if (btnSelectSeason2 == null) {
                break missingId;
            }
            id = R.id.btnShowTMDB;
            ImageButton btnShowTMDB = ViewBindings.findChildViewById(view, id);
            if (btnShowTMDB == null) {
                break missingId;
            }
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.contentLoadingProgressBar;
            ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(view, id);
            if (contentLoadingProgressBar == null) {
                break missingId;
            }
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(view, id);
            if (cover == null) {
                break missingId;
            }
            // La guideline es opcional y no se exige
            Guideline guideline = ViewBindings.findChildViewById(view, R.id.guideline);
            // The guideline lookup above does not set id, so a missing lbAllContents is still
            // reported by its own name.
            id = R.id.lbAllContents;
            TextView lbAllContents = ViewBindings.findChildViewById(view, id);
            if (lbAllContents == null) {
                break missingId;
            }
            id = R.id.lbCasts;
            TextView lbCasts = ViewBindings.findChildViewById(view, id);
            if (lbCasts == null) {
                break missingId;
            }
            id = R.id.lbSeasons;
            TextView lbSeasons = ViewBindings.findChildViewById(view, id);
            if (lbSeasons == null) {
                break missingId;
            }
            id = R.id.lineSeparator;
            View lineSeparator = ViewBindings.findChildViewById(view, id);
            if (lineSeparator == null) {
                break missingId;
            }
            id = R.id.rv_capitulos;
            RecyclerView rvCapitulos = ViewBindings.findChildViewById(view, id);
            if (rvCapitulos == null) {
                break missingId;
            }
            id = R.id.rvCasts;
            RecyclerView rvCasts = ViewBindings.findChildViewById(view, id);
            if (rvCasts == null) {
                break missingId;
            }
            id = R.id.rvSeasons;
            RecyclerView rvSeasons = ViewBindings.findChildViewById(view, id);
            if (rvSeasons == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            // Found among the root's descendants and kept apart from the root, which getRoot
            // returns.
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(view, id);
            if (tvDescription == null) {
                break missingId;
            }
            // La fecha de estreno es opcional y no se exige
            TextView tvReleaseDate = ViewBindings.findChildViewById(view, R.id.tvReleaseDate);
            // tvReleaseDate, like guideline and tv_year, is fetched without touching id, so a
            // missing tv_title is reported as tv_title.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // El año es opcional y no se exige
            TextView tvYear = ViewBindings.findChildViewById(view, R.id.tv_year);
            // Last required lookup; reaching the return below means all 22 required views were
            // found.
            id = R.id.view;
            View viewElement = ViewBindings.findChildViewById(view, id);
            if (viewElement == null) {
                break missingId;
            }
            
            // The root passes through uncast as the first argument, and viewElement fills the
            // field named view. guideline, tvReleaseDate and tvYear may be null here.
            return new TrailerSeDetailBinding(
                    view,
                    adViewContainerMain,
                    btnAddFavorite,
                    btnBack,
                    btnContactAsesor,
                    btnPlayPreview,
                    btnSeeMore,
                    btnSelectSeason2,
                    btnShowTMDB,
                    container,
                    contentLoadingProgressBar,
                    cover,
                    guideline,
                    lbAllContents,
                    lbCasts,
                    lbSeasons,
                    lineSeparator,
                    rvCapitulos,
                    rvCasts,
                    rvSeasons,
                    scrollView,
                    tvDescription,
                    tvReleaseDate,
                    tvTitle,
                    tvYear,
                    viewElement
            );
        }
        // Turns the id left by the failed lookup into its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
