package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.q_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import androidx.annotation.Nullable;

@SafeParcelable.a_3(creator = "AuthAccountResultCreator")
public final class AuthAccountResult extends n3.a_2 implements q_2 {
    /**
     * Android finds this static CREATOR field by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new AuthAccountResultCreator();

    @SafeParcelable.h_2(id = 1)
    public final int versionCode;
    @SafeParcelable.c_2(getter = "getConnectionResultCode", id = 2)
    private int connectionResultCode;
    @SafeParcelable.c_2(getter = "getRawAuthResolutionIntent", id = 3)
    @Nullable
    private Intent rawAuthResolutionIntent;

    /**
     * Defaults to version 2, code 0 and no intent, so s() on a new instance returns I0.
     */
    public AuthAccountResult() {
        this(2, 0, null);
    }

    @Override
    public final Status s() {
        // Only code 0 gives I0; every other value, including negatives, gives M0.
        return this.connectionResultCode == 0 ? Status.I0 : Status.M0;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Ids 1, 2 and 3 written here must match the annotations above and the ids the creator
        // reads.
        int start = n3.b_2.a(dest);
        n3.b_2.F(dest, 1, versionCode);
        n3.b_2.F(dest, 2, connectionResultCode);
        // The intent may be null and is still passed through at id 3.
        n3.b_2.S(dest, 3, rawAuthResolutionIntent, flags, false);
        n3.b_2.b(dest, start);
    }

    @SafeParcelable.b_2
    public AuthAccountResult(
            @SafeParcelable.e_2(id = 1) int versionCode,
            @SafeParcelable.e_2(id = 2) int connectionResultCode,
            @SafeParcelable.e_2(id = 3) @Nullable Intent rawAuthResolutionIntent) {
        this.versionCode = versionCode;
        this.connectionResultCode = connectionResultCode;
        this.rawAuthResolutionIntent = rawAuthResolutionIntent;
    }


}
