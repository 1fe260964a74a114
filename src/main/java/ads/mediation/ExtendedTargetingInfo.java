package ads.mediation;

import java.util.Map;

@Deprecated
public interface ExtendedTargetingInfo extends TargetingInfo {

  boolean isNonPersonalized();

  boolean isContentRestricted();

  /**
   * Raw Map: the key and value types are not declared.
   */
  @d.e0_2
  Map getExtraMetadata();

  @Deprecated
  @d.e0_2
  t2.d_2 getPublisherSettings();

  boolean isCustomTargeting();

  float getAspectRatio();

  @d.e0_2
  a3.e_2 getVideoController();
}
