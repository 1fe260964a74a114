package identity;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Utility class for accessing the features of Auth APIs
 */
public final class Identity {

    /**
     * Private, so the class is used only through its static factories.
     */
    private Identity() {
    }

    /**
     * Returns a new instance of {@link ComingSoonDao} for the provided {@link Activity}.
     */
    @NonNull
    public static ComingSoonDao getSignInClient(@NonNull Activity activity) {
        // Every call builds a new client. A null activity fails the check before any construction.
        return new com.google.android.gms.internal.auth_api.p_2
                (Preconditions.checkNotNull(activity), new NoOptions());
    }

    /**
     * Returns a new instance of {@link com.google.android.gms.auth.api.identity.a_2} for the
     * provided {@link Activity}.
     */
    @NonNull
    public static com.google.android.gms.auth.api.identity.a_2  getSignInIntentClient(@NonNull Activity activity) {
        // Each call returns a fresh client paired with a new NoIntentOptions.
        return new com.google.android.gms.internal.auth_api.z_2(Preconditions.checkNotNull(activity), new NoIntentOptions());
    }

    /**
     * Returns a new instance of {@link ComingSoonDao} for the provided {@link Context}.
     */
    @NonNull
    public static ComingSoonDao getSignInClient(@NonNull Context context) {
        // An Activity argument picks the Activity overload because it is the more specific type.
        // Other Contexts land here.
        return new com.google.android.gms.internal.auth_api.p_2(Preconditions.checkNotNull(context), new NoOptions());
    }

    /**
     * Returns a new instance of {@link com.google.android.gms.auth.api.identity.a_2} for the
     * provided {@link Context}.
     */
    @NonNull
    public static com.google.android.gms.auth.api.identity.a_2 getSignInIntentClient(@NonNull Context context) {
        return new com.google.android.gms.internal.auth_api.z_2(Preconditions.checkNotNull(context), new NoIntentOptions());
    }
}
