// Stand-in for Google's Firebase Authentication (a sign-in service, not rebuilt here): there is never a
// signed-in user.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    val currentUser: FirebaseUser? get() = null

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** A signed-in user; the stand-in never has one. */
abstract class FirebaseUser {
    abstract val uid: String
}
