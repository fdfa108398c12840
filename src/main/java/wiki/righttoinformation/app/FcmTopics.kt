/*
 * Holds Firebase Cloud Messaging topic names as compile-time constants; crisis and editorial each
 * also have an -hi topic.
 */
package wiki.righttoinformation.app

// ─── FCM Topics ───────────────────────────────────────────────────────────────

object FcmTopics {
    const val RTI_UPDATES  = "rti-act-updates"
    const val CRISIS       = "crisis-alerts"
    const val CRISIS_HI    = "crisis-alerts-hi"
    const val EDITORIAL    = "editorial"
    const val EDITORIAL_HI = "editorial-hi"
}
