// Stand-in for Google's Firebase Analytics: the app only holds an instance; it records nothing.
package com.google.firebase.analytics

class FirebaseAnalytics internal constructor()
