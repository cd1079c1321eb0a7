// Stand-in for Unity's web view ad player: records errors and storage events; its message
// suppliers name the step and the value they were given.
package com.unity3d.ads.adplayer;

import com.unity3d.services.core.device.StorageEventInfo;

import java.util.ArrayList;

import kotlin.Unit;

public class WebViewAdPlayer {
    public Throwable error;
    public final ArrayList<StorageEventInfo> storageEvents = new ArrayList<>();

    public static Object a(WebViewAdPlayer player, Throwable error) {
        player.error = error;
        return Unit.INSTANCE;
    }

    public static Object i(WebViewAdPlayer player, StorageEventInfo info) {
        player.storageEvents.add(info);
        return Unit.INSTANCE;
    }

    public static Object b(String value) {
        return "b: " + value;
    }

    public static Object c(byte[] data) {
        return "c: " + data.length + " bytes";
    }

    public static Object d(byte[] data) {
        return "d: " + data.length + " bytes";
    }

    public static Object k(byte[] data) {
        return "k: " + data.length + " bytes";
    }

    public static Object f(boolean flag) {
        return "f: " + flag;
    }

    public static Object j(boolean flag) {
        return "j: " + flag;
    }

    public static Object l(boolean flag) {
        return "l: " + flag;
    }
}
