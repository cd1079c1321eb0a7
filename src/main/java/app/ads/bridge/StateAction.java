/*
 * Task that applies one state change to the StateMonitor held by a MonitorHolder, chosen by mode.
 * Mode 0 clears paused and then refreshes. Mode 1 sets paused and then calls onPaused on each
 * listener. Any other mode refreshes first and then clears paused. The paused flag and the
 * listener set are only touched while the monitor's lock is held.
 */
package app.ads.bridge;

import java.util.HashSet;
import java.util.Iterator;

public final class StateAction extends Task {
    public final int mode;
    public final MonitorHolder holder;

    public StateAction(MonitorHolder holder, int mode) {
        super();
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MonitorHolder resumeHolder = this.holder;
                // The monitor is cast to StateMonitor at each use, so a holder with any other
                // monitor type fails with ClassCastException.
                StateMonitor resumed = (StateMonitor) resumeHolder.monitor;
                synchronized (resumed) {
                    resumed.paused = false;
                }

                ((StateMonitor) resumeHolder.monitor).refresh();
                break;
            case 1:
                StateMonitor pausing = (StateMonitor) this.holder.monitor;
                synchronized (pausing) {
                    pausing.paused = true;
                }

                StateMonitor source = (StateMonitor) this.holder.monitor;
                HashSet<StateListener> snapshot;
                synchronized (source) {
                    // Copying the listeners under the lock lets the callbacks run unlocked, and
                    // lets listeners change the set during onPaused without a
                    // ConcurrentModificationException.
                    snapshot = new HashSet<>(source.listeners);
                }

                Iterator<StateListener> iterator = snapshot.iterator();

                while (iterator.hasNext()) {
                    iterator.next().onPaused();
                }

                break;
            default:
                MonitorHolder refreshHolder = this.holder;
                ((StateMonitor) refreshHolder.monitor).refresh();
                StateMonitor refreshed = (StateMonitor) refreshHolder.monitor;
                synchronized (refreshed) {
                    refreshed.paused = false;
                }
        }
    }
}
