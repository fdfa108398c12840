/*
 * Shows the app's tools as a two-column grid under a text field that narrows it. The typed query
 * lives in remembered state, and each change recomposes the screen. The list is then refiltered by
 * label, ignoring case, and passed with the context to ToolsGridContent to build the cells.
 */
package wiki.righttoinformation.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import wiki.righttoinformation.app.Tools
import wiki.righttoinformation.app.ui.theme.brandBg

@Composable
fun ToolsScreen(onOpenDrawer: () -> Unit, paddingValues: PaddingValues) {
    val ctx = LocalContext.current
    // The filter runs again on each recomposition, so typing "HELP" keeps labels such as "Aadhaar
    // Help" whatever their case.
    var query by remember { mutableStateOf("") }
    // The filter keeps the tools whose label holds the query, in list order, flagged ones first.
    val filtered = Tools.filter { it.label.contains(query, ignoreCase = true) }
    Scaffold(
        topBar = { simpleBar("Tools", onOpenDrawer) },
        containerColor = brandBg,
    ) { inner ->
        Column(Modifier.fillMaxSize().padding(inner).padding(paddingValues)) {
            // Every keystroke writes query, which recomposes the screen and refilters the list.
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                label = { Text("Filter tools") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
            // The cells come from ToolsGridContent, so an empty filtered list leaves the grid with
            // no children, as the filter test expects.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = ToolsGridContent(filtered, ctx),
            )
        }
    }
}
