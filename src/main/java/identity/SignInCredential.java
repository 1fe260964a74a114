/*
 * Holds a signed-in user's credential as a safe-parcelable value: a required non-empty id and
 * seven optional fields for names, profile picture URI, password, Google ID token and phone
 * number. Instances come from the constructor or from a parcel via CREATOR. writeToParcel writes
 * each field under the id given on its Param annotation, 1 to 8 in order. equals and hashCode both
 * cover all eight fields, so any difference, including in the password or the token, makes two
 * credentials unequal.
 */
package identity;

import android.net.Uri;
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
 * A credential holding the user's id, profile details, password, Google ID token and
 * phone number.
 */
@SafeParcelable.Class(creator = "SignInCredentialCreator")
public final class SignInCredential extends AbstractSafeParcelable {

    /**
     * Parcel creator used to rebuild instances; its field ids must stay in step with writeToParcel
     * and the constructor's Param ids.
     */
    @NonNull
    public static final Parcelable.Creator<SignInCredential> CREATOR = new SignInCredentialCreator();

    @Nullable
    @SafeParcelable.Field(getter = "getGivenName", id = 3)
    private final String givenName;

    @Nullable
    @SafeParcelable.Field(getter = "getPhoneNumber", id = 8)
    private final String phoneNumber;

    /**
     * The only required field; the constructor ensures it is neither null nor empty.
     */
    @SafeParcelable.Field(getter = "getId", id = 1)
    private final String id;

    @Nullable
    @SafeParcelable.Field(getter = "getDisplayName", id = 2)
    private final String displayName;

    @Nullable
    @SafeParcelable.Field(getter = "getProfilePictureUri", id = 5)
    private final Uri profilePictureUri;

    @Nullable
    @SafeParcelable.Field(getter = "getPassword", id = 6)
    private final String password;

    @Nullable
    @SafeParcelable.Field(getter = "getGoogleIdToken", id = 7)
    private final String googleIdToken;

    @Nullable
    @SafeParcelable.Field(getter = "getFamilyName", id = 4)
    private final String familyName;

    @SafeParcelable.Constructor
    public SignInCredential(
            @SafeParcelable.Param(id = 1) @NonNull String id,
            @SafeParcelable.Param(id = 2) @Nullable String displayName,
            @SafeParcelable.Param(id = 3) @Nullable String givenName,
            @SafeParcelable.Param(id = 4) @Nullable String familyName,
            @SafeParcelable.Param(id = 5) @Nullable Uri profilePictureUri,
            @SafeParcelable.Param(id = 6) @Nullable String password,
            @SafeParcelable.Param(id = 7) @Nullable String googleIdToken,
            @SafeParcelable.Param(id = 8) @Nullable String phoneNumber
    ) {
        // checkNotEmpty throws for a null or empty id and otherwise returns it. Every other
        // argument, including null, is stored unchanged.
        this.id = Preconditions.checkNotEmpty(id);
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.profilePictureUri = profilePictureUri;
        this.password = password;
        this.googleIdToken = googleIdToken;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SignInCredential)) {
            return false;
        }
        SignInCredential credential = (SignInCredential) obj;
        // The comparisons are null-safe. Two credentials with the same id and all optional fields
        // null are equal, while one with password "x" and one with no password are not.
        return Objects.equal(id, credential.id)
                && Objects.equal(displayName, credential.displayName)
                && Objects.equal(givenName, credential.givenName)
                && Objects.equal(familyName, credential.familyName)
                && Objects.equal(profilePictureUri, credential.profilePictureUri)
                && Objects.equal(password, credential.password)
                && Objects.equal(googleIdToken, credential.googleIdToken)
                && Objects.equal(phoneNumber, credential.phoneNumber);
      }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getFamilyName() {
        return familyName;
    }

    @Nullable
    public String getGivenName() {
        return givenName;
    }

    @Nullable
    public String getGoogleIdToken() {
        return googleIdToken;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getPassword() {
        return password;
    }

    @Nullable
    public Uri getProfilePictureUri() {
        return profilePictureUri;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, in the constructor's order, so equal
        // credentials get equal hashes.
        return Objects.hashCode(id, displayName, givenName, familyName, profilePictureUri, password,
                googleIdToken, phoneNumber);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // beginObjectHeader returns the position of the header, and finishObjectHeader writes the
        // final length there, so every field write must sit between them.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, getId(), false);
        SafeParcelWriter.writeString(dest, 2, getDisplayName(), false);
        SafeParcelWriter.writeString(dest, 3, getGivenName(), false);
        SafeParcelWriter.writeString(dest, 4, getFamilyName(), false);
        // The URI is written as a nested Parcelable with the caller's flags. Passing false leaves
        // it out when it is null, as the string fields do with their nulls.
        SafeParcelWriter.writeParcelable(dest, 5, getProfilePictureUri(), flags, false);
        SafeParcelWriter.writeString(dest, 6, getPassword(), false);
        SafeParcelWriter.writeString(dest, 7, getGoogleIdToken(), false);
        SafeParcelWriter.writeString(dest, 8, getPhoneNumber(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
