package wiki.righttoinformation.app.ui.theme

import androidx.compose.ui.graphics.Color

// ─── Brand colours ────────────────────────────────────────────────────────────
// White text reads on navy, green and danger; ink and muted text read on bg and border.

val brandNavy = Color(0xFF0B2545)
val brandGreenAccent = Color(0xFF1B7A45)
val brandDanger = Color(0xFFC62828)
val brandBg = Color(0xFFF4F6F9)
val brandBorder = Color(0xFFDDE3EA)
val brandInk = Color(0xFF1A2433)
val brandMuted = Color(0xFF4F5B69)
val white = Color.White
