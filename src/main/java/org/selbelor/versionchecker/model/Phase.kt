/*
 * Release phases, each looked up by a case-insensitive key.
 */
package org.selbelor.versionchecker.model

enum class Phase(private val key: String?) {

    ALPHA("alpha"),
    BETA("beta"),
    RC("rc"),
    RELEASE(null),

    ;

    companion object {

        fun of(key: String?): Phase? {
            // A null key matches only RELEASE, and an unknown key returns null.
            return values().firstOrNull { it.key.equals(key, ignoreCase = true) }
        }

    }

}
