package tn.tnbac.bluePrint

import com.google.gson.Gson
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Specialites

/**
 * The kotlinTest jobs write into their working directory: each runs here as its own JVM in a
 * temporary directory, as `java -cp <classpath> tn.tnbac.kotlinTest.MainKt` (or Test24Kt).
 */
class ExportersTest {
    private fun run(mainClass: String): File {
        val dir = Files.createTempDirectory("exporter").toFile()
        val java = File(System.getProperty("java.home"), "bin/java").path
        val out = File(dir, "out.txt")
        val process = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), mainClass)
            .directory(dir).redirectErrorStream(true).redirectOutput(out).start()
        process.waitFor()
        assertEquals(out.readText(), 0, process.exitValue())
        return dir
    }

    @Test
    fun mainWritesTheCodeIds() {
        val dir = run("tn.tnbac.kotlinTest.MainKt")
        val plain = File(dir, "CodesFromKotlin.json").readText().trim()
        assertTrue(plain.startsWith("[10101, 11101, 12101, ") && plain.endsWith(", 84506 ]"))
        assertEquals(Code.values().size, plain.removeSurrounding("[", " ]").split(", ").size)
        // section Id × 100000 + code id, one per section of the code's Disp: Disc_101 is L, M, SE, E, SI
        val raw = File(dir, "CodesRawFromKotlin.json").readText().trim()
        assertTrue(raw.startsWith("[110101, 210101, 310101, 410101, 610101, 111101, "))
        // Disc_102 also has ST (5) and SP (9)
        assertTrue(raw.contains(" 510102, 610102, 910102, "))
    }

    @Test
    fun test24WritesTheSpecialitiesOfEachCode() {
        val dir = run("tn.tnbac.kotlinTest.Test24Kt")
        val json = File(dir, "specs_codes_Kotlin.json").readText()
        val specs = Gson().fromJson(json, Map::class.java)
        // one entry per code id; each speciality's disciplines' codes list it, other codes none
        assertEquals(Code.values().size, specs.size)
        assertTrue(Specialites.values().flatMap { s -> s.disps.flatMap { it.codes } }.all { specs["${it.id}"] != emptyMap<String, Any>() })
        assertEquals(mapOf("1" to mapOf("AR" to "اللغات", "FR" to "Langues")), specs["10101"])
        // L. En Informatique De Gestion: Informatique and Gestion; L. En Sciences Economiques: none
        assertEquals(listOf("Informatique", "Gestion"), (specs["10311"] as Map<*, *>).values.map { (it as Map<*, *>)["FR"] })
        assertEquals(emptyMap<String, Any>(), specs["10312"])
    }
}
