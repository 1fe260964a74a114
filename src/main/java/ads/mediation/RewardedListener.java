/*
 * Extends MediationAdCallback with rewarded-ad callbacks for loading, failure by AdError or
 * deprecated message, closing and the reward itself.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public interface RewardedListener extends MediationAdCallback {
    void onRewardedLoaded();

    void onRewardedFailedToLoad(@androidx.annotation.NonNull com.google.android.gms.ads.AdError error);

    void onRewardedClosed();

    /**
     * The earned reward arrives as a non-null RewardItem, which exposes its amount and type.
     */
    void onUserEarnedReward(@androidx.annotation.NonNull com.google.android.gms.ads.rewarded.RewardItem reward);

    /**
     * Deprecated string failure. onRewardedFailedToLoad carries an AdError instead.
     */
    @Deprecated
    void onRewardedFailedWithMessage(@androidx.annotation.NonNull String message);
}
