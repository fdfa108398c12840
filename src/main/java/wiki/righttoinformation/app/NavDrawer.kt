/*
 * Builds the contents of a modal navigation drawer: a navy header, a list of primary entries, a
 * divider, a list of support entries and a footer credit. Every row is drawn by drawerRow, which
 * routes a tap one of two ways. An entry with a route string is passed to the caller's
 * onDestination callback, and an entry with only a URL is opened in a Chrome Custom Tab. The
 * drawer holds no state of its own, so it marks no row as selected, and navigation is left
 * entirely to the caller.
 */
package wiki.righttoinformation.app

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Context
import wiki.righttoinformation.app.ui.theme.brandBorder
import wiki.righttoinformation.app.ui.theme.brandGreenAccent
import wiki.righttoinformation.app.ui.theme.brandInk
import wiki.righttoinformation.app.ui.theme.brandMuted
import wiki.righttoinformation.app.ui.theme.brandNavy
import wiki.righttoinformation.app.ui.theme.white

/**
 * Swipe-from-edge navigation drawer. Tap on a menu item either navigates
 * internally or opens an https URL in a Custom Tab.
 */
@Composable
fun NavDrawer(onDestination: (String) -> Unit) {
    // The context is read here, in composable scope, because the onClick lambdas in drawerRow are
    // not composable and cannot read LocalContext themselves.
    val ctx = LocalContext.current
    // Each entry carries either a route, which is handled inside the app, or a url, which is
    // opened in the browser tab; drawerRow checks them in that order.
    val entries = listOf(
        DrawerEntry(Icons.Default.Home, "Home", route = "home"),
        DrawerEntry(Icons.Default.Build, "Tools (46)", route = "tools"),
        DrawerEntry(Icons.Default.Star, "Hubs", route = "hubs"),
        DrawerEntry(Icons.Default.Search, "Search", route = "search"),
        DrawerEntry(Icons.Default.Warning, "Crisis Response Network", url = "https://portal.example/citizen-crisis-response-network"),
        DrawerEntry(Icons.Default.Favorite, "Bookmarks", route = "bookmarks"),
        DrawerEntry(Icons.Default.Language, "हिन्दी", url = "https://portal.example/hi/")
    )
    // The first label starts with the heart emoji, which drawerRow uses to switch that row to bold
    // green text.
    val supportEntries = listOf(
        DrawerEntry(Icons.Default.Favorite, "❤️ Support RTI Wiki", url = "https://donate.example/donate/"),
        DrawerEntry(Icons.Default.Settings, "Settings", route = "settings"),
        DrawerEntry(Icons.Default.Info, "About / Privacy", route = "about")
    )

    ModalDrawerSheet(
        drawerContainerColor = white,
        modifier = Modifier.fillMaxHeight()
    ) {
        // The column scrolls vertically, so every entry can still be reached on short screens or
        // in landscape.
        Column(Modifier.fillMaxHeight().verticalScroll(rememberScrollState())) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(brandNavy)
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column {
                    Text("RTI Wiki", color = white, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Text(
                        "Citizen Protection Command Centre",
                        color = white.copy(alpha = 0.8f),
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(Modifier.height(8.dp))

            for (entry in entries) {
                drawerRow(entry, ctx, onDestination)
            }

            // The divider separates the primary entries above from the support entries below.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = brandBorder
            )

            for (entry in supportEntries) {
                drawerRow(entry, ctx, onDestination)
            }

            // With fill = false this spacer never forces extra height, and the fixed 16.dp spacer
            // after it always leaves a gap before the footer.
            Spacer(Modifier.weight(1f, fill = false))
            Spacer(Modifier.height(16.dp))
            Text(
                "Built by the RTI Wiki editorial team",
                color = brandMuted,
                fontSize = 11.sp,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}

/**
 * Draws one drawer row, taking its icon and label from entry, and turns a tap into either an
 * in-app navigation or an external URL launch.
 */
@Composable
private fun drawerRow(
    entry: DrawerEntry,
    ctx: Context,
    onDestination: (String) -> Unit
) {
    // Styling depends only on the label prefix. "❤️ Support RTI Wiki" gives true, while
    // "Bookmarks" gives false even though it uses the same Favorite icon.
    val isSupport = entry.label.startsWith("❤️")
    // The selected argument is always false, so no row is ever highlighted, whichever screen is
    // showing.
    NavigationDrawerItem(
        icon = { Icon(entry.icon, contentDescription = null) },
        label = {
            Text(
                entry.label,
                color = if (isSupport) brandGreenAccent else brandInk,
                fontWeight = if (isSupport) FontWeight.Bold else FontWeight.Normal
            )
        },
        selected = false,
        onClick = {
            when {
                // The route is checked first, so an entry with both a route and a url navigates
                // in-app and its url is ignored. An entry with neither does nothing when tapped.
                entry.route != null -> onDestination(entry.route)
                entry.url != null -> {
                    // A Custom Tab with default settings is launched using the drawer's context.
                    CustomTabsIntent.Builder().build()
                        .launchUrl(ctx, Uri.parse(entry.url))
                }
            }
        },
        badge = null,
        colors = NavigationDrawerItemDefaults.colors(
            unselectedContainerColor = white
        ),
        shape = RoundedCornerShape(0.dp),
        modifier = Modifier.padding(horizontal = 8.dp)
    )
}
