/*
 * Receives non-null String messages through onMessage and a completion signal through onDone.
 */
package ads.mediation;

public interface StatusListener {
    void onMessage(@androidx.annotation.NonNull String message);

    void onDone();
}
