package flow2

import items.AppItem
import kotlinx.coroutines.flow.FlowCollector

/** Joins the installed apps and one category's package ids: the installed apps of the category. */
class IndexedTransform(completion: Any?, private val hub: PackageFlowHub, val variant: Int) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val installed = (values[0] as List<*>?).orEmpty().map { it as AppItem }
        val ids = (values[1] as List<*>).map { it as String }
        collector.emit(installed.filter { it.componentKey.packageName in ids })
    }
}
