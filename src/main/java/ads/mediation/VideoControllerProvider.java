/*
 * Exposes one getter returning a p2_2 instance, with no nullness annotation.
 */
package ads.mediation;

import com.google.android.gms.ads.internal.client.p2_2;

public interface VideoControllerProvider {
    p2_2 getVideoController();
}
