package ads.mediation;

import ads.mediation.c_2;

public interface RewardedListener extends c_2 {
    void onRewardedLoaded();

    void onRewardedFailedToLoad(@androidx.annotation.NonNull com.google.android.gms.ads.a_2 error);

    void onRewardedClosed();

    void onUserEarnedReward(@androidx.annotation.NonNull com.google.android.gms.ads.rewarded.b_2 reward);

    /**
     * Deprecated string failure. onRewardedFailedToLoad carries an a_2 error instead.
     */
    @Deprecated
    void onRewardedFailedWithMessage(@androidx.annotation.NonNull String message);
}
