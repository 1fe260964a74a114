/*
 * Holds the PendingIntent returned by a save-password call as a safe-parcelable value. Unlike
 * SaveAccountLinkingTokenResult, the intent is required: the constructor rejects null, so
 * getPendingIntent never returns null. Equality and hashing rest on that intent alone.
 */
package identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Contains the result of a call of save password. */
@SafeParcelable.Class(creator = "SavePasswordResultCreator")
public class SavePasswordResult extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<SavePasswordResult> CREATOR = new SavePasswordResultCreator();

    @SafeParcelable.Field(getter = "getPendingIntent", id = 1)
    private final PendingIntent pendingIntent;

    @SafeParcelable.Constructor
    public SavePasswordResult(@SafeParcelable.Param(id = 1) @NonNull PendingIntent pendingIntent) {
        // checkNotNull throws on null and otherwise returns its argument, so the check and the
        // assignment happen in one step.
        this.pendingIntent = Preconditions.checkNotNull(pendingIntent);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SavePasswordResult)) {
            return false;
        }
        SavePasswordResult other = (SavePasswordResult) obj;
        return Objects.equal(pendingIntent, other.pendingIntent);
    }

    @NonNull
    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares.
        return Objects.hashCode(pendingIntent);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The intent is always present, so field 1 is always written and the false writeNull flag
        // never takes effect.
        SafeParcelWriter.writeParcelable(dest, 1, getPendingIntent(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
