/*
 * Background task that, when executed, writes a key and value to an EventTracker; with type 0 it
 * also writes the current time in milliseconds, as a decimal string, under a second key built from
 * the first.
 */
package app.ads.bridge;

import bridge.ErrorReporter;

import java.util.Calendar;

public final class StoreWriteTask extends BackgroundTask {
  public final int type;

  public final String value;

  public final String key;

  public final EventTracker store;

  public StoreWriteTask(EventTracker store, String key, String value, int type) {
    super();
    this.type = type;
    this.store = store;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void execute() {
    switch (this.type) {
      case 0:
        EventTracker store;
        String key;
        String value;
        String expiresKey;
        value = this.value;
        key = this.key;
        store = this.store;
        // The value is written before its time entry.
        store.change(key, value);
        expiresKey = ErrorReporter.buildString(new StringBuilder().append(key), "", "");
        String keySuffix = StoreKeys.keySuffix;
        store.change(expiresKey, Long.toString(Calendar.getInstance().getTimeInMillis()));
        return;
      default:
        // Any type other than 0 writes only the pair, with no time entry.
        value = this.value;
        key = this.key;
        store = this.store;
        store.change(key, value);
        return;
    }
  }
}
