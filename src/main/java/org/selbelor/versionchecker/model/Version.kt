package org.selbelor.versionchecker.model

data class Version(val numbers: List<Int>, val phase: Phase, val phaseNumber: Int)

private val versionPattern = Regex("""(\d+(?:\.\d+)*)(?:[-.]?([A-Za-z]+)[-.]?(\d*))?""")

/**
 * Dotted numbers, then optionally a phase key and number ("2.0.0-RC1"); no key is RELEASE, no number 0.
 * Null for other forms, keys Phase.of does not know and numbers beyond Int.
 */
fun String.toVersion(): Version? {
    val (numbers, key, phaseNumber) = versionPattern.matchEntire(this)?.destructured ?: return null
    return Version(
        numbers.split('.').map { it.toIntOrNull() ?: return null },
        Phase.of(key.ifEmpty { null }) ?: return null,
        phaseNumber.ifEmpty { "0" }.toIntOrNull() ?: return null,
    )
}
