package app.interop

import com.unity3d.services.core.network.domain.a_2

// Emits the initial value, then each running result of applying transform to the source elements.
class ForEachSuspend {
    private val pair: Pair<*, *>
    private val source: ValueSource
    private val transform: a_2

    constructor(pair: Pair<*, *>, source: ValueSource, transform: a_2) {
        this.pair = pair
        this.source = source
        this.transform = transform
    }

    /**
     * For n source elements this emits n+1 values; an empty source emits only the initial pair.
     */
    suspend operator fun invoke(collector: ValueCollector) {
        var current: Any? = pair
        collector.emit(current)
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            // Each step folds the next element into the previous result.
            current = transform.invoke(current, iterator.next())
            collector.emit(current)
        }
    }
}
