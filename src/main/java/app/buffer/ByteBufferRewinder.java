/*
 * Lets Glide read a ByteBuffer again from its start by rewinding the same buffer in place, and the
 * nested Factory builds one rewinder for each buffer it is given.
 */
package app.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * <p>
 *     缓冲区倒带
 *
 *
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {

    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Only the position is reset to zero and the limit is kept, so each call returns the same
     * shared buffer, readable again from its first byte; the cast to Buffer binds the call to the
     * base class method.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s.
     */
    public static class Factory implements DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
