/*
 * Holds the outcome of an account authorization as a Play services safe-parcelable Result: a
 * version, an integer connection code and an optional resolution Intent. writeToParcel encodes
 * them as fields 1 to 3, and AuthAccountResultCreator decodes the same ids back through the full
 * constructor, so the ids must match on both sides.
 */
package app.signin;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import androidx.annotation.Nullable;

@SafeParcelable.Class(creator = "AuthAccountResultCreator")
public final class AuthAccountResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new AuthAccountResultCreator();

    @SafeParcelable.VersionField(id = 1)
    public final int versionCode;
    @SafeParcelable.Field(getter = "getConnectionResultCode", id = 2)
    private int connectionResultCode;
    @SafeParcelable.Field(getter = "getRawAuthResolutionIntent", id = 3)
    @Nullable
    private Intent rawAuthResolutionIntent;

    public AuthAccountResult() {
        // The no-arg form starts at version 2 with code 0 and no intent, so getStatus reports
        // RESULT_SUCCESS.
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        // Only code 0 gives RESULT_SUCCESS; every other value, including negatives, gives RESULT_CANCELED.
        return this.connectionResultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start offset must go to finishObjectHeader so the written object length covers all
        // three fields.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeInt(dest, 2, connectionResultCode);
        // With writeNull false, a null intent writes no field 3, and the creator then leaves its
        // intent null.
        SafeParcelWriter.writeParcelable(dest, 3, rawAuthResolutionIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @SafeParcelable.Constructor
    public AuthAccountResult(
            @SafeParcelable.Param(id = 1) int versionCode,
            @SafeParcelable.Param(id = 2) int connectionResultCode,
            @SafeParcelable.Param(id = 3) @Nullable Intent rawAuthResolutionIntent) {
        this.versionCode = versionCode;
        this.connectionResultCode = connectionResultCode;
        this.rawAuthResolutionIntent = rawAuthResolutionIntent;
    }


}
