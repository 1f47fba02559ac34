/*
 * Immutable holder of one app's label, package name and icon bytes; the constructor keeps the
 * caller's array itself, not a copy.
 */
package data;

/**
 * One installed app in the monitoring grid: its label, its package name and its stored icon bytes
 * (empty when none is stored, so the installed icon is shown).
 */
public final class AppEntry {
    public final String appName;
    public final String packageName;
    public final byte[] iconBytes;

    public AppEntry(String appName, String packageName, byte[] iconBytes) {
        this.appName = appName;
        this.packageName = packageName;
        this.iconBytes = iconBytes;
    }
}
