/*
 * Carries the result of recording consent as a Play services Result: the granted scope list and an
 * optional token. getStatus takes the token alone as the success signal, so a result with scopes
 * but no token reports RESULT_CANCELED. writeToParcel writes the list as field 1 and the token as
 * field 2, the ids RecordConsentResultCreator reads.
 */
package app.signin;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import androidx.annotation.Nullable;

import java.util.List;

@SafeParcelable.Class(creator = "RecordConsentByConsentResultResponseCreator")
public final class RecordConsentResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<RecordConsentResult> CREATOR = new RecordConsentResultCreator();

    @SafeParcelable.Field(getter = "getGrantedScopes", id = 1)
    private final List<String> grantedScopes;
    @SafeParcelable.Field(getter = "getToken", id = 2)
    @Nullable
    private final String token;

    @SafeParcelable.Constructor
    public RecordConsentResult(
            @SafeParcelable.Param(id = 1) List<String> grantedScopes,
            @SafeParcelable.Param(id = 2) @Nullable String token) {
        this.grantedScopes = grantedScopes;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // Example: token "abc" gives RESULT_SUCCESS; a null token gives RESULT_CANCELED whatever
        // the scope list holds.
        return this.token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false, a null list or token writes no field, and the creator then leaves
        // it null.
        SafeParcelWriter.writeStringList(out, 1, grantedScopes, false);
        SafeParcelWriter.writeString(out, 2, token, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
