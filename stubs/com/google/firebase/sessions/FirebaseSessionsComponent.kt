// Stand-in for Firebase Sessions' component graph: its main module's handler for corrupt stored data.
package com.google.firebase.sessions

import androidx.datastore.core.CorruptionException

interface FirebaseSessionsComponent {
    interface MainModule {
        companion object {
            /** Corrupt session data is replaced with empty data. */
            fun c(exception: CorruptionException): Map<String, Any?> = emptyMap()
        }
    }
}
