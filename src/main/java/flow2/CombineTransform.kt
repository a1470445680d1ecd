package flow2

import app.model.AppInfo
import items.AppItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Joins a role's default app, the installed apps and the role's category: the installed apps of
 * the category, the default app first.
 */
class CombineTransform(arity: Int, completion: Any?, val variant: Int) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val default = values[0] as AppInfo?
        val installed = (values[1] as List<*>?).orEmpty().map { it as AppItem }
        val category = (values[2] as List<*>).map { it as String }
        val apps = installed.filter { it.componentKey.packageName in category || it.componentKey.packageName == default?.packageName }
        collector.emit(apps.sortedBy { it.componentKey.packageName != default?.packageName })
    }
}
