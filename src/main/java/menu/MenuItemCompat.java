package menu;

import android.view.MenuItem;

import annotation.NonNull;

public final class MenuItemCompat
{
    /**
     * Sets the content description of the given menu item.
     */
    @NonNull
    public static MenuItem setContentDescription(ComingSoonDao menuItem, CharSequence contentDescription)
    {
        // This passes straight through with no version check. A null menuItem throws
        // NullPointerException.
        return menuItem.setContentDescription(contentDescription);
    }

    /**
     * Sets the tooltip text of the given menu item.
     */
    @NonNull
    public static MenuItem setTooltipText(ComingSoonDao menuItem, CharSequence tooltipText)
    {
        return menuItem.setTooltipText(tooltipText);
    }
}
