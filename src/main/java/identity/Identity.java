package identity;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.identity.CredentialSavingClient;
import com.google.android.gms.auth.api.identity.SignInClient;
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
     * Returns a new instance of {@link SignInClient} for the provided {@link Activity}.
     */
    @NonNull
    public static SignInClient getSignInClient(@NonNull Activity activity) {
        // Every call builds a new client. A null activity fails the check before any construction.
        return com.google.android.gms.auth.api.identity.Identity.getSignInClient(Preconditions.checkNotNull(activity));
    }

    /**
     * Returns a new instance of {@link CredentialSavingClient} for the
     * provided {@link Activity}.
     */
    @NonNull
    public static CredentialSavingClient getSignInIntentClient(@NonNull Activity activity) {
        // Each call returns a fresh client.
        return com.google.android.gms.auth.api.identity.Identity.getCredentialSavingClient(Preconditions.checkNotNull(activity));
    }

    /**
     * Returns a new instance of {@link SignInClient} for the provided {@link Context}.
     */
    @NonNull
    public static SignInClient getSignInClient(@NonNull Context context) {
        // An Activity argument picks the Activity overload because it is the more specific type.
        // Other Contexts land here.
        return com.google.android.gms.auth.api.identity.Identity.getSignInClient(Preconditions.checkNotNull(context));
    }

    /**
     * Returns a new instance of {@link CredentialSavingClient} for the
     * provided {@link Context}.
     */
    @NonNull
    public static CredentialSavingClient getSignInIntentClient(@NonNull Context context) {
        return com.google.android.gms.auth.api.identity.Identity.getCredentialSavingClient(Preconditions.checkNotNull(context));
    }
}
