// Stand-in for the fragment library's o_2 lambda: produces the file it was given.
package androidx.fragment.app

import java.io.File

class o_2(private val file: File) : () -> Any? {
    override fun invoke(): Any? = file
}
