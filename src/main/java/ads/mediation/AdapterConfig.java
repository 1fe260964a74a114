/*
 * Holds the settings an adapter needs for one ad request: the Context, ad unit id, server and
 * network Bundles, testing flag, location, gender, rating, custom label and request agent. Every
 * field is final and set once in the constructor, which stores each argument without checks or
 * copies. The Bundles returned by the getters are therefore the caller's own instances. Subclasses
 * pass their arguments straight through to this constructor.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdapterConfig {
    /**
     * Values meant for the gender argument. The constructor does not check it, so any int, not
     * only 1, 0 or -1, is stored and returned by getGender.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 0;
    public static final int GENDER_UNKNOWN = -1;
    private final boolean testing;
    @Nullable
    private final Location location;
    private final int gender;
    private final int maxAdRating;
    @Nullable
    private final String customLabel;
    private final String adUnitId;
    private final Context context;
    private final Bundle networkExtras;
    private final Bundle serverParameters;
    private final String requestAgent;

    /**
     * Arguments are stored exactly as given. Only customLabel and location may be null, and the
     * non-null annotations on the rest are not enforced here.
     */
    public AdapterConfig(@androidx.annotation.NonNull final Context context, @androidx.annotation.NonNull final String adUnitId, @androidx.annotation.NonNull final Bundle serverParameters, @androidx.annotation.NonNull final Bundle networkExtras,
                         final boolean testing, @Nullable final Location location,
                         final int gender, final int maxAdRating, @Nullable final String customLabel,
                         @androidx.annotation.NonNull final String requestAgent) {
        this.adUnitId = adUnitId;
        this.serverParameters = serverParameters;
        this.networkExtras = networkExtras;
        this.context = context;
        this.testing = testing;
        this.location = location;
        this.gender = gender;
        this.maxAdRating = maxAdRating;
        this.customLabel = customLabel;
        this.requestAgent = requestAgent;
    }

    @androidx.annotation.NonNull
    public Context getContext() {
        return context;
    }

    @androidx.annotation.NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    @androidx.annotation.NonNull
    public Bundle getServerParameters() {
        return serverParameters;
    }

    @androidx.annotation.NonNull
    public Bundle getNetworkExtras() {
        return networkExtras;
    }

    public boolean isTesting() {
        return testing;
    }

    @Nullable
    public String getCustomLabel() {
        return customLabel;
    }

    public int getGender() {
        return gender;
    }

    public int getMaxAdRating() {
        return maxAdRating;
    }

    @androidx.annotation.NonNull
    public String getRequestAgent() {
        return requestAgent;
    }

    /**
     * SOURCE retention makes the compiler drop this marker annotation, so reflection cannot read
     * it at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfigFlag {
    }
}
