// Stand-in for the payment SDK's radar session model (not served here): only the members the app
// reads.
package com.stripe.android.model

/** A fraud-signal session; its id goes with a booking request. */
data class RadarSession(val id: String)
