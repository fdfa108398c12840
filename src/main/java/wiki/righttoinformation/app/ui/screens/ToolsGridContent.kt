package wiki.righttoinformation.app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda
import wiki.righttoinformation.app.Tool
import wiki.righttoinformation.app.ui.theme.brandInk

// Fills the tools grid with one item per filtered tool.
internal class ToolsGridContent(
    val filtered: List<Tool>,
    val ctx: Context
) : Lambda<Unit>(1), Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        // Keys from ToolKeySelector must be unique across filtered, since the lazy grid rejects
        // duplicate keys.
        // The count comes from the same list the key, content-type and item lambdas index into, so
        // an empty filtered list yields no grid items.
        scope.items(
            count = filtered.size,
            key = ToolKeyLambda(ToolKeySelector, filtered),
            span = null,
            contentType = ToolContentTypeLambda(
                DefaultToolContentType,
                filtered
            ),
            itemContent = composableLambdaInstance(699646206, true, ToolItemContentLambda(filtered, ctx))
                .uncheckedCast<@Composable LazyGridItemScope.(Int) -> Unit>()
        )
    }
}

// A plain `as` to a composable function type checks the arity that Kotlin sees (2, not the 4 that
// the item block takes at run time) and throws; a cast through a type parameter is unchecked.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.uncheckedCast(): T = this as T

// A tool's key is its url, which no two tools share.
internal object ToolKeySelector : Lambda<Any>(1), Function1<Tool, Any> {
    override fun invoke(tool: Tool): Any = tool.url
}

// Tools have no content type.
internal object DefaultToolContentType : Lambda<Any?>(1), Function1<Tool, Any?> {
    override fun invoke(tool: Tool): Any? = null
}

// Maps a grid index to the key of items[index].
internal class ToolKeyLambda(val key: Function1<Tool, Any>, val items: List<Tool>) :
    Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}

// Maps a grid index to the content type of items[index].
internal class ToolContentTypeLambda(val contentType: Function1<Tool, Any?>, val items: List<Tool>) :
    Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}

// The item block (scope, index, composer, changed) as the lazy grid calls it: the tile of
// items[index].
internal class ToolItemContentLambda(val items: List<Tool>, val ctx: Context) :
    Lambda<Unit>(4), Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        (ToolTile as ComposableLambda).invoke(items[index], ctx, composer, 0)
    }
}

// A tool's tile: its emoji and label; a tap opens its url.
private val ToolTile: @Composable (Tool, Context) -> Unit = { tool, ctx ->
    LinkCard(ctx, tool.url, Modifier.fillMaxWidth()) {
        Text(tool.emoji, fontSize = 22.sp)
        Text(tool.label, color = brandInk, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}
