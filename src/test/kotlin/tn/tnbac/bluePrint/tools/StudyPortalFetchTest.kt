/*
 * Runs each study-portal query end to end under Robolectric. Before every test, a local HTTP
 * server is started on a rows file and its address goes into the tnbac.mainUrl property. The url
 * builders turn that property into request URLs, and each repository's Volley request posts into
 * LiveData, which await drains on the main looper. Most tests read one view model's data and
 * compare it with the rows, keyed by two-digit years such as 23. The last three tests feed in
 * failures (no server, a row that cannot be read, a faculty with no rows) and check that an error
 * or an empty value still arrives.
 */
package tn.tnbac.bluePrint.tools

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import com.sun.net.httpserver.HttpServer
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import studyportal.StudyPortalServer
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.LatLng
import tn.tnbac.bluePrint.interObjs.facultyInfosEmpty
import tn.tnbac.bluePrint.tools.repository.AllTrioBriefRepository
import tn.tnbac.bluePrint.tools.repository.ArchiveCapacitiesRepository
import tn.tnbac.bluePrint.tools.repository.ArchiveDispCapsRepository
import tn.tnbac.bluePrint.tools.repository.ArchiveDispScoresRepository
import tn.tnbac.bluePrint.tools.repository.ArchiveScoresRepository
import tn.tnbac.bluePrint.tools.repository.CodesFaculteStatsRepository
import tn.tnbac.bluePrint.tools.repository.FaculteInfosRepository
import tn.tnbac.bluePrint.tools.repository.FaculteStatsRepository
import tn.tnbac.bluePrint.tools.repository.LogoLoaderRepository
import tn.tnbac.bluePrint.tools.repository.TrioBriefRepository
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveCapacitiesViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveDispCapsViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveDispScoresViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveScoresViewModel
import tn.tnbac.bluePrint.tools.viewModel.CodesFaculteStatsViewModel
import tn.tnbac.bluePrint.tools.viewModel.FaculteInfosViewModel
import tn.tnbac.bluePrint.tools.viewModel.FaculteStatsViewModel
import tn.tnbac.bluePrint.tools.viewModel.LogoLoaderViewModel
import tn.tnbac.bluePrint.tools.viewModel.TrioBriefViewModel

/**
 * The ten study-portal queries, each through its repository and view model as the screens call
 * them, against the stand-in (stubs/studyportal/StudyPortalServer.java) started here on a free
 * port with the rows of stubs/studyportal/rows.tsv. Expected figures are those rows.
 */
@RunWith(RobolectricTestRunner::class)
class StudyPortalFetchTest {

    /**
     * Replaced by serve, so a test can restart it on other rows; it is stopped after every test.
     */
    private lateinit var server: HttpServer
    /**
     * Read on each use, so it is always the application of the running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() = serve(Path.of("stubs/studyportal/rows.tsv"))

    @After
    fun stopServer() {
        server.stop(0)
        // Clearing the property keeps the port of a stopped server from reaching later tests.
        System.clearProperty("tnbac.mainUrl")
    }

    private fun serve(rows: Path) {
        // Stops the running server before starting another, so a second call does not leave the
        // first port open.
        if (this::server.isInitialized) server.stop(0)
        // Port 0 lets the system pick a free port, which is then read back from server.address.
        server = StudyPortalServer.start(0, rows)
        // The url builders take their base from this property, so it must be set before any url is
        // built; the first test checks that the result points here.
        System.setProperty("tnbac.mainUrl", "http://127.0.0.1:${server.address.port}/v4/?")
    }

    /** Runs the main looper (Volley delivers there, postValue lands there) until live has a value. */
    private fun <T> await(live: LiveData<T>, timeoutMs: Long = 20_000): T {
        // Polling stops on the first non-null value; a LiveData that stays null fails the
        // assertion once timeoutMs has passed, so a hang shows up as a failure.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (live.value == null) {
            assertTrue("no value within $timeoutMs ms", System.currentTimeMillis() < deadline)
            // Runs the tasks queued on the main looper, where the answers are delivered; the sleep
            // then gives the network threads time to work.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return live.value!!
    }

    @Test
    fun allTrioBriefOfASection_r_s1154() {
        // Built after serve has run, so the url points at the local server.
        val url = urlAllBriefTrio(Section.SP)
        assertTrue(url.startsWith("http://127.0.0.1:"))
        val vm = AllTrioBriefViewModel(AllTrioBriefRepository())
        vm.getAllTrioBriefData(context, url, mutableStateOf(true))
        val trios = await(vm.getAllTrioBriefData)
        // The loading flag is checked right after the data arrives, so it must already be set by
        // then.
        assertTrue(vm.isLoaded.value)
        // Three codes of section SP come back, keyed by code id; 10102 is then checked field by
        // field against its row.
        assertEquals(setOf(10102, 11102, 40102), trios.keys)
        val t = trios.getValue(10102)
        assertEquals(Section.SP, t.section)
        assertEquals(106.17, t.lastScore, 1e-9)
        assertEquals(23, t.year_lastScore)
        assertEquals(17, t.capacity)
        assertEquals(12, t.remainingPlaces)
        assertEquals(120.44, t.firstScore, 1e-9)
    }

    @Test
    fun trioBriefOfOneCode_r_s2246() {
        // LastScoresScreen feeds urlCodeBriefTrio to AllTrioBriefViewModel.
        val vm = AllTrioBriefViewModel(AllTrioBriefRepository())
        // Here urlCodeBriefTrio takes a Code and a Section; the second query uses the overload
        // that takes a Section and a code id.
        vm.getAllTrioBriefData(context, urlCodeBriefTrio(Code.C_12523, Section.SI), mutableStateOf(true))
        val trios = await(vm.getAllTrioBriefData)
        assertEquals(setOf(12523), trios.keys)
        assertEquals(161.76, trios.getValue(12523).lastScore, 1e-9)
        // The dedicated single-code path reads the same answer.
        val one = TrioBriefViewModel(TrioBriefRepository())
        one.getTrioBriefData(context, urlCodeBriefTrio(Section.SI, 12523))
        // Both paths must give an equal entry for 12523.
        assertEquals(trios.getValue(12523), await(one.getTrioBriefData))
    }

    @Test
    fun archiveScoresOfACode_r_s1745() {
        val vm = ArchiveScoresViewModel(ArchiveScoresRepository())
        vm.getArchiveScoresData(context, urlCodeArchiveScores(Code.C_12523, Section.SI))
        val a = await(vm.getArchiveScoresData)
        assertTrue(vm.isDataLoaded.value)
        assertEquals(12523, a.code)
        // The archive keys are the two-digit years 17 to 23, with one score per year.
        assertEquals((17..23).toSet(), a.archive.keys)
        assertEquals(153.67, a.archive.getValue(17), 1e-9)
        assertEquals(161.76, a.archive.getValue(23), 1e-9)
        // others holds every section except the one asked for; a section with no score reads 0.0,
        // as L does here.
        assertEquals(Section.values().toSet() - Section.SI, a.others.keys)
        assertEquals(168.70, a.others.getValue(Section.M), 1e-9)
        assertEquals(0.0, a.others.getValue(Section.L), 1e-9)
        // A code whose 2023 score is not known yet: no key 23.
        val vm2 = ArchiveScoresViewModel(ArchiveScoresRepository())
        vm2.getArchiveScoresData(context, urlCodeArchiveScores(Code.C_10101, Section.L))
        assertEquals((17..22).toSet(), await(vm2.getArchiveScoresData).archive.keys)
    }

    @Test
    fun archiveCapacitiesOfACode_r_s1555() {
        val vm = ArchiveCapacitiesViewModel(ArchiveCapacitiesRepository())
        vm.getArchiveCapacitiesData(context, urlCodeArchiveCapacities(Code.C_10318, Section.E))
        // The value of this LiveData is nullable, hence the !! after await.
        val c = await(vm.getArchiveCapacitiesData)!!
        assertEquals(10318, c.code)
        assertEquals((19..23).toSet(), c.archive.keys)
        // Year 23 maps to the pair 100 and 122, as the rows give it.
        assertEquals(100 to 122, c.archive.getValue(23))
        assertEquals(15, c.all.getValue(Section.SI))
        // total_all must equal the sum of the per-section figures in all; here that sum is 122.
        assertEquals(c.all.values.sum(), c.total_all)
        assertEquals(122, c.total_all)
        assertEquals(2, c.finalCap)
        assertEquals(23, c.principalYear)
    }

    @Test
    fun capacitiesOfADiscipline_r_s1148() {
        val vm = ArchiveDispCapsViewModel(ArchiveDispCapsRepository())
        vm.getArchiveDispCapsData(context, urlCodeArchiveDispCaps(Disp.Disc_523, Section.M))
        val caps = await(vm.getArchiveDispCapsData)!!
        // Asking by discipline returns every code of Disc_523 for section M, keyed by code id.
        assertEquals(setOf(12523, 11523, 40523), caps.keys)
        val c = caps.getValue(12523)!!
        assertEquals(25, c.capacity)
        // capacity 25 and totalCap 53 are both read from the rows for 12523.
        assertEquals(53, c.totalCap)
        assertEquals(8, c.finalCap)
        assertEquals(23, c.year_cap)
    }

    @Test
    fun scoresOfADiscipline_r_s1437() {
        val vm = ArchiveDispScoresViewModel(ArchiveDispScoresRepository())
        vm.getArchiveDispScoresData(context, urlCodeArchiveDispScores(Disp.Disc_101, Section.L))
        val scores = await(vm.getArchiveDispScoresData)!!
        // These are the four codes of Disc_101 for section L.
        assertEquals(setOf(10101, 11101, 30101, 40101), scores.keys)
        val s = scores.getValue(10101)!!
        assertEquals(22, s.year)
        assertEquals(97.54, s.lastScore, 1e-9)
        assertEquals(113.72, s.firstScore, 1e-9)
    }

    @Test
    fun facultyContactCard_f_s1155() {
        val vm = FaculteInfosViewModel(FaculteInfosRepository())
        vm.getFaculteInfosData(context, urlGetFacultyInfos(Faculte.FSHST))
        val infos = await(vm.getFacInfosData)
        // The Arabic address, the single coordinate pair, both phones and the one email all come
        // from the contact card the server holds for FSHST; the facebooks list is expected to be
        // empty.
        assertEquals("عنوان تجريبي، تونس", infos.adresse.ar)
        assertEquals(listOf(LatLng(36.794248, 10.162944)), infos.latLng)
        assertEquals(listOf("70 000 100", "70 000 101"), infos.phones)
        assertEquals(listOf("contact@fshst.example"), infos.emails)
        assertTrue(infos.facebooks.isEmpty())
    }

    @Test
    fun facultyStats_f_s2320() {
        val vm = FaculteStatsViewModel(FaculteStatsRepository())
        vm.getFaculteStatsData(context, urlGetFacultyStats(Faculte.FST, Section.M))
        // dispCount, the two capacities and the year describe FST as a whole and for section M.
        val s = await(vm.getFaculteStatsData)
        assertEquals(Faculte.FST, s.faculte)
        assertEquals(6, s.dispCount)
        assertEquals(370, s.capacity_total)
        assertEquals(210, s.capacity_section)
        assertEquals(23, s.capacity_year)
    }

    @Test
    fun codesOfAFaculty_f_s1722() {
        val vm = CodesFaculteStatsViewModel(CodesFaculteStatsRepository())
        vm.getCodesFaculteStatsData(context, urlCodesFacultyStats(Faculte.FST, Section.ST))
        val codes = await(vm.getCodesFaculteStatsData)
        // These are the codes of FST open to section ST, keyed by id.
        assertEquals(setOf(12523, 10505, 10524, 10629), codes.keys)
        val c = codes.getValue(12523)
        assertEquals(13, c.capacity)
        assertEquals(53, c.capacityTotal)
        assertEquals(24, c.cpP_i)
        assertEquals(158.46, c.lastScore, 1e-9)
    }

    @Test
    fun facultyLogo_l_s232() {
        val vm = LogoLoaderViewModel(LogoLoaderRepository())
        vm.getLogoLoaderData(context, urlInstitutLogo(Faculte.FST))
        val logo = await(vm.getLogoLoaderData)
        // The logo arrives decoded, with the size of the served image: 64 by 64.
        assertEquals(64, logo.width)
        assertEquals(64, logo.height)
    }

    @Test
    fun serverDownPostsError() {
        // The server is stopped before any request, so nothing listens on the port and every call
        // must fail.
        server.stop(0)
        // The repository is called directly to see the raw VolleyResponse; the view model below
        // maps the same failure to an empty map.
        val response = await(AllTrioBriefRepository().getAllTrioBriefResponse(context, urlAllBriefTrio(Section.L)))
        assertTrue(response is VolleyResponse.Error)
        assertNull(response.data)
        val vm = AllTrioBriefViewModel(AllTrioBriefRepository())
        vm.getAllTrioBriefData(context, urlAllBriefTrio(Section.L), mutableStateOf(true))
        assertEquals(emptyMap<Int, Any>(), await(vm.getAllTrioBriefData))
        // The logo's answer comes too (an error), so its screen stops waiting.
        val logo = LogoLoaderRepository().getLogoResponse(context, urlInstitutLogo(Faculte.FST))
        assertTrue(await(logo) is VolleyResponse.Error)
    }

    @Test
    fun malformedRowPostsError() {
        // A temporary rows file with one good row and one row whose last score is not a number.
        val rows = Files.createTempFile("rows", ".tsv")
        // trimIndent strips the common indent; the columns are separated by tabs, and the added
        // newline ends the last row.
        Files.writeString(rows, """
            code	disp	faculty	section	year	capacity	remaining	first_score	last_score
            12523	523	FST	SI	2022	15	0	170.10	155.61
            12523	523	FST	SI	2023	15	0	177.18	16x.76
        """.trimIndent() + "\n")
        // serve stops the default server and starts a new one on these rows.
        serve(rows)
        val response = await(AllTrioBriefRepository().getAllTrioBriefResponse(context, urlAllBriefTrio(Section.SI)))
        assertTrue(response is VolleyResponse.Error)
        // The error message carries the value that failed to parse.
        assertTrue(response.message!!.contains("16x.76"))
        Files.delete(rows)
    }

    @Test
    fun unknownFacultyPostsErrorsTheScreensSurvive() {
        // ENIT has no rows and no contact card: both answers are [], which the parsers cannot read.
        val infos = FaculteInfosRepository().getFaculteInfosResponse(context, urlGetFacultyInfos(Faculte.ENIT))
        // For ENIT the repository posts an Error.
        assertTrue(await(infos) is VolleyResponse.Error)
        val infosVm = FaculteInfosViewModel(FaculteInfosRepository())
        infosVm.getFaculteInfosData(context, urlGetFacultyInfos(Faculte.ENIT))
        // The view model turns that error into facultyInfosEmpty instead of leaving the value
        // null.
        assertEquals(facultyInfosEmpty, await(infosVm.getFacInfosData))
        // The logo view model used to throw on `data!!` here.
        val logoVm = LogoLoaderViewModel(LogoLoaderRepository())
        logoVm.getLogoLoaderData(context, urlInstitutLogo(Faculte.ENIT))
        val deadline = System.currentTimeMillis() + 20_000
        // This polls isLoaded rather than using await: the data is expected to stay null, so await
        // would only time out.
        while (!logoVm.isLoaded.value && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(logoVm.isLoaded.value)
        // Loading ends with no logo.
        assertNull(logoVm.getLogoLoaderData.value)
    }
}
