package ads2;

import com.google.android.gms.common.annotation.KeepName;

import androidx.annotation.NonNull;

/**
 * A listener that decides whether banner rendering is delayed.
 */
public interface DelayedBannerRenderer {
    
    /**
     * @return true, if the banner rendering should be delayed.
     */
    @KeepName
    boolean shouldDelayBannerRendering(@NonNull Runnable runnable);
}
