// Stand-in for okhttp's EventListener (shaded): call events, and the factory making one per call.
package com.applovin.shadow.okhttp3;

public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
