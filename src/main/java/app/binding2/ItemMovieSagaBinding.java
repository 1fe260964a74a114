/*
 * Wraps one movie saga item, a RelativeLayout root with a details container, a cover image and
 * three texts, and hands its views to callers as final fields. Inflation and binding run in
 * sequence: inflate produces the root, then bind finds the five children by id in a fixed order
 * and only afterwards builds the binding, so every field is non-null. When a child is missing,
 * bind throws a NullPointerException naming the first absent id instead of returning a partial
 * binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabenor.apps.coreapps.utils.RoundedImageView;
import com.drabenor.apps.pelisnowplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for layout {@code item_movie_saga.xml}.
 */
public final class ItemMovieSagaBinding implements ViewBinding {

	/** The root view. */
	@NonNull
	private final RelativeLayout root;

	/** The container for detail information. */
	@NonNull
	public final LinearLayout detailContainer;
	/** The cover image. */
	@NonNull
	public final RoundedImageView coverImage;
	/** The description TextView. */
	@NonNull
	public final TextView descriptionText;
	/** The title of the movie entity. */
	@NonNull
	public final TextView titleText;
	/** The year of the movie entity. */
	@NonNull
	public final TextView yearText;

	/**
	 * Private so bind is the only caller, and bind calls it only after all five lookups succeeded.
	 */
	private ItemMovieSagaBinding(@NonNull RelativeLayout root,
			@NonNull LinearLayout detailContainer, @NonNull RoundedImageView coverImage,
			@NonNull TextView descriptionText, @NonNull TextView titleText,
			@NonNull TextView yearText) {
		this.root = root;
		this.detailContainer = detailContainer;
		this.coverImage = coverImage;
		this.descriptionText = descriptionText;
		this.titleText = titleText;
		this.yearText = yearText;
	}

	/**
	 * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
	 * methods without a cast.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static ItemMovieSagaBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMovieSagaBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToParent false returns this layout itself; when true, parent must
		// be non-null or addView throws.
		View root = inflater.inflate(R.layout.item_movie_saga, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMovieSagaBinding bind(@NonNull View rootView) {
		int id;
		// Each id is assigned before its lookup, so a break leaves id naming the view that failed;
		// e.g. a missing tv_description is reported after containerDetailContent and imgCover were
		// found, and the title and year lookups never run.
		missingId: {
			id = R.id.containerDetailContent;
			// The generic result is cast to the variable's type, so a view under
			// containerDetailContent that is not a LinearLayout throws ClassCastException here.
			LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
			if (detailContainer == null) {
				break missingId;
			}

			id = R.id.imgCover;
			RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
			if (coverImage == null) {
				break missingId;
			}

			id = R.id.tv_description;
			TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
			if (descriptionText == null) {
				break missingId;
			}

			id = R.id.txt_title;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.txt_year;
			TextView yearText = ViewBindings.findChildViewById(rootView, id);
			if (yearText == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the layout's root is not a
			// RelativeLayout.
			return new ItemMovieSagaBinding((RelativeLayout) rootView, detailContainer, coverImage,
					descriptionText, titleText, yearText);
		}
		// The int id becomes its full resource name so the error identifies the missing view by
		// name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
