/*
 * Holds the parameters for starting a sign-in flow as a safe-parcelable value: a required server
 * client id, an optional hosted domain filter, session id and nonce, a verified-phone-number flag
 * and a theme int. Instances come from the nested builder, whose build() passes its fields
 * straight to the constructor, or from a parcel via CREATOR. writeToParcel writes the six fields
 * under ids 1 to 6, matching the constructor's Param ids. equals and hashCode cover five fields;
 * the session id is carried and parcelled but takes no part in either.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The information required to compose the intent to start the sign in flow.
 */
@SafeParcelable.Class(creator = "GetSignInIntentRequestCreator")
public class GetSignInIntentRequest extends AbstractSafeParcelable {

    /**
     * Parcel creator that Android uses to rebuild instances; what it reads must follow the field
     * ids used by writeToParcel and the constructor's Param ids.
     */
    @NonNull
    public static final Parcelable.Creator<GetSignInIntentRequest> CREATOR =
            new GetSignInIntentRequestCreator();

    @Nullable
    @SafeParcelable.Field(getter = "getHostedDomainFilter", id = 2)
    private final String hostedDomainFilter;

    @Nullable
    @SafeParcelable.Field(getter = "getSessionId", id = 3)
    private String sessionId;

    @Nullable
    @SafeParcelable.Field(getter = "getNonce", id = 4)
    private final String nonce;

    @SafeParcelable.Field(getter = "getServerClientId", id = 1)
    private final String serverClientId;

    @SafeParcelable.Field(getter = "requestVerifiedPhoneNumber", id = 5)
    private final boolean requestVerifiedPhoneNumber;

    @SafeParcelable.Field(getter = "getTheme", id = 6)
    private final int theme;

    @NonNull
    public static GetSignInIntentRequestBuilder builder() {
        return new GetSignInIntentRequestBuilder();
    }

    /**
     * checkNotNull throws on a null serverClientId, so a builder whose setServerClientId was never
     * called fails here, at build() time. The other fields are stored as given, including null.
     */
    @SafeParcelable.Constructor
    public GetSignInIntentRequest(
            @SafeParcelable.Param(id = 1) String serverClientId,
            @SafeParcelable.Param(id = 2) @Nullable String hostedDomainFilter,
            @SafeParcelable.Param(id = 3) @Nullable String sessionId,
            @SafeParcelable.Param(id = 4) @Nullable String nonce,
            @SafeParcelable.Param(id = 5) boolean requestVerifiedPhoneNumber,
            @SafeParcelable.Param(id = 6) int theme) {
        Preconditions.checkNotNull(serverClientId);
        this.serverClientId = serverClientId;
        this.hostedDomainFilter = hostedDomainFilter;
        this.sessionId = sessionId;
        this.nonce = nonce;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
        this.theme = theme;
    }

    /**
     * Returns a {@link GetSignInIntentRequestBuilder} to create an identical instance
     * to the provided {@link GetSignInIntentRequest}.
     */
    @NonNull
    public static GetSignInIntentRequestBuilder toBuilder(@NonNull GetSignInIntentRequest request) {
        // A null request throws before any copying. Every field is copied, but the session id is
        // set only when it is non-null; a fresh builder's session id is already null, so the copy
        // matches either way.
        Preconditions.checkNotNull(request);
        GetSignInIntentRequestBuilder builder =
                builder();
        builder.setServerClientId(request.getServerClientId());
        builder.setNonce(request.getNonce());
        builder.setHostedDomainFilter(request.getHostedDomainFilter());
        builder.setRequestVerifiedPhoneNumber(request.requestVerifiedPhoneNumber);
        builder.setTheme(request.theme);
        if (request.sessionId != null) {
            builder.setSessionId(request.sessionId);
        }
        return builder;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof GetSignInIntentRequest)) {
            return false;
        }
        GetSignInIntentRequest other = (GetSignInIntentRequest) obj;
        // Compares the server client id, nonce, domain filter, phone-number flag and theme. Two
        // requests with the same five values but session ids "a" and "b" therefore compare equal.
        return Objects.equal(serverClientId, other.serverClientId)
                && Objects.equal(nonce, other.nonce)
                && Objects.equal(hostedDomainFilter, other.hostedDomainFilter)
                && Objects.equal(requestVerifiedPhoneNumber, other.requestVerifiedPhoneNumber)
                && theme == other.theme;
    }

    @Nullable
    public String getHostedDomainFilter() {
        return hostedDomainFilter;
    }

    @Nullable
    public String getNonce() {
        return nonce;
    }

    @NonNull
    public String getServerClientId() {
        return serverClientId;
    }

    public boolean getRequestVerifiedPhoneNumber() {
        return requestVerifiedPhoneNumber;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hashCode(
                serverClientId,
                hostedDomainFilter,
                nonce,
                requestVerifiedPhoneNumber,
                theme);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // beginObjectHeader returns the position of the header, and finishObjectHeader writes the
        // object's total length there, so every field write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The trailing false leaves a null value out of the parcel instead of writing a null
        // entry; the server client id is the only string here that is never null.
        SafeParcelWriter.writeString(dest, 1, getServerClientId(), false);
        SafeParcelWriter.writeString(dest, 2, getHostedDomainFilter(), false);
        SafeParcelWriter.writeString(dest, 3, sessionId, false);
        SafeParcelWriter.writeString(dest, 4, getNonce(), false);
        SafeParcelWriter.writeBoolean(dest, 5, getRequestVerifiedPhoneNumber());
        SafeParcelWriter.writeInt(dest, 6, theme);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Mutable builder whose only check is in setServerClientId. Unset fields default to null,
     * false and 0, and the server client id must be set before build() or the constructor throws.
     */
    public static final class GetSignInIntentRequestBuilder {

        @Nullable
        private String hostedDomainFilter;

        @Nullable
        private String nonce;

        private String serverClientId;

        @Nullable
        private String sessionId;

        private boolean requestVerifiedPhoneNumber;

        private int theme;

        @NonNull
        public GetSignInIntentRequest build() {
            return new GetSignInIntentRequest(
                    serverClientId,
                    hostedDomainFilter,
                    sessionId,
                    nonce,
                    requestVerifiedPhoneNumber,
                    theme);
        }

        @NonNull
        public GetSignInIntentRequestBuilder setServerClientId(@NonNull String serverClientId) {
            // Fails at once on null instead of leaving the error until build().
            Preconditions.checkNotNull(serverClientId);
            this.serverClientId = serverClientId;
            return this;
        }

        @NonNull
        public GetSignInIntentRequestBuilder setHostedDomainFilter(
                @Nullable String hostedDomainFilter) {
            this.hostedDomainFilter = hostedDomainFilter;
            return this;
        }

        @NonNull
        public GetSignInIntentRequestBuilder setNonce(@Nullable String nonce) {
            this.nonce = nonce;
            return this;
        }

        @NonNull
        public GetSignInIntentRequestBuilder setRequestVerifiedPhoneNumber(boolean requestVerifiedPhoneNumber) {
            this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
            return this;
        }
    	
        @NonNull
        public final GetSignInIntentRequestBuilder setSessionId(@Nullable String sessionId) {
          this.sessionId = sessionId;
          return this;
        }
    	
        @NonNull
        public final GetSignInIntentRequestBuilder setTheme(int theme) {
          this.theme = theme;
          return this;
        }
    }
}
