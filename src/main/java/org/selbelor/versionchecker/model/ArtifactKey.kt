package org.selbelor.versionchecker.model

/**
 * Artifact identity without version; equality depends only on url.
 */
data class ArtifactKey(
    val url: String,
)
