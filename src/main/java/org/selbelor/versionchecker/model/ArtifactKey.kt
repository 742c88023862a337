/*
 * Builds a lookup key from the repository URL, the group with dots turned into slashes, and the
 * artifact name.
 */
@file:JvmName("ArtifactKeyKt")

package org.selbelor.versionchecker.model

import java.net.URI

import org.gradle.api.artifacts.Dependency
import org.gradle.api.artifacts.repositories.ArtifactRepository
import org.gradle.api.internal.artifacts.repositories.ResolutionAwareRepository

data class ArtifactKey(
    val url: String,
)

fun createArtifactKey(repository: ArtifactRepository, dependency: Dependency): ArtifactKey {
    /**
     * Throws ClassCastException for repositories that are not resolution-aware.
     */
    val repositoryProperties = (repository as ResolutionAwareRepository).descriptor.properties
    /**
     * The trailing slash is stripped so the join below never produces "//".
     */
    val repositoryUrl = (repositoryProperties["URL"] as URI).toASCIIString().removeSuffix("/")
    val group = checkNotNull(dependency.group).replace('.', '/')
    return ArtifactKey(url = "$repositoryUrl/$group/${dependency.name}")
}
