/*
 * Carries an int code across a Parcel in SafeParcel form.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A result holding one int code (field id 1), as CodeResultCreator reads it. */
public class CodeResult extends AbstractSafeParcelable {

    @SuppressWarnings("unchecked")
    @NonNull
    public static final Parcelable.Creator<CodeResult> CREATOR = new CodeResultCreator();

    private final int code;

    public CodeResult(int code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // beginObjectHeader returns where the object starts. finishObjectHeader then writes the
        // object's size there, and the reader uses that size to find the object's end.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, code);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
