/*
 * Carries a SignInPassword, an optional session id and a theme int as a safe-parcelable request
 * for the save-password flow. Instances come from the nested builder, from toBuilder copying an
 * existing request, or from a parcel via CREATOR. writeToParcel stores the three fields under ids
 * 1, 2 and 3, matching the constructor's Param ids. equals compares all three fields, while
 * hashCode uses only the password and the session id.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The information required to compose the intent to start the save password flow.
 */
@SafeParcelable.Class(creator = "SavePasswordRequestCreator")
public class SavePasswordRequest extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<SavePasswordRequest> CREATOR = new SavePasswordRequestCreator();

    @SafeParcelable.Field(getter = "getSignInPassword", id = 1)
    private final SignInPassword signInPassword;

    @Nullable
    @SafeParcelable.Field(getter = "getSessionId", id = 2)
    private final String sessionId;

    @SafeParcelable.Field(getter = "getTheme", id = 3)
    private final int theme;

    @SafeParcelable.Constructor
    public SavePasswordRequest(
            @SafeParcelable.Param(id = 1) SignInPassword signInPassword,
            @SafeParcelable.Param(id = 2) @Nullable String sessionId,
            @SafeParcelable.Param(id = 3) int theme) {
        // Throws on a null password, so build() fails if setSignInPassword was never called. The
        // session id may be null, and theme keeps whatever int it is given.
        this.signInPassword = Preconditions.checkNotNull(signInPassword);
        this.sessionId = sessionId;
        this.theme = theme;
    }

    /** Returns a {@link SavePasswordRequestBuilder} for creating an instance. */
    @NonNull
    public static SavePasswordRequestBuilder builder() {
        return new SavePasswordRequestBuilder();
    }

    /**
     * Returns a {@link SavePasswordRequestBuilder} to create an identical copy of the
     * given {@link SavePasswordRequest}.
     */
    @NonNull
    public static SavePasswordRequestBuilder toBuilder(@NonNull SavePasswordRequest request) {
        // A null request throws before any copying. The session id is set only when it is
        // non-null, which matches a fresh builder's null default, so the copy equals the source.
        Preconditions.checkNotNull(request);
        SavePasswordRequestBuilder builder = builder();
        builder.setSignInPassword(request.getSignInPassword());
        builder.setTheme(request.theme);
        if (request.sessionId != null) {
            builder.setSessionId(request.sessionId);
        }
        return builder;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (!(obj instanceof SavePasswordRequest)) {
        return false;
      }
      SavePasswordRequest other = (SavePasswordRequest) obj;
      return Objects.equal(signInPassword, other.signInPassword)
          && Objects.equal(sessionId, other.sessionId)
          && theme == other.theme;
    }

    @NonNull
    public SignInPassword getSignInPassword() {
        return signInPassword;
    }

    @Override
    public int hashCode() {
        // Theme is left out of the hash. Equal requests still get equal hashes, because equals
        // also checks the password and the session id, but requests that differ only in theme
        // share a hash.
        return Objects.hashCode(signInPassword, sessionId);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false leaves a null field out of the parcel. The password is never null here,
        // while a null session id on the next line is simply omitted.
        SafeParcelWriter.writeParcelable(dest, 1, getSignInPassword(), flags, false);
        SafeParcelWriter.writeString(dest, 2, sessionId, false);
        SafeParcelWriter.writeInt(dest, 3, theme);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * A builder class for creating {@link SavePasswordRequest}s.
     */
    public static final class SavePasswordRequestBuilder {

        private SignInPassword signInPassword;

        @Nullable
        private String sessionId;
        
        /**
         * Defaults to 0 when setTheme is never called.
         */
        private int theme;

        @NonNull
        public SavePasswordRequest build() {
            return new SavePasswordRequest(signInPassword, sessionId, theme);
        }

        /**
         * Sets the {@link SignInPassword} associated with the request.
         */
        @NonNull
        public SavePasswordRequestBuilder setSignInPassword(
                @NonNull SignInPassword signInPassword) {
            // No null check here; a null password is only caught when build() calls the
            // constructor.
            this.signInPassword = signInPassword;
            return this;
        }
    	
        @NonNull
        public final SavePasswordRequestBuilder setSessionId(@NonNull String sessionId) {
          this.sessionId = sessionId;
          return this;
        }
    	
        @NonNull
        public final SavePasswordRequestBuilder setTheme(int theme) {
          this.theme = theme;
          return this;
        }
    }
}
