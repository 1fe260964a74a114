package app.buffer;

import com.bumptech.glide.load.data.e_2;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * <p>
 *     缓冲区倒带
 *
 *
 */
public class ByteBufferRewinder implements e_2<ByteBuffer> {

    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Position is reset to 0 on every call so each reader starts at the beginning; the limit is
     * untouched. The cast to Buffer keeps the call bound to Buffer.position on older runtimes.
     */
    @NonNull
    @Override
    public ByteBuffer a() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Nothing is released here; the same buffer instance stays with whoever passed it in.
     */
    @Override
    public void b() {
        // Do nothing.
    }

    /**
     * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s.
     */
    public static class Factory implements e_2.a_2<ByteBuffer> {

        @NonNull
        @Override
        public Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public e_2<ByteBuffer> b(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
