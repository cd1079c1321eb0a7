// Stand-in for okhttp's Call (shaded): one prepared request.
package com.applovin.shadow.okhttp3;

public interface Call {
}
