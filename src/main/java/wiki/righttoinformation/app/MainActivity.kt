/*
 * Builds the app's whole Compose UI inside one activity: a modal navigation drawer wraps a
 * scaffold whose NavHost switches among seven string-routed screens, starting at "home". A drawer
 * pick reaches onDestination with a route, closes the drawer and navigates there. Each screen gets
 * a callback that opens the drawer, plus the scaffold's padding. The nav controller, drawer state
 * and coroutine scope are remembered once in AppRoot and shared by the drawer and every screen.
 */
package wiki.righttoinformation.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import wiki.righttoinformation.app.ui.screens.AboutScreen
import wiki.righttoinformation.app.ui.screens.BookmarksScreen
import wiki.righttoinformation.app.ui.screens.HomeScreen
import wiki.righttoinformation.app.ui.screens.HubsScreen
import wiki.righttoinformation.app.ui.screens.SearchScreen
import wiki.righttoinformation.app.ui.screens.SettingsScreen
import wiki.righttoinformation.app.ui.screens.ToolsScreen

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppRoot() }
    }
}

@Composable
fun AppRoot() {
    // Remembered so the same controller and back stack survive recomposition.
    val navController = rememberNavController()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Opening and closing the drawer are suspend calls, so click handlers launch them in this
    // scope, which is tied to the composition.
    val scope = rememberCoroutineScope()

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            NavDrawer(
                onDestination = { route ->
                    scope.launch { drawerState.close() }
                    navController.navigate(route) {
                        // Reselecting the route already on top reuses it instead of stacking a
                        // duplicate.
                        launchSingleTop = true
                        // Pops everything above "home" so the back stack stays home plus one
                        // destination, saving the popped screens' state.
                        popUpTo("home") { saveState = true }
                        restoreState = true
                    }
                }
            )
        }
    ) {
        // The padding goes to each screen rather than to NavHost, so each screen decides how to
        // apply it.
        Scaffold(modifier = Modifier.fillMaxSize()) { padding ->
            NavHost(
                navController = navController,
                startDestination = "home",
                modifier = Modifier.fillMaxSize()
            ) {
                // Route strings here must match exactly those the drawer passes to navigate, since
                // navigating to an unregistered route fails.
                composable("home") {
                    HomeScreen(onOpenDrawer = { scope.launch { drawerState.open() } }, paddingValues = padding)
                }
                composable("tools") {
                    ToolsScreen(onOpenDrawer = { scope.launch { drawerState.open() } }, paddingValues = padding)
                }
                composable("hubs") {
                    HubsScreen(onOpenDrawer = { scope.launch { drawerState.open() } }, paddingValues = padding)
                }
                composable("bookmarks") {
                    BookmarksScreen(onOpenDrawer = { scope.launch { drawerState.open() } }, paddingValues = padding)
                }
                composable("settings") {
                    SettingsScreen(onOpenDrawer = { scope.launch { drawerState.open() } }, paddingValues = padding)
                }
                composable("search") {
                    SearchScreen(onOpenDrawer = { scope.launch { drawerState.open() } }, paddingValues = padding)
                }
                composable("about") {
                    AboutScreen(onOpenDrawer = { scope.launch { drawerState.open() } }, paddingValues = padding)
                }
            }
        }
    }
}
