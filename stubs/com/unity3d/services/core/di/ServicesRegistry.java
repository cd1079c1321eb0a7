// Stand-in for Unity services' registry: services stored by name.
package com.unity3d.services.core.di;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServicesRegistry {
    public final Map<String, Object> services = new ConcurrentHashMap<>();

    public void single(String name, Object service) {
        services.put(name, service);
    }
}
