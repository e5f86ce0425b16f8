// Stand-in for Google's Firebase SDK (not served here): only the members the app calls.
package com.google.firebase.ktx

/** The entry point that the Firebase extension properties hang on. */
object Firebase
