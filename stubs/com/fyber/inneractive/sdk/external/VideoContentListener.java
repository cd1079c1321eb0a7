// Stand-in for the Inneractive SDK's video events listener.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener {
}
