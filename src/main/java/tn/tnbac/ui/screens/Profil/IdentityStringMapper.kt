/*
 * Returns its String argument unchanged where a String-to-String function is expected.
 */
package tn.tnbac.ui.screens.Profil

object IdentityStringMapper : Function1<String, String> {
    override fun invoke(it: String): String = it
}
