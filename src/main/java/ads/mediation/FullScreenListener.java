package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/**
 * Extends MediationAdCallback with video start and end, plus open, close, click and leave callbacks.
 */
public interface FullScreenListener extends MediationAdCallback {
    void onVideoStarted();

    void onVideoEnded();

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();

    void onAdLeftApplication();
}
