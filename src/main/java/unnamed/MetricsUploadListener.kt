/*
 * Turns each aggregated Metrics into an upload event filled from the dispatcher's event store
 * under its key, then posts the whole list as message 1 on the dispatcher's handler, followed by
 * empty message 2.
 */
package unnamed

import com.bytedance.applog.aggregation.Metrics

class MetricsUploadListener(private val owner: MetricsDispatcher) : Function1<List<Metrics>, Unit> {
    override fun invoke(metricsList: List<Metrics>) {
        val mappedList = ArrayList<UploadEvent>()
        for (metrics in metricsList) {
            val uploadEvent: UploadEvent = UploadEventImpl()
            MetricsDispatcher.state(owner).eventStore.fillEvent(MetricsDispatcher.state(owner).key, uploadEvent)
            uploadEvent.params = metrics.toParams()
            mappedList.add(uploadEvent)
        }
        val handler = owner.handler
        handler.sendMessage(handler.obtainMessage(1, mappedList))
        owner.handler.sendEmptyMessage(2)
    }
}
