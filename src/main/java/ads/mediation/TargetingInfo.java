/*
 * Deprecated read-only view of request targeting: keywords, child-directed flag, test-device flag,
 * birthday, gender, content rating and location. Its gender constants use the same values as
 * AdapterConfig's.
 */
package ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface TargetingInfo {

  int GENDER_MALE = 1;
  int GENDER_FEMALE = 0;
  int GENDER_UNKNOWN = -1;

  @androidx.annotation.NonNull
  Set<String> getKeywords();

  boolean isDesignedForChildren();

  @Deprecated
  boolean isTestDevice();

  @Deprecated
  @androidx.annotation.NonNull
  Date getBirthday();

  int getGender();

  @Deprecated
  int getMaxAdContentRating();

  @androidx.annotation.NonNull
  Location getLocation();

}
