package ads.mediation;

import ads.mediation.c_2;

/**
 * Adds only onAdLeftApplication to what c_2 declares.
 */
public interface AppLeaveListener extends c_2 {
    void onAdLeftApplication();
}
