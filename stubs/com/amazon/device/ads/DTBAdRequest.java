// Stand-in for the Amazon ads SDK's bid request: only its class is named.
package com.amazon.device.ads;

public class DTBAdRequest {
}
