/*
 * Receives bottom app bar menu clicks for AccessDotsHome and reports every item as handled without
 * taking any other action.
 */
package you.in.spark.access.dots;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener
{
    public final AccessDotsHome home;

    public ToolbarMenuListener(AccessDotsHome accDotsHome)
    {
        home = accDotsHome;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return true;
    }
}
