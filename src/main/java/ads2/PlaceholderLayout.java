/*
 * A deprecated RelativeLayout that adds no behavior; its one constructor hands the Context
 * straight to the parent.
 */
package ads2;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public final class PlaceholderLayout extends RelativeLayout {
    public PlaceholderLayout(Context context) {
        super(context);
    }
}
