/*
 * Tests the model helpers: artifact keys built from a Maven repository and a dependency, versions
 * read from metadata, parsing of version strings, and JSON decoding of Gradle version records.
 * Each test builds its own inputs, using an in-memory Gradle project for artifact keys.
 */
package org.selbelor.versionchecker.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.gradle.testfixtures.ProjectBuilder
import org.selbelor.versionchecker.gradlechecker.model.GradleVersion

class ModelTest {

    @Test
    fun createArtifactKey() {
        val project = ProjectBuilder.builder().build()
        val repository = project.repositories.maven { it.setUrl("https://example.org/m2/") }
        // Creates a dependency from the notation and keys it against the same repository.
        fun keyOf(notation: Any) = createArtifactKey(repository, project.dependencies.create(notation))
        assertEquals(ArtifactKey("https://example.org/m2/a/b/c"), keyOf("a.b:c:1"))
        // The key leaves out the version, so both versions of a.b:c share one key.
        assertEquals(keyOf("a.b:c:1"), keyOf("a.b:c:2"))
        // A file dependency has no module coordinates, so key creation throws.
        assertFailsWith<IllegalStateException> { keyOf(project.files("c.jar")) }
    }

    @Test
    fun availableVersions() {
        val versioning = Metadata.Versioning("2", "1", listOf("1", "1-SNAPSHOT", "2"), "")
        val versions = Metadata("a.b", "c", null, versioning).availableVersions
        // The expected list leaves out 1-SNAPSHOT and keeps duplicates.
        assertEquals(listOf("1", "2", "2", "1").map { it.toVersion() }, versions)
    }

    @Test
    fun toVersion() {
        assertEquals(Version(listOf(1, 2, 3), Phase.RELEASE, 0), "1.2.3".toVersion())
        assertEquals(Version(listOf(2, 0, 0), Phase.RC, 1), "2.0.0-RC1".toVersion())
        assertEquals(Version(listOf(1, 0), Phase.BETA, 2), "1.0-beta-2".toVersion())
        // "1.0-SNAPSHOT" matches the pattern, but Phase.of rejects its key; "" fails the pattern,
        // which needs a digit.
        assertEquals(listOf(null, null), listOf("1.0-SNAPSHOT", "").map { it.toVersion() })
    }

    @Test
    fun decodeGradleVersion() {
        // Without ignoreUnknownKeys, the extra "x" field would fail decoding.
        val json = Json { ignoreUnknownKeys = true }
        val gradle = json.decodeFromString<GradleVersion>("""{"version": "8.11", "checksumUrl": "u", "x": 1}""")
        assertEquals(listOf("8.11", "u"), listOf(gradle.version, gradle.checksumUrl))
        // checksumUrl is required, so leaving it out throws.
        assertFailsWith<SerializationException> { json.decodeFromString<GradleVersion>("""{"version": "8.11"}""") }
    }

}
