package menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemCompat
{
    /**
     * Sets the content description of the given menu item.
     */
    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem menuItem, CharSequence contentDescription)
    {
        // This passes straight through with no version check. A null menuItem throws
        // NullPointerException.
        return menuItem.setContentDescription(contentDescription);
    }

    /**
     * Sets the tooltip text of the given menu item.
     */
    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem menuItem, CharSequence tooltipText)
    {
        return menuItem.setTooltipText(tooltipText);
    }
}
