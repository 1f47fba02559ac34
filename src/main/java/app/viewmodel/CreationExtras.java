/*
 * Base holder for creation extras, kept in an insertion-ordered map.
 */
package app.viewmodel;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();
}
