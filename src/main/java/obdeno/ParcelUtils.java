/*
 * Turns SafeParcelable objects into bytes by writing them to a Parcel and marshalling it, and
 * rebuilds them by unmarshalling the bytes and calling the given Creator. Intents and Bundles hold
 * lists in two formats. The byte-array methods put the whole list into one marshalled typed list,
 * read back with createListFromByteArray. The deprecated methods store a Serializable ArrayList
 * whose elements are each the output of toByteArray, read back one element at a time. Readers must
 * use the same format as the writer, and the Creator must match the writer's type.
 */
package obdeno;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.internal.common.zzag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

@VisibleForTesting
@KeepForSdk
public final class ParcelUtils {
    private ParcelUtils() {
    }

    @KeepForSdk
    @NonNull
    public static <T extends SafeParcelable> T createFromByteArray(@NonNull byte[] data, @NonNull Parcelable.Creator<T> creator) {
        // Only the creator is checked; a null data array throws when data.length is read.
        Preconditions.checkNotNull(creator);
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.unmarshall(data, 0, data.length);
        // Unmarshalling leaves the read position at the end of the data, so rewinding to 0 lets
        // the creator read from the first byte.
        parcelObtain.setDataPosition(0);
        T result = (T) creator.createFromParcel(parcelObtain);
        parcelObtain.recycle();
        return result;
    }

    @KeepForSdk
    @Nullable
    public static <T extends SafeParcelable> T createFromIntentExtra(@NonNull Intent intent, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        byte[] byteArrayExtra = intent.getByteArrayExtra(key);
        // An absent key gives null instead of an exception, so callers can treat missing data as
        // optional.
        if (byteArrayExtra == null) {
            return null;
        }
        return createFromByteArray(byteArrayExtra, creator);
    }

    @KeepForSdk
    @NonNull
    public static <T extends SafeParcelable> T createFromBase64(@NonNull String value, @NonNull Parcelable.Creator<T> creator) {
        // URL-safe decoding matches the encodeUrlSafe call in toBase64, so a string from toBase64
        // decodes back to the same bytes.
        return createFromByteArray(Base64Utils.decodeUrlSafe(value), creator);
    }

    @Nullable
    @Deprecated
    public static <T extends SafeParcelable> ArrayList<T> getListFromBundle(@NonNull Bundle bundle, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        // Expects the legacy format written by putListInBundle. Any other stored type fails with a
        // ClassCastException.
        ArrayList arrayList = (ArrayList) bundle.getSerializable(key);
        if (arrayList == null) {
            return null;
        }
        // Presizing to the source size avoids regrowing the list, because each byte array yields
        // exactly one object.
        ArrayList<T> arrayList2 = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList2.add(createFromByteArray((byte[]) arrayList.get(i), creator));
        }
        return arrayList2;
    }

    @KeepForSdk
    @Nullable
    public static <T extends SafeParcelable> ArrayList<T> getByteArrayListFromBundle(@NonNull Bundle bundle, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        return createListFromByteArray(bundle.getByteArray(key), creator);
    }

    @Nullable
    public static <T extends SafeParcelable> ArrayList<T> createListFromByteArray(@Nullable byte[] data, @NonNull Parcelable.Creator<T> creator) {
        // Null input gives null output, so the bundle and intent wrappers pass a missing key
        // straight through.
        if (data == null) {
            return null;
        }
        int length = data.length;
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.unmarshall(data, 0, length);
        parcelObtain.setDataPosition(0);
        try {
            ArrayList<T> arrayList = new ArrayList<>();
            // Reads the count-prefixed typed list that marshallList writes. The creator is called
            // once per entry.
            parcelObtain.readTypedList(arrayList, creator);
            parcelObtain.recycle();
            return arrayList;
        } catch (Throwable th) {
            // The parcel is recycled before the failure is rethrown, so a bad payload does not
            // keep it out of the pool.
            parcelObtain.recycle();
            throw th;
        }
    }

    @KeepForSdk
    @Nullable
    @Deprecated
    public static <T extends SafeParcelable> ArrayList<T> getListFromIntentExtra(@NonNull Intent intent, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        ArrayList arrayList = (ArrayList) intent.getSerializableExtra(key);
        if (arrayList == null) {
            return null;
        }
        ArrayList<T> arrayList2 = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList2.add(createFromByteArray((byte[]) arrayList.get(i), creator));
        }
        return arrayList2;
    }

    @KeepForSdk
    @Nullable
    public static <T extends SafeParcelable> ArrayList<T> createListFromIntent(@NonNull Intent intent, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        return createListFromByteArray(intent.getByteArrayExtra(key), creator);
    }

    @Deprecated
    public static <T extends SafeParcelable> void putListInBundle(@NonNull Iterable<T> list, @NonNull Bundle bundle, @NonNull String key) {
        // Each object is marshalled on its own parcel, so a reader needs getListFromBundle and not
        // getByteArrayListFromBundle.
        ArrayList arrayList = new ArrayList();
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toByteArray(it.next()));
        }
        bundle.putSerializable(key, arrayList);
    }

    public static <T extends SafeParcelable> void putByteArrayListInBundle(@NonNull Iterable<T> list, @NonNull Bundle bundle, @NonNull String key) {
        // The whole list goes into one parcel and is stored as a single byte array.
        bundle.putByteArray(key, marshallList(list));
    }

    @KeepForSdk
    @Deprecated
    public static <T extends SafeParcelable> void putListInIntentExtra(@NonNull Iterable<T> list, @NonNull Intent intent, @NonNull String key) {
        ArrayList arrayList = new ArrayList();
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toByteArray(it.next()));
        }
        intent.putExtra(key, arrayList);
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void putByteArrayListInIntent(@NonNull Iterable<T> list, @NonNull Intent intent, @NonNull String key) {
        intent.putExtra(key, marshallList(list));
    }

    @KeepForSdk
    @NonNull
    public static <T extends SafeParcelable> byte[] toByteArray(@NonNull T object) {
        Parcel parcelObtain = Parcel.obtain();
        ((SafeParcelable) object).writeToParcel(parcelObtain, 0);
        byte[] bArrMarshall = parcelObtain.marshall();
        parcelObtain.recycle();
        return bArrMarshall;
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void putInIntent(@NonNull T object, @NonNull Intent intent, @NonNull String key) {
        intent.putExtra(key, toByteArray(object));
    }

    @KeepForSdk
    @NonNull
    public static <T extends SafeParcelable> String toBase64(@NonNull T object) {
        return Base64Utils.encodeUrlSafe(toByteArray(object));
    }

    private static byte[] marshallList(Iterable list) {
        Parcel parcelObtain = Parcel.obtain();
        try {
            // writeTypedList stores a length followed by each element, which readTypedList in
            // createListFromByteArray reverses.
            parcelObtain.writeTypedList(zzag.zzj(list));
            return parcelObtain.marshall();
        } finally {
            // The finally block recycles the parcel even when marshalling throws. The returned
            // byte array is produced before recycling runs.
            parcelObtain.recycle();
        }
    }
}
