// Stand-in for the Tapjoy SDK's placement data: keeps its HTTP response.
package com.tapjoy;

public class TJPlacementData {
    private String httpResponse;

    public String getHttpResponse() {
        return httpResponse;
    }
}
