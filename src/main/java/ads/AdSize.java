package ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/** Deprecated wrapper around another size object; all queries are delegated to it. */
@Deprecated
public final class AdSize {

  public static final int FILL_PARENT = -1;

  public static final int AUTO_SIZE = -2;

  public static final int BANNER_HEIGHT = 32;

  public static final int LARGE_BANNER_HEIGHT = 50;

  public static final int LEADERBOARD_HEIGHT = 90;

  @NonNull
  public static final AdSize BANNER = new AdSize(320, 50, "mb");

  @NonNull
  public static final AdSize LARGE_BANNER = new AdSize(320, LARGE_BANNER_HEIGHT, "mb");

  @NonNull
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");

  @NonNull
  public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");

  @NonNull
  public static final AdSize LEADERBOARD = new AdSize(728, LEADERBOARD_HEIGHT, "as");

  @NonNull
  public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");

  private final com.google.android.gms.ads.AdSize impl;

  public AdSize(int width, int height) {
    this(new com.google.android.gms.ads.AdSize(width, height));
  }

  /** The format tag is not stored. */
  private AdSize(int width, int height, String canonicalName) {
    this(new com.google.android.gms.ads.AdSize(width, height));
  }

  /** Wraps an existing size object. */
  public AdSize(@NonNull com.google.android.gms.ads.AdSize adSize) {
    this.impl = adSize;
  }

  /**
   * Among the candidates within tolerance of this size, returns the one whose area is closest
   * to this size's area.
   */
  @Nullable
  public AdSize findBestSize(@NonNull AdSize... potentials) {
    // A null array yields null, as does one where nothing passes isSizeMatch; a null element
    // throws NullPointerException.
    if (potentials == null) {
      return null;
    }
    AdSize largestFound = null;
    float area = 0f;
    int width = getWidth();
    int height = getHeight();

    for (int i = 0; i < potentials.length; i++) {
      AdSize potential = potentials[i];
      int potentialWidth = potential.getWidth();
      int potentialHeight = potential.getHeight();
      if (!isSizeMatch(potentialWidth, potentialHeight)) {
        continue;
      }
      // Area ratio, folded to at most 1 by inverting, so smaller and larger candidates compare by
      // closeness. For this 320x50: 300x50 gives 0.9375, 350x55 gives 1.203, inverted to 0.831, so
      // 300x50 wins.
      float newArea = (float) (potentialWidth * potentialHeight) / (width * height);
      if (newArea > 1f) {
        newArea = 1f / newArea;
      }
      // Strict comparison keeps the earliest of equally close candidates; a ratio of 0 or NaN is
      // never chosen.
      if (newArea > area) {
        area = newArea;
        largestFound = potentials[i];
      }
    }
    return largestFound;
  }

  public boolean isFluid() {
    return false;
  }

  public int getHeight() {
    return impl.getHeight();
  }

  public int getHeightInPixels(@NonNull Context context) {
    return impl.getHeightInPixels(context);
  }

  public int getWidth() {
    return impl.getWidth();
  }

  public int getWidthInPixels(@NonNull Context context) {
    return impl.getWidthInPixels(context);
  }

  /** Two sizes are equal when their wrapped sizes are equal. */
  @Override
  public boolean equals(@NonNull Object obj) {
    if (!(obj instanceof AdSize)) {
      return false;
    }
    AdSize adSize = (AdSize) obj;

    return impl.equals(adSize.impl);
  }

  public boolean isFullWidth() {
    return impl.isFullWidth();
  }

  public boolean isAutoHeight() {
    return impl.isAutoHeight();
  }

  @Override
  public int hashCode() {
    // Delegates like equals, so equal sizes hash alike.
    return impl.hashCode();
  }

  /**
   * Whether the candidate dimensions lie between 80% and 125% of this size's dimensions.
   *
   * @param candidateWidth potential width.
   * @param candidateHeight potential height.
   */
  public boolean isSizeMatch(int candidateWidth, int candidateHeight) {
    int width = getWidth();
    int height = getHeight();
    // Bounds are inclusive and computed in float: for width 320 the range is 256 to 400.
    return (candidateWidth <= width * 1.25f
        && candidateWidth >= width * 0.8f
        && (candidateHeight <= height * 1.25f && candidateHeight >= height * 0.8f));
  }

  @NonNull
  @Override
  public String toString() {
    return impl.toString();
  }
}
