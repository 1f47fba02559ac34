/*
 * Returns integer versions of a module by id; one lookup also takes a browsing flag.
 */
package ads.module;

import android.content.Context;

public interface ModuleVersionProvider {

    int getModuleVersion(Context context, String moduleId, boolean isBrowsing);

    int getRemoteVersion(Context context, String moduleId);

}
