/*
 * Runs the app under Robolectric and checks its screens and links through the Compose semantics
 * tree of MainActivity. Navigation goes through go, which opens the drawer and taps a row.
 * Visibility goes through assertShown, because Home's text also sits in the composed but
 * off-screen drawer. Link checks end in assertOpened, which takes the next launch the application
 * recorded, so each launching click is checked by the call that follows it.
 */
package wiki.righttoinformation.app

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The jobs of the app, each driven from MainActivity. The tall screen keeps Home's sections and
// the hotline sheet in view.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AppTest {
    /**
     * Launches MainActivity for each test, so every test begins on Home.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Takes the oldest unchecked launch from the shadow application. With no launch the result is
     * null, and the action check fails before the dataString line runs.
     */
    private fun assertOpened(url: String, action: String = Intent.ACTION_VIEW) {
        val intent = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(action, intent?.action)
        assertEquals(url, intent.dataString)
    }

    // The closed drawer's rows are composed off screen, so a shown row proves the drawer open.
    private fun go(row: String) {
        // Finds the menu button by either its content description or its glyph text.
        rule.onNode(hasContentDescription("Menu") or hasText("☰")).performClick()
        rule.onNodeWithText(row).assertIsDisplayed().performClick()
    }

    // Home's title and hero text stand in the closed drawer too, off screen. The unmerged tree
    // holds the label of the Hotlines button too.
    private fun assertShown(text: String) {
        // Collects every node with the text and passes if any one of them is displayed; the text
        // itself is the failure message.
        val nodes = rule.onAllNodes(hasText(text), useUnmergedTree = true)
        assertTrue(text, nodes.fetchSemanticsNodes().indices.any { nodes[it].isDisplayed() })
    }

    // row 0 is Quick crisis, row 1 Featured.
    private fun scrollRowAndOpen(row: Int, label: String, url: String) {
        // The scrollable rows are the nodes that carry a horizontal scroll range, taken in tree
        // order. The chosen row is scrolled until the card is composed, then the card is tapped.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))[row]
            .performScrollToNode(hasText(label))
        rule.onNodeWithText(label).performClick()
        assertOpened(url)
    }

    @Test fun startShowsHome() {
        listOf("RTI Wiki", "Citizen Protection Command Centre", "Command desks", "Quick crisis", "Featured",
            "❤️ Keep RTI Wiki free for everyone", "[ AdMob banner ]", "Hotlines").forEach(::assertShown)
    }

    @Test fun drawerRoutesShowTheirScreens() {
        // Each pair is a drawer row and a text that only its screen shows. The drawer is reopened
        // from whatever screen the previous pair left, and Home comes last to prove the way back.
        listOf("Tools (46)" to "Filter tools", "Hubs" to "Six topic hubs, one source of truth.",
            "Search" to "Search the website", "Bookmarks" to "No bookmarks yet.\nTap ★ on any article to save it.",
            "Settings" to "Notifications", "About / Privacy" to "Sitemap & roadmap", "Home" to "Command desks",
        ).forEach { (row, text) -> go(row); assertShown(text) }
    }

    @Test fun drawerLinksOpenTheirUrls() {
        // The drawer is opened only once, so each link row must still be on screen after the
        // previous link fired.
        rule.onNodeWithContentDescription("Menu").performClick()
        listOf("Crisis Response Network" to "https://portal.example/citizen-crisis-response-network",
            "हिन्दी" to "https://portal.example/hi/", "❤️ Support RTI Wiki" to "https://donate.example/donate/",
        ).forEach { (row, url) -> rule.onNodeWithText(row).performClick(); assertOpened(url) }
    }

    @Test fun commandDesksShowAndOpenTheirUrls() {
        commandDesks.forEach { rule.onNodeWithText(it.label).assertIsDisplayed() }
        rule.onNodeWithText("Cyber Fraud").performClick()
        assertOpened("https://civic-desk.example/cyber-fraud/")
    }

    @Test fun quickCrisisCardOpensItsArticle() {
        scrollRowAndOpen(0, "Instagram seller", "https://civic-desk.example/scams/instagram-seller-cheated")
    }

    @Test fun featuredCardOpensItsComparison() {
        scrollRowAndOpen(1, "Cybercrime portal vs police",
            "https://civic-desk.example/cyber-fraud/cybercrime-portal-vs-police-station")
    }

    @Test fun donateOpensTheDonatePage() {
        rule.onNodeWithText("Donate").performClick()
        assertOpened("https://donate.example/donate/")
    }

    @Test fun hotlinesSheetListsDialsAndReopens() {
        val title = hasText("📞 Crisis hotlines (India)")
        rule.onNodeWithText("Hotlines", useUnmergedTree = true).performClick()
        // A hotline's emoji, name and number must all sit in one node for the match to succeed.
        crisisHotlines.forEach { rule.onNode(hasText(it.emoji) and hasText(it.name) and hasText(it.number)).assertIsDisplayed() }
        // The fifth Call button must dial this number with ACTION_DIAL rather than ACTION_VIEW.
        rule.onAllNodes(hasText("Call"))[4].performClick()
        assertOpened("tel:18005990019", Intent.ACTION_DIAL)
        // Closes the sheet through its Dismiss semantics action, then reopens it to prove the
        // sheet can appear again.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Dismiss)).performSemanticsAction(SemanticsActions.Dismiss)
        rule.onNode(title).assertDoesNotExist()
        rule.onNodeWithText("Hotlines", useUnmergedTree = true).performClick()
        rule.onNode(title).assertIsDisplayed()
    }

    @Test fun homeSearchOpensTheSiteSearch() {
        rule.onNodeWithContentDescription("Search").performClick()
        assertOpened("https://rtiwiki.example/?do=search")
    }

    @Test fun toolsGridListsFlaggedFirstAndOpensATool() {
        go("Tools (46)")
        val grid = rule.onNode(hasScrollToIndexAction())
        // Reads the second text of each composed cell as its label; only cells composed so far are
        // counted.
        val shown = grid.onChildren().fetchSemanticsNodes().map { it.config[SemanticsProperties.Text][1].text }
        // The shown labels must equal the same number of leading entries of Tools, so the grid
        // keeps the list's order.
        assertEquals(Tools.take(shown.size).map { it.label }, shown)
        // Having more cells than flagged tools means the order check also reaches past the flagged
        // ones.
        assertTrue(shown.size > Tools.count { it.flagged })
        grid.performScrollToNode(hasText("PIO Finder"))
        rule.onNodeWithText("PIO Finder").performClick()
        assertOpened("https://civic-desk.example/tools/pio-finder")
    }

    @Test fun toolsFilterNarrowsTheGridAndMayMatchNothing() {
        go("Tools (46)")
        // Upper-case input checks that the match ignores case.
        rule.onNodeWithText("Filter tools").performTextInput("HELP")
        val grid = rule.onNode(hasScrollToIndexAction())
        // Nine tools match HELP, and Aadhaar Help is one of them.
        grid.onChildren().assertCountEquals(9)
        rule.onNodeWithText("Aadhaar Help").assertIsDisplayed()
        // Appends to the field found by its current text, making the query HELPzz. That matches no
        // label and empties the grid.
        rule.onNodeWithText("HELP").performTextInput("zz")
        grid.onChildren().assertCountEquals(0)
    }

    @Test fun hubsShowItsCards() {
        go("Hubs")
        listOf("Six topic hubs, one source of truth.", "Budget 2026–27", "Crisis tracker", "Right to run",
            "AI in governance", "Citizen voices", "High Court watch").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
    }

    @Test fun bookmarksSaysThereAreNone() {
        go("Bookmarks")
        rule.onNodeWithText("No bookmarks yet.", substring = true).assertIsDisplayed()
    }

    @Test fun searchOpensTheSiteSearch() {
        go("Search")
        rule.onNodeWithText("Open search in browser").performClick()
        assertOpened("https://rtiwiki.example/?do=search")
    }

    @Test fun settingsSwitchesStartSeededAndFlip() {
        go("Settings")
        val switches = rule.onAllNodes(isToggleable())
        // Six switches are seeded on, off, off, on, off, off; clicking the second one turns it on.
        switches.assertCountEquals(6)
        listOf(true, false, false, true, false, false).forEachIndexed { i, on ->
            if (on) switches[i].assertIsOn() else switches[i].assertIsOff()
        }
        switches[1].performClick()
        switches[1].assertIsOn()
    }

    @Test fun aboutLinksOpenTheirAddresses() {
        go("About / Privacy")
        listOf("Sitemap & roadmap" to "https://rtiwiki.example/plan:rtiplan",
            "Editorial team" to "https://rtiwiki.example/category:editorial",
            "Newsroom" to "https://rtiwiki.example/blog:index", "GitHub repo" to "https://github.com/example-user/rti-wiki",
        ).forEach { (label, url) -> rule.onNodeWithText(label).performClick(); assertOpened(url) }
    }
}
