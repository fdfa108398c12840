/*
 * Five top-level screen composables, each wrapped in its own Scaffold whose top bar comes from
 * simpleBar, so tapping the bar's menu button calls the caller's onOpenDrawer. Every screen stacks
 * two insets: the Scaffold's inner padding, which keeps content below its own top bar, then the
 * caller's paddingValues for the surrounding layout. Content is fixed. Hubs renders a constant
 * list, Search and About send ACTION_VIEW intents through the composition's Context, and Settings
 * keeps switch state with remember inside settingsToggle. The screens share no state, so the order
 * in which they are shown does not matter.
 */
package wiki.righttoinformation.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import wiki.righttoinformation.app.ui.theme.brandBg
import wiki.righttoinformation.app.ui.theme.brandInk
import wiki.righttoinformation.app.ui.theme.brandMuted
import wiki.righttoinformation.app.ui.theme.brandNavy
import wiki.righttoinformation.app.ui.theme.white

// Placeholder screens for the Hubs, Bookmarks, Search, Settings and About
// drawer routes, each showing route-specific UI.

@Composable
fun HubsScreen(onOpenDrawer: () -> Unit, paddingValues: PaddingValues) {
    // The list is inset first by the Scaffold's inner padding and then by paddingValues.
    // contentPadding adds 16dp inside the scrollable area, so the first and last entries are not
    // flush with the edges, while cards still scroll through that margin.
    Scaffold(
        topBar = { simpleBar("Hubs", onOpenDrawer) },
        containerColor = brandBg,
    ) { inner ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(inner).padding(paddingValues),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The heading is a separate lazy item ahead of the cards, so it scrolls away with them
            // and gets the same 12dp spacedBy gap as the cards.
            item {
                Text("Six topic hubs, one source of truth.",
                    color = brandInk, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
            // items() makes one lazy entry per Triple, and each Triple is destructured into emoji,
            // title and blurb. Six elements give six cards, and adding a hub means adding a
            // Triple. The list is rebuilt whenever this content lambda runs again.
            items(listOf(
                Triple("💰", "Budget 2026–27", "Allocations vs RTI Act fund · NFSA 39th · DA 60th."),
                Triple("⚔", "Crisis tracker", "Operation Sindoor — chronology of government claims vs RTI disclosures."),
                Triple("🏃", "Right to run", "JPC hearing on the Right to Run Bill 2026 · saaransh-e-gawah record."),
                Triple("🤖", "AI in governance", "8 frameworks. Algorithms that decide who waits."),
                Triple("👥", "Citizen voices", "First-person stories from RTI users across India."),
                Triple("⚖️", "High Court watch", "Petitioner v. Fin Inc Dept · Gujarat HC · 407/2026."),
            )) { (emoji, title, blurb) ->
                Card(colors = CardDefaults.cardColors(containerColor = white), shape = RoundedCornerShape(12.dp)) {
                    Column(modifier = Modifier.padding(14.dp)) {
                        // CenterVertically lines up the 18sp emoji with the title, which uses the
                        // default size.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(emoji, modifier = Modifier.padding(end = 8.dp), fontSize = 18.sp)
                            Text(title, color = brandInk, fontWeight = FontWeight.Bold)
                        }
                        Spacer(Modifier.height(4.dp))
                        // The blurb uses the muted color at 13sp so it reads as secondary to the
                        // bold title above it.
                        Text(blurb, color = brandMuted, fontSize = 13.sp)
                    }
                }
            }
        }
    }
}

@Composable
fun BookmarksScreen(onOpenDrawer: () -> Unit, paddingValues: PaddingValues) {
    // The Box fills what remains after both paddings, and Center puts the message in the middle of
    // that area. The \n in the text breaks it into two lines.
    Scaffold(
        topBar = { simpleBar("Bookmarks", onOpenDrawer) },
        containerColor = brandBg,
    ) { inner ->
        Box(
            modifier = Modifier.fillMaxSize().padding(inner).padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // The 32dp padding keeps the centred text away from the sides on narrow screens.
            Text("No bookmarks yet.\nTap ★ on any article to save it.",
                modifier = Modifier.padding(32.dp), color = brandMuted)
        }
    }
}

@Composable
fun SearchScreen(onOpenDrawer: () -> Unit, paddingValues: PaddingValues) {
    // The Context is read here because LocalContext can only be read in composable scope. The
    // onClick lambda below is not composable, so it captures this value and uses it later.
    val ctx = LocalContext.current
    Scaffold(
        topBar = { simpleBar("Search", onOpenDrawer) },
        containerColor = brandBg,
    ) { inner ->
        Column(
            modifier = Modifier.fillMaxSize().padding(inner).padding(paddingValues).padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text("Search the website", color = brandInk, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            Text("Search forwards to the live DokuWiki engine in a Chrome Custom Tab. v1.1 will render results natively.",
                color = brandMuted, fontSize = 13.sp)
            Spacer(Modifier.height(16.dp))
            // The click builds an ACTION_VIEW intent for a fixed search address and passes it to
            // startActivity, so the system picks the app that opens it. No result comes back to
            // this screen.
            Button(onClick = {
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://rtiwiki.example/?do=search"))
                ctx.startActivity(intent)
            }) { Text("Open search in browser") }
        }
    }
}

@Composable
fun SettingsScreen(onOpenDrawer: () -> Unit, paddingValues: PaddingValues) {
    Scaffold(
        topBar = { simpleBar("Settings", onOpenDrawer) },
        containerColor = brandBg,
    ) { inner ->
        Column(
            modifier = Modifier.fillMaxSize().padding(inner).padding(paddingValues).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("Notifications", color = brandInk, fontWeight = FontWeight.Bold)
            // Each settingsToggle call keeps its own state because remember is tied to where it is
            // called. The Boolean only seeds the switch on first composition; a different value
            // passed later is ignored, since remember has no key.
            settingsToggle("Editorial digest", true)
            settingsToggle("Crisis alerts", false)
            settingsToggle("RTI Act updates", false)
            // Dividers split the column into Notifications, Privacy and Language groups. Each
            // divider also takes the 16dp spacedBy gap on both sides.
            HorizontalDivider()
            Text("Privacy", color = brandInk, fontWeight = FontWeight.Bold)
            settingsToggle("Anonymous analytics", true)
            settingsToggle("Personalised ads", false)
            HorizontalDivider()
            Text("Language", color = brandInk, fontWeight = FontWeight.Bold)
            settingsToggle("हिन्दी interface (beta)", false)
        }
    }
}

// Toggle state lives only in this composition; it is not persisted.
@Composable
private fun settingsToggle(label: String, default: Boolean) {
    // mutableStateOf(default) runs once, on first composition. The by delegate turns reads of on
    // into state reads, so writes to it recompose this Row.
    var on by remember { mutableStateOf(default) }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width left over, which pushes the Switch to the end
        // edge even though the arrangement is Start.
        Text(label, modifier = Modifier.weight(1f), color = brandInk)
        // The callback only writes the local state. The Switch redraws with the new value, and
        // nothing outside this Row sees the change.
        Switch(checked = on, onCheckedChange = { on = it })
    }
}

@Composable
fun AboutScreen(onOpenDrawer: () -> Unit, paddingValues: PaddingValues) {
    // This single Context is captured by all four button callbacks below, for the same reason as
    // on the Search screen.
    val ctx = LocalContext.current
    Scaffold(
        topBar = { simpleBar("About", onOpenDrawer) },
        containerColor = brandBg,
    ) { inner ->
        Column(
            modifier = Modifier.fillMaxSize().padding(inner).padding(paddingValues).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("RTI Wiki", color = brandInk, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Text("Citizen Protection Command Centre — built by the RTI Wiki editorial team.",
                color = brandMuted)
            HorizontalDivider()
            // Each TextButton follows one pattern: an ACTION_VIEW intent for a fixed web address,
            // started from the captured Context. To add a link, copy a block and change the
            // address and label.
            TextButton(onClick = {
                ctx.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://rtiwiki.example/plan:rtiplan")))
            }) { Text("Sitemap & roadmap") }
            TextButton(onClick = {
                ctx.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://rtiwiki.example/category:editorial")))
            }) { Text("Editorial team") }
            TextButton(onClick = {
                ctx.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://rtiwiki.example/blog:index")))
            }) { Text("Newsroom") }
            TextButton(onClick = {
                ctx.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://github.com/example-user/rti-wiki")))
            }) { Text("GitHub repo") }
        }
    }
}

/**
 * The opt-in is needed because TopAppBar is marked with ExperimentalMaterial3Api.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun simpleBar(title: String, onOpenDrawer: () -> Unit) {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = onOpenDrawer) {
                // A 36dp white circle with a 1dp shadow is drawn inside the IconButton as the menu
                // button's face. The ☰ glyph sets its own navy color, which overrides the white
                // navigationIconContentColor, so it shows against the circle.
                Surface(modifier = Modifier.size(36.dp), shape = CircleShape, color = white,
                    shadowElevation = 1.dp) {
                    Box(contentAlignment = Alignment.Center) {
                        Text("☰", color = brandNavy, fontSize = 16.sp)
                    }
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = brandNavy, titleContentColor = white, navigationIconContentColor = white,
        ),
    )
}
