// Stand-in for the Chartboost SDK's entry class: only its class is named.
package com.chartboost.sdk;

public final class Chartboost {
}
