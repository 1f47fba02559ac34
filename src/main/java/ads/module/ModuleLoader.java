/*
 * Builds a ModuleHandle from a context, a module id and a version provider.
 */
package ads.module;

import android.content.Context;

import runtime.ModuleHandle;

public interface ModuleLoader {

    ModuleHandle createModule(Context context, String moduleId, ModuleVersionProvider versionProvider);

}
