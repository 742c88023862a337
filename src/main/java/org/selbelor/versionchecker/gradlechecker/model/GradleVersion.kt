/*
 * Serializable holder pairing a Gradle version string with its checksum URL.
 */
package org.selbelor.versionchecker.gradlechecker.model

import kotlinx.serialization.Serializable

@Serializable
class GradleVersion(val version: String, val checksumUrl: String)
