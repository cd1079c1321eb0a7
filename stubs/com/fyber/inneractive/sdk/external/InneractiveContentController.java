// Stand-in for the Inneractive SDK's content controller: keeps its events listener.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private VideoContentListener eventsListener;

    public void setEventsListener(VideoContentListener eventsListener) {
        this.eventsListener = eventsListener;
    }
}
