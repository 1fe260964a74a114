package ads.mediation;

import ads.mediation.c_2;

/**
 * Extends c_2 with video start and end, plus open, close, click and leave callbacks.
 */
public interface FullScreenListener extends c_2 {
    void onVideoStarted();

    void onVideoEnded();

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();

    void onAdLeftApplication();
}
