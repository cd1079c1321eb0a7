// Stand-in for Unity's storage event: one change of the device storage.
package com.unity3d.services.core.device;

public final class StorageEventInfo {
}
