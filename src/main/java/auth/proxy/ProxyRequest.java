/*
 * Carries one request's url, httpMethod, timeoutMillis, body and headers as a safe parcel:
 * writeToParcel writes each field under a numbered id inside an object header, and CREATOR
 * rebuilds the object when the parcel is read.
 */
package auth.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request to send through the Auth Proxy; read back by ProxyRequestCreator with the same ids.
 */
public class ProxyRequest extends AbstractSafeParcelable {

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelables, so the name must stay.
     */
    @NonNull
    public static final Parcelable.Creator<ProxyRequest> CREATOR = new ProxyRequestCreator();

    public final int versionCode;
    public final String url;
    public final int httpMethod;
    public final long timeoutMillis;
    public final byte[] body;
    public final Bundle headers;

    public ProxyRequest(int versionCode, String url, int httpMethod, long timeoutMillis, byte[] body, Bundle headers) {
        this.versionCode = versionCode;
        this.url = url;
        this.httpMethod = httpMethod;
        this.timeoutMillis = timeoutMillis;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs to record
        // the written size.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null url, body or headers is left out of the parcel instead of
        // written.
        SafeParcelWriter.writeString(dest, 1, url, false);
        SafeParcelWriter.writeInt(dest, 2, httpMethod);
        SafeParcelWriter.writeLong(dest, 3, timeoutMillis);
        SafeParcelWriter.writeByteArray(dest, 4, body, false);
        SafeParcelWriter.writeBundle(dest, 5, headers, false);
        SafeParcelWriter.writeInt(dest, 1000, versionCode);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
