/*
 * A FrameLayout subclass that seals its child-management, touch-dispatch and visibility hooks as
 * final, so no subclass can replace them. Each of these overrides raises a NullPointerException,
 * because `throw null` throws one at run time.
 */
package ads2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// Stub layout: every overridden operation fails.
@Deprecated
public final class BlockedFrameLayout extends FrameLayout {
    /**
     * The constructor is protected on a final class, so only code in package ads2 can call it. It
     * passes a null Context to FrameLayout.
     */
    protected BlockedFrameLayout() {
        super(null);
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        throw null;
    }

    @Override
    public final void bringChildToFront(View view) {
        throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        throw null;
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        throw null;
    }

    @Override
    public final void removeAllViews() {
        throw null;
    }

    @Override
    public final void removeView(View view) {
        throw null;
    }
}
