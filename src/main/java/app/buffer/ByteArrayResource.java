/*
 * Wraps a byte array as a Glide resource whose size is the array length and whose recycle frees
 * nothing.
 */
package app.buffer;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

/**
 * The concrete {@link Resource} implementation for byte[] data.
 *
 */
public class ByteArrayResource implements Resource<byte[]> {

    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // A null array fails here at construction rather than later in get or getSize.
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        // The size is the element count, so an empty array reports 0.
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
