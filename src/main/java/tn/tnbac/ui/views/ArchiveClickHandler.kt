/*
 * Toggles whether one code card is in the archive map that Paper stores under the archive key. The
 * shared saved flag picks the branch: add or remove. The stored map is read, edited by codeId and
 * written back, and then the flag is flipped so the next click does the opposite.
 */
package tn.tnbac.ui.views

import android.util.Log
import androidx.compose.runtime.MutableState
import io.paperdb.Paper
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.bluePrint.tools.PaperKey

class ArchiveClickHandler(
    private val saved: Ref.ObjectRef<MutableState<Boolean>>,
    private val codeCardData: CodeCardData
) : Function0<Unit> {

    override fun invoke() {
        Log.e("archive", "archive: clicked!")

        // A missing stored map is treated as empty. Adding a card whose codeId is already present
        // replaces the old entry.
        if (!saved.element.value) {
            val archivedCodes = Paper.book().read<Map<Int, CodeCardData>>(PaperKey.Archive.key)
                ?.toMutableMap() ?: mutableMapOf()

            // Add the codeCardData to the archived map
            archivedCodes[codeCardData.codeId] = codeCardData

            // Save the updated map back to Paper
            Paper.book().write(PaperKey.Archive.key, archivedCodes)

            // The flag is set only after the write, so it tracks what was persisted.
            saved.element.value = true

            Log.e("archive", "archive: added!")
        } else {
            val archivedCodes = Paper.book().read<Map<Int, CodeCardData>>(PaperKey.Archive.key)
                ?.toMutableMap() ?: mutableMapOf()

            // Remove the codeCardData from archived map
            archivedCodes.remove(codeCardData.codeId)

            // Save the updated map back to Paper
            Paper.book().write(PaperKey.Archive.key, archivedCodes)

            // Logs false once the removal has taken effect.
            Log.e("archive", "archive: ?" + archivedCodes.containsKey(codeCardData.codeId))

            saved.element.value = false
        }
    }
}
