package wiki.righttoinformation.app

import androidx.compose.ui.graphics.vector.ImageVector

// ─── Nav Drawer Entry Model ───────────────────────────────────────────────────

internal data class DrawerEntry(
    val icon: ImageVector,
    val label: String,
    val route: String? = null,
    val url: String? = null,
)
