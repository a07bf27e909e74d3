/*
 * Keeps named Timer instances in a map, and clearAll cancels each one while holding this object's
 * lock before emptying the map.
 */
package de.branemex.scoutrx2.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class TimerManager {

    Map<String, Timer> timers_ = new HashMap<>();

    public void clearAll() {

        synchronized (this) {
            for (String key : timers_.keySet()) {
                Timer t = timers_.get(key);
                try {
                    // Null entries are skipped, and a failure from cancel is ignored so the
                    // remaining timers are still cancelled.
                    if (t != null)  t.cancel();
                } catch (Exception e) {}
            }
            timers_.clear();
        }
    }

}
