/*
 * A single Function0 whose invoke does one of four jobs chosen by i, casting j to whatever that
 * job needs. The jobs are calling SavedStateHandleSupport.c, removing a file's absolute path from
 * ActiveFiles, disposing a handle, and resolving a preferences file.
 */
package androidx.lifecycle

import errors.Errors
import files.ActiveFiles
import java.io.File
import kotlinx.coroutines.DisposableHandle
import strings.StringUtils

class n0(@JvmField val j: Any?, @JvmField val i: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (i) {
            0 -> SavedStateHandleSupport.c(j as ViewModelStoreOwner)
            1 -> {
                val lock = ActiveFiles.lock
                val file = j as File
                // Synchronizing on ActiveFiles.lock serializes the removal with any other code
                // that holds the same lock.
                synchronized(lock) {
                    ActiveFiles.activePaths.remove(file.absolutePath)
                }
                Unit
            }
            2 -> {
                (j as DisposableHandle).dispose()
                Unit
            }
            else -> {
                // The File comes from invoking o_2, and only its name is checked, not its
                // existence.
                val file = (j as androidx.fragment.app.o_2).invoke() as File
                // Only files with the preferences_pb extension are accepted.
                if (StringUtils.afterLast('.', file.name, "") == "preferences_pb") {
                    file.absoluteFile
                } else {
                    Errors.fail(
                        "File extension for file: ",
                        file,
                        " does not match required extension for Preferences file: preferences_pb"
                    )
                    // null is reached only if Errors.fail returns instead of throwing.
                    null
                }
            }
        }
    }
}
