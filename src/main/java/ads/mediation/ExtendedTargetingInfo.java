/*
 * Deprecated extension of TargetingInfo. It adds personalization and content-restriction flags, a
 * raw metadata Map, an aspect ratio and two native-ad option objects.
 */
package ads.mediation;

import java.util.Map;

@Deprecated
public interface ExtendedTargetingInfo extends TargetingInfo {

  boolean isNonPersonalized();

  boolean isContentRestricted();

  @androidx.annotation.NonNull
  Map getExtraMetadata();

  @Deprecated
  @androidx.annotation.NonNull
  ads2.NativeAdOptions getPublisherSettings();

  boolean isCustomTargeting();

  float getAspectRatio();

  @androidx.annotation.NonNull
  com.google.android.gms.ads.nativead.NativeAdOptions getVideoController();
}
