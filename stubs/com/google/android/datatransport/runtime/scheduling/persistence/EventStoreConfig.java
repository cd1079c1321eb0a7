// Stand-in for the transport runtime's event-store config (defaults only).
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class EventStoreConfig {
}
