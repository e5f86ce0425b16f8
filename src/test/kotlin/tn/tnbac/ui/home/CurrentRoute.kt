package tn.tnbac.ui.home

import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import tn.tnbac.MainActivity

/**
 * The route MainActivity's NavHostController stands on. MainActivity keeps the controller inside its
 * composition (rememberNavController), so it is looked up among the remembered values of the root
 * composition; test-only reflection, the app's code is not changed for it.
 */
fun ActivityScenario<MainActivity>.currentRoute(): String? {
    var route: String? = null
    onActivity { activity ->
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AbstractComposeView
        val wrapped = AbstractComposeView::class.java.getDeclaredField("composition").apply { isAccessible = true }.get(view)!!
        val original = call(wrapped, "getOriginal")
        val slots = call(call(original, "getSlotStorage\$runtime"), "getSlots").let { it as? Iterable<*> ?: (it as Array<*>).asIterable() }
        val controller = slots.firstNotNullOfOrNull { slot -> slot as? NavHostController ?: holdsController(slot) }
        route = checkNotNull(controller) { "no NavHostController in the composition" }.currentDestination?.route
    }
    return route
}

private fun call(receiver: Any, method: String): Any =
    receiver.javaClass.getMethod(method).apply { isAccessible = true }.invoke(receiver)!!

// rememberSaveable keeps its value in a holder object
private fun holdsController(slot: Any?): NavHostController? = slot?.javaClass?.declaredFields?.firstNotNullOfOrNull { f ->
    runCatching { f.isAccessible = true; f.get(slot) as? NavHostController }.getOrNull()
}
