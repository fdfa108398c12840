package wiki.righttoinformation.app

// ─── Data Models ──────────────────────────────────────────────────────────────

data class CommandDesk(val emoji: String, val label: String, val url: String)

data class Hub(val emoji: String, val label: String, val url: String, val count: Int)

// flagged marks the tools that the list puts first.
data class Tool(val emoji: String, val label: String, val url: String, val flagged: Boolean = false)
