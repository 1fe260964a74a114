package auth.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdkWithMembers;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Represents the response that came from a Auth Proxy request
 */
@ShowFirstParty
@SafeParcelable.Class(creator = "ProxyResponseCreator")
@KeepForSdkWithMembers
public class ProxyResponse extends AbstractSafeParcelable {
    public static final int NO_RESULT = -1;

    @NonNull
    public static final Parcelable.Creator<ProxyResponse> CREATOR = new ProxyResponseCreator();

    /**
     * Field 1000 carries the version. Every convenience constructor here sets it to 1.
     */
    @SafeParcelable.VersionField(id = 1000)
    public final int versionCode;

    @SafeParcelable.Field(id = 1)
    public final int statusCode;

    /**
     * Can hold null: the three-argument constructor passes null, and a parcel without field 2
     * yields null.
     */
    @SafeParcelable.Field(id = 2)
    @NonNull
    public final PendingIntent pendingIntent;

    @SafeParcelable.Field(id = 3)
    public final int resultCode;

    /**
     * May be null when read from a parcel lacking field 4; getHeaders turns that into an empty
     * map.
     */
    @SafeParcelable.Field(id = 4)
    public final Bundle headers;

    @SafeParcelable.Field(id = 5)
    @NonNull
    public final byte[] body;

    /** Construct a {@link ProxyResponse} with the given parameters.
     * @param versionCode    The version of this object
     * @param statusCode     The status code of the response
     * @param pendingIntent  A pending intent attached to the response
     * @param resultCode     The result code of the response
     * @param headers        The headers of the response
     * @param body           The response body
     */
    @SafeParcelable.Constructor
    public ProxyResponse(@SafeParcelable.Param(id = 1000) int versionCode,
                  @SafeParcelable.Param(id = 1) int statusCode,
                  @SafeParcelable.Param(id = 2) PendingIntent pendingIntent,
                  @SafeParcelable.Param(id = 3) int resultCode,
                  @SafeParcelable.Param(id = 4) Bundle headers,
                  @SafeParcelable.Param(id = 5) byte[] body) {
        // Stores the arguments as given. Headers and body are not copied, so later changes to
        // those objects show through.
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.headers = headers;
        this.body = body;
        this.pendingIntent = pendingIntent;
    }

    /**
     * Builds a version-1 response. The map is copied into a fresh Bundle, so later changes to the
     * map do not reach it.
     */
    public static @NonNull
    ProxyResponse fromHeaders(int statusCode, @NonNull PendingIntent pendingIntent, int resultCode,
                              @NonNull Map<String, String> headers, @NonNull byte[] body) {
        return new ProxyResponse(1, statusCode, pendingIntent, resultCode, toBundle(headers),
                                 body);
    }

    private static Bundle toBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        // A null map gives an empty Bundle rather than null.
        if (map == null) return bundle;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /**
     * Construct a {@link ProxyResponse} with version 1.
     *
     * @param statusCode    The status code of the response
     * @param pendingIntent A pending intent attached to the response
     * @param resultCode    The result code of the response
     * @param headers       The headers of the response
     * @param body          The response body
     */
    public ProxyResponse(int statusCode, @NonNull PendingIntent pendingIntent, int resultCode,
                         @NonNull Bundle headers, @NonNull byte[] body) {
        this(1, statusCode, pendingIntent, resultCode, headers, body);
    }

    /**
     * Construct a {@link ProxyResponse} with only a result code, a status code of 0 and no
     * pending intent.
     *
     * @param resultCode  The result code of the response
     * @param headers     The headers of the response
     * @param body        The response body
     */
    public ProxyResponse(int resultCode, @NonNull Map<String, String> headers, @NonNull byte[] body) {
        this(1, 0, null, resultCode, toBundle(headers), body);
    }

    /** Returns the headers of this response. */
    public @NonNull
    Map<String, String> getHeaders() {
        // A missing Bundle yields an immutable empty map. Otherwise a new mutable copy is
        // returned, so callers cannot change the stored headers.
        if (headers == null) return Collections.emptyMap();
        HashMap<String, String> res = new HashMap<>();
        // Bundle.getString returns null for a key whose value is not a String.
        for (String k : headers.keySet()) res.put(k, headers.getString(k));
        return res;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The ids written here must match the field annotations and the cases in
        // ProxyResponseCreator.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, statusCode);
        SafeParcelWriter.writeParcelable(dest, 2, pendingIntent, flags, false);
        SafeParcelWriter.writeInt(dest, 3, resultCode);
        SafeParcelWriter.writeBundle(dest, 4, headers, false);
        SafeParcelWriter.writeByteArray(dest, 5, body, false);
        // The version is written last, but the reader matches fields by id, so write order does
        // not matter.
        SafeParcelWriter.writeInt(dest, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
