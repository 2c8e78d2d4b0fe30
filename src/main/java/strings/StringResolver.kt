package strings

import tw.com.norsatix.norsatix.extension.empty

object StringResolver {

    /** The empty string, as String.empty() gives it. */
    fun resolve(companion: String.Companion): String = companion.empty()
}
