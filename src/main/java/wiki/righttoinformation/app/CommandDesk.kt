package wiki.righttoinformation.app

// ─── Data Models ──────────────────────────────────────────────────────────────

data class CommandDesk(val emoji: String, val label: String, val url: String)
