// Stand-in for Unity services' provider: fills a registry with the shared services.
package com.unity3d.services.core.di

import kotlinx.coroutines.Dispatchers

object ServiceProvider {
    fun h(registry: ServicesRegistry) {
        registry.single("IO", Dispatchers.IO)
        registry.single("DEFAULT", Dispatchers.Default)
    }
}
