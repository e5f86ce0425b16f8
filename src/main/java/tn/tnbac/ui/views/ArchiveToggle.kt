/*
 * Returns a click handler that adds or removes one code in a Paper-stored archive map keyed by
 * code id, then flips the shared saved flag to match.
 */
package tn.tnbac.ui.views

import android.util.Log
import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.bluePrint.tools.PaperKey

fun archiveToggle(saved: MutableState<Boolean>, code: Code): () -> Unit = {
    val list: List<CodeCardData>? = Paper.book().read(PaperKey.SuggPrincipalSorted.key)
    if (!saved.value) {
        val oldArchive = Paper.book().read<Map<Int, CodeCardData>?>(PaperKey.Archive.key)
        val newArchive = (oldArchive ?: mapOf()).toMutableMap()
        // The card that gets archived is copied from the cached sorted suggestion list; if that
        // list is missing or lacks this id, the archive is written back unchanged, yet saved still
        // becomes true.
        list?.forEach {
            if (it.codeId == code.id) {
                newArchive[code.id] = it
            }
        }

        Paper.book().write(PaperKey.Archive.key, newArchive)
        saved.value = true
        Log.e("archive", "archive: added!")
    } else {
        val oldArchive = Paper.book().read<Map<Int, CodeCardData>?>(PaperKey.Archive.key)
        val newArchive = (oldArchive ?: mapOf()).toMutableMap()
        newArchive.remove(code.id)
        Paper.book().write(PaperKey.Archive.key, newArchive)
        Log.e("archive", "archive: ?${newArchive.containsKey(code.id)}")
        saved.value = false
    }
}
