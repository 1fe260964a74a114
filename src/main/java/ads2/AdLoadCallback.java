package ads2;

import androidx.annotation.NonNull;

/**
 * Implementations receive the loaded ad view, which is marked non-null.
 */
public interface AdLoadCallback
{
    /**
     * Called with the loaded ad view.
     */
    void onCompleted(@NonNull com.google.android.gms.ads.admanager.AdManagerAdView ad);
}
