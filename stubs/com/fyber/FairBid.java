// Stand-in for the FairBid SDK's entry class: only its class is named.
package com.fyber;

public final class FairBid {
}
