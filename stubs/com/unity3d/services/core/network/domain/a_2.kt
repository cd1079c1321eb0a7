// Stand-in for a Unity network-domain fold step: pairs each element with the one before it.
package com.unity3d.services.core.network.domain

class a_2 : (Any?, Any?) -> Any? {
    override fun invoke(previous: Any?, next: Any?): Any? = Pair((previous as Pair<*, *>).second, next)
}
