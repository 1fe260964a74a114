package ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface TargetingInfo {

  /**
   * Same gender codes as AdapterConfig: 1 male, 0 female, -1 unknown.
   */
  int GENDER_MALE = 1;
  int GENDER_FEMALE = 0;
  int GENDER_UNKNOWN = -1;

  @d.e0_2
  Set<String> getKeywords();

  boolean isDesignedForChildren();

  @Deprecated
  boolean isTestDevice();

  @Deprecated
  @d.e0_2
  Date getBirthday();

  int getGender();

  @Deprecated
  int getMaxAdContentRating();

  @d.e0_2
  Location getLocation();

}
