package wiki.righttoinformation.app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda
import wiki.righttoinformation.app.Tool

// Fills the tools grid with one item per filtered tool.
internal class ToolsGridContent(
    val filtered: List<Tool>,
    val ctx: Context
) : Lambda<Unit>(1), Function1<LazyGridScope, Unit> {
    override fun invoke(p1: LazyGridScope) {
        val items = filtered
        // Keys from ToolKeySelector must be unique across filtered, since the lazy grid rejects
        // duplicate keys.
        val key: Function1<Tool, Any> = ToolKeySelector
        val context = ctx
        val itemsScope = p1
        val contentType: Function1<Tool, Any?> = DefaultToolContentType
        // The count comes from the same list the key, content-type and item lambdas index into, so
        // an empty filtered list yields no grid items.
        itemsScope.items(
            count = items.size,
            key = if (key != null) ToolKeyLambda(key, items) else null,
            span = null,
            contentType = ToolContentTypeLambda(
                contentType,
                items
            ),
            itemContent = composableLambdaInstance(699646206, true, ToolItemContentLambda(items, context))
                as @Composable LazyGridItemScope.(Int) -> Unit
        )
    }
}
