package polling;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/** Runs the registered pollers on the main thread every INTERVAL_MS while started. */
public final class PollScheduler {
	public static final long INTERVAL_MS = 200;
	public static final CopyOnWriteArrayList<Runnable> pollers = new CopyOnWriteArrayList<>();
	public static Handler handler;
	public static final Runnable pollTask = new Runnable() {
		@Override
		public void run() {
			for (Runnable poller : pollers) {
				poller.run();
			}
			if (handler != null) {
				handler.postDelayed(this, INTERVAL_MS);
			}
		}
	};

	private PollScheduler() {
	}

	public static void startPolling() {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		// A restart while polling keeps one poll loop.
		handler.removeCallbacks(pollTask);
		handler.post(pollTask);
	}
}
