// Stand-in for the fragment library's r_2 lambda: passes each value to the block it was given.
package androidx.fragment.app

class r_2(private val block: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = block(value)
}
