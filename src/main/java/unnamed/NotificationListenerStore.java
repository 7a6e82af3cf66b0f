/*
 * Turns the secure setting that lists enabled notification listeners, a colon-separated string of
 * flattened component names, into the set of their package names. The parsed set and the string it
 * came from are static, shared by every instance and guarded by one lock; the constructor only
 * fetches the notification system service.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

public final class NotificationListenerStore {
    public static String cachedSetting;
    public static final Object lock = new Object();
    public static HashSet enabledPackages = new HashSet<>();
    public final NotificationManager notificationManager;

    public NotificationListenerStore(Context context) {
        notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public static Set getEnabledListenerPackages(Context context) {
        String string = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        HashSet packages;
        synchronized (lock) {
            // Re-parse only when the secure setting changed since the last call.
            if (string != null && !string.equals(cachedSetting)) {
                // A limit of -1 keeps empty pieces; unflattenFromString returns null for those and
                // for malformed names, which are skipped, so "a/.X:b/.Y" yields {a, b}.
                String[] components = string.split(":", -1);
                HashSet set = new HashSet<>(components.length);
                for (String component : components) {
                    ComponentName name = ComponentName.unflattenFromString(component);
                    if (name != null) {
                        set.add(name.getPackageName());
                    }
                }
                enabledPackages = set;
                cachedSetting = string;
            }
            // A null setting keeps the previous set, which is empty before the first parse; the
            // caller receives the shared set itself, not a copy.
            packages = enabledPackages;
        }
        return packages;
    }
}
