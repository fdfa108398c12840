package wiki.righttoinformation.app

// ─── Quick Crisis Actions ─────────────────────────────────────────────────────

data class CrisisAction(val emoji: String, val label: String, val articleUrl: String)
