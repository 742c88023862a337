/*
 * Models artifact metadata and turns every version string it mentions into Version values.
 */
package org.selbelor.versionchecker.model

data class Metadata(
    val groupId: String,
    val artifactId: String,
    val version: String?,
    val versioning: Versioning,
) {

    /**
     * Combines the listed versions with the top-level, latest and release values, dropping nulls
     * and unparsable strings while keeping duplicates.
     */
    val availableVersions: List<Version>
        get() = (versioning.versions + version + versioning.latest + versioning.release)
            .mapNotNull { it?.toVersion() }

    data class Versioning(
        val latest: String?,
        val release: String?,
        val versions: List<String>,
        val lastUpdated: String,
    )
}
