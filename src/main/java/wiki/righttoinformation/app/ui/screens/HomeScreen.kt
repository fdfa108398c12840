/*
 * Builds the home dashboard in Jetpack Compose: a Scaffold with a navy top bar and a floating
 * button, around one LazyColumn that stacks the sections one item at a time. The desk, crisis and
 * featured lists come from imported top-level collections, and each entry is drawn through
 * LinkCard. LinkCard, the search icon and the Donate button all end in openUrl, which shows the
 * address in a Custom Tab. The only state is showHotlines, held in HomeScreen: the floating button
 * sets it true, and dismissing the sheet sets it false. Hotline "Call" buttons send a dial intent
 * instead of opening a page.
 */
package wiki.righttoinformation.app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import wiki.righttoinformation.app.CommandDesk
import wiki.righttoinformation.app.CrisisAction
import wiki.righttoinformation.app.commandDesks
import wiki.righttoinformation.app.crisisHotlines
import wiki.righttoinformation.app.featuredComparisons
import wiki.righttoinformation.app.quickCrisis
import wiki.righttoinformation.app.ui.theme.brandBg
import wiki.righttoinformation.app.ui.theme.brandBorder
import wiki.righttoinformation.app.ui.theme.brandDanger
import wiki.righttoinformation.app.ui.theme.brandGreenAccent
import wiki.righttoinformation.app.ui.theme.brandInk
import wiki.righttoinformation.app.ui.theme.brandMuted
import wiki.righttoinformation.app.ui.theme.brandNavy
import wiki.righttoinformation.app.ui.theme.white

/**
 * Home dashboard:
 *   - Hero banner
 *   - "Command desks" grid
 *   - Quick crisis row and featured comparisons
 *   - Donate card + Hotlines FAB
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(onOpenDrawer: () -> Unit, paddingValues: PaddingValues) {
    // The context is read once here and passed down, so child composables and click lambdas can
    // start activities without each reading LocalContext.
    val ctx = LocalContext.current
    // remember keeps the flag across recompositions, but it is not rememberSaveable, so the sheet
    // starts closed again if the activity is recreated.
    var showHotlines by remember { mutableStateOf(false) }
    // The LazyColumn applies this Scaffold's inner padding and then the caller's paddingValues, so
    // both insets stack. Its bottom contentPadding of 96dp leaves empty space after the last item,
    // so that item can scroll above where the floating button sits.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text("RTI Wiki", color = white, fontWeight = FontWeight.Bold)
                },
                navigationIcon = { HomeNavIcon(onOpenDrawer) },
                actions = { HomeActions(ctx) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = brandNavy,
                    navigationIconContentColor = white,
                    titleContentColor = white,
                    actionIconContentColor = white,
                ),
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                text = { Text("Hotlines") },
                icon = { Text("📞") },
                onClick = { showHotlines = true },
                containerColor = brandDanger,
                contentColor = white,
            )
        },
        containerColor = brandBg,
    ) { inner ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(inner)
                .padding(paddingValues),
            contentPadding = PaddingValues(bottom = 96.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Headers and sections are separate items, so spacedBy(16dp) also puts 16dp between
            // each header and its content.
            item { Hero() }

            item { SectionHeader("Command desks") }
            // A vertically scrolling lazy grid cannot be measured with the unbounded height that a
            // LazyColumn item offers, which is why CommandDeskGrid sets a fixed height of 480dp.
            item { CommandDeskGrid(ctx) }

            item { SectionHeader("Quick crisis") }
            item { QuickCrisisRow(ctx) }

            item { SectionHeader("Featured") }
            item { FeaturedCarousel(ctx) }

            item { DonateCard(ctx) }
            item { BannerAdSlot() }
        }
    }

    // The sheet is outside the Scaffold and is composed only while the flag is true.
    // ModalBottomSheet draws over the whole screen, so its place in this function does not affect
    // the layout.
    if (showHotlines) {
        HotlinesSheet(onDismiss = { showHotlines = false })
    }
}

@Composable
private fun HomeNavIcon(onOpenDrawer: () -> Unit) {
    IconButton(onClick = onOpenDrawer) { Icon(Icons.Default.Menu, contentDescription = "Menu") }
}

// Search runs on the website, at the address that SearchScreen opens.
@Composable
private fun HomeActions(ctx: Context) {
    IconButton(onClick = { openUrl(ctx, "https://rtiwiki.example/?do=search") }) {
        Icon(Icons.Default.Search, contentDescription = "Search")
    }
}

@Composable
private fun Hero() {
    // background comes before padding, so the navy fill covers the 20dp and 28dp padded margins as
    // well as the text.
    Box(
        Modifier
            .fillMaxWidth()
            .background(brandNavy)
            .padding(horizontal = 20.dp, vertical = 28.dp),
    ) {
        Column {
            Text(
                "Citizen Protection Command Centre",
                color = white,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(6.dp))
            Text(
                "Free tools. Plain-language guides. Fast help.",
                color = Color(0xFFB6C2D0),
                fontSize = 14.sp,
            )
        }
    }
}

@Composable
private fun SectionHeader(text: String) {
    // The 16dp horizontal padding matches the contentPadding of the two LazyRows, so each header
    // lines up with the first card below it. The desk grid uses 12dp instead.
    Text(
        text,
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        color = brandInk,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
    )
}

@Composable
private fun CommandDeskGrid(ctx: Context) {
    // Fixed-height, non-scrolling grid nested inside the home LazyColumn.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxWidth().height(480.dp),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false,
    ) {
        // With GridCells.Fixed(2) the cards fill two per row, left to right. Five desks, for
        // example, give rows of 2, 2 and 1. Because scrolling is off, every row has to fit inside
        // the fixed height.
        items(commandDesks) { desk ->
            CommandDeskCard(desk, ctx)
        }
    }
}

// 104dp keeps four rows of cards, with their 12dp gaps, inside the grid's 480dp.
@Composable
private fun CommandDeskCard(desk: CommandDesk, ctx: Context) {
    LinkCard(ctx, desk.url, Modifier.fillMaxWidth().height(104.dp)) {
        Text(desk.emoji, fontSize = 26.sp)
        Spacer(Modifier.height(6.dp))
        Text(desk.label, color = brandInk, fontWeight = FontWeight.Bold)
    }
}

@Composable
private fun QuickCrisisRow(ctx: Context) {
    // The row scrolls horizontally, which does not clash with the vertical LazyColumn around it.
    // Its height wraps the tallest card.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(quickCrisis) { item -> QuickCrisisCard(item, ctx) }
    }
}

@Composable
private fun QuickCrisisCard(item: CrisisAction, ctx: Context) {
    // Every crisis card has the same fixed width of 140dp. Its height grows with the number of
    // lines its label wraps to.
    LinkCard(ctx, item.articleUrl, Modifier.width(140.dp)) {
        Text(item.emoji, fontSize = 22.sp)
        Text(item.label, color = brandInk, fontSize = 13.sp)
    }
}

@Composable
private fun FeaturedCarousel(ctx: Context) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(featuredComparisons) { item -> FeaturedCard(item, ctx) }
    }
}

// item is a title and its article's URL.
@Composable
private fun FeaturedCard(item: Pair<String, String>, ctx: Context) {
    // Featured cards are 200dp wide, wider than the crisis cards, to give the longer titles more
    // room per line.
    LinkCard(ctx, item.second, Modifier.width(200.dp)) {
        Text(item.first, color = brandInk, fontWeight = FontWeight.SemiBold)
    }
}

// A white card whose tap opens url in a Custom Tab.
@Composable
internal fun LinkCard(
    ctx: Context,
    url: String,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The clickable Card overload makes the whole card the tap target. The caller's modifier sets
    // the card's size, and the border is drawn inside it.
    Card(
        onClick = { openUrl(ctx, url) },
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = white),
        border = BorderStroke(1.dp, brandBorder),
    ) {
        // content runs in ColumnScope, so the caller's children stack vertically inside 12dp of
        // padding.
        Column(Modifier.padding(12.dp), content = content)
    }
}

@Composable
private fun DonateCard(ctx: Context) {
    // fillMaxWidth comes before the padding, so the card is the full width minus 16dp on each
    // side.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = brandGreenAccent),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(Modifier.padding(20.dp)) {
            Text(
                "❤️ Keep RTI Wiki free for everyone",
                color = white,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(6.dp))
            Text(
                "No ads in tools. No paywalls. Reader donations keep this going.",
                color = Color(0xFFD9F0E2),
                fontSize = 13.sp,
            )
            Spacer(Modifier.height(12.dp))
            // The colors are the reverse of the card's: a white button with green text.
            Button(
                onClick = { openDonatePage(ctx) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = white,
                    contentColor = brandGreenAccent,
                ),
            ) { Text("Donate", fontWeight = FontWeight.ExtraBold) }
        }
    }
}

/**
 * Modifier order matters here. The padding comes before clip, so the grey box is inset 16dp on
 * each side. The clip comes before background, so the fill gets 8dp rounded corners.
 */
@Composable
private fun BannerAdSlot() {
    // Placeholder slot for a banner ad.
    Box(
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(brandBorder),
        contentAlignment = Alignment.Center,
    ) {
        Text("[ AdMob banner ]", color = brandMuted, fontSize = 12.sp, textAlign = TextAlign.Center)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HotlinesSheet(onDismiss: () -> Unit) {
    // The sheet reads its own context because HomeScreen does not pass ctx to it.
    val ctx = LocalContext.current
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(20.dp)) {
            Text("📞 Crisis hotlines (India)", fontWeight = FontWeight.Bold, fontSize = 18.sp)
            Spacer(Modifier.height(12.dp))
            // The hotlines are composed all at once with forEach, not lazily. A divider follows
            // every entry, including the last one.
            crisisHotlines.forEach { h ->
                ListItem(
                    headlineContent = {
                        Column {
                            Text(h.name, fontWeight = FontWeight.Bold)
                            Text(
                                h.number,
                                color = brandNavy,
                                fontFamily = FontFamily.Monospace,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    },
                    leadingContent = { Text(h.emoji, fontSize = 24.sp) },
                    trailingContent = {
                        TextButton(onClick = {
                            ctx.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${h.number.replace(" ", "")}")).apply {
                                // ACTION_DIAL opens the dialer with the number filled in, and the
                                // user places the call. Spaces are removed first, so "12 34"
                                // becomes tel:1234. FLAG_ACTIVITY_NEW_TASK lets startActivity work
                                // even when ctx is not an Activity.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                        }) { Text("Call") }
                    },
                )
                HorizontalDivider(color = brandBorder)
            }
            // This spacer leaves 24dp below the last divider so the final row does not sit against
            // the bottom of the sheet.
            Spacer(Modifier.height(24.dp))
        }
    }
}

// The donate page is the one that the drawer's "Support RTI Wiki" row opens.
private fun openDonatePage(ctx: Context) {
    openUrl(ctx, "https://donate.example/donate/")
}

/**
 * A new CustomTabsIntent is built on each call. setShowTitle puts the page title in the tab's
 * toolbar. launchUrl starts an ACTION_VIEW activity for the parsed Uri, so a browser without
 * Custom Tabs support can still open the page.
 */
fun openUrl(ctx: Context, url: String) {
    val intent = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .build()
    intent.launchUrl(ctx, Uri.parse(url))
}
