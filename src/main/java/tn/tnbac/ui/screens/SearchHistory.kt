package tn.tnbac.ui.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

/**
 * Bumped on each change of the history, so the screens that read it compose again.
 */
private val historyChanges = mutableStateOf(0)

/**
 * The app's preferences file named key. With deleteKey, the file is emptied first.
 */
fun SharedPreferences(ctx: Context, key: String, deleteKey: Boolean = false): android.content.SharedPreferences {
    val preferences = ctx.getSharedPreferences(key, Context.MODE_PRIVATE)
    if (deleteKey) {
        preferences.edit().clear().apply()
        historyChanges.value++
    }
    return preferences
}

/**
 * The texts searched under this uid, newest first. They are kept in the "HISTORY" preferences
 * under the uid as written, so with no signed-in user the key is "null".
 */
@Composable
fun SearchHistory(uid: String?): List<String> {
    historyChanges.value
    return SharedPreferences(LocalContext.current, "HISTORY").getString("$uid", null)
        ?.split("\n") ?: emptyList()
}

/**
 * Puts the text first in the history of this uid; a text already there moves up.
 */
fun addToSearchHistory(ctx: Context, uid: String?, text: String) {
    if (text.isBlank()) return
    val preferences = SharedPreferences(ctx, "HISTORY")
    val history = listOf(text) + (preferences.getString("$uid", null)?.split("\n") ?: emptyList()).minus(text)
    preferences.edit().putString("$uid", history.joinToString("\n")).apply()
    historyChanges.value++
}
