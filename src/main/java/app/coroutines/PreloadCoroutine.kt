package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Collects one of the pager's state flows into a [QAEventCollector]; [value] picks the flow and
 * the collector's mode.
 */
class PreloadCoroutine(private val host: QAPostSearchViewModel, private val value: Int) : suspend (CoroutineScope) -> Any? {
    constructor(host: QAPostSearchViewModel, completion: Continuation<*>?, value: Int) : this(host, value)
    override suspend fun invoke(scope: CoroutineScope): Any? { when (value) { 0 -> {
                // Modes 0, 1 and 2 follow the pager's page, page-start and error channels; any
                // other value collects the error channel.
                host.pager.postChannel.receiveAsFlow().collect(QAEventCollector(host, 0)) }
                                1 -> host.pager.replyChannel.receiveAsFlow().collect(QAEventCollector(host, 1));
else -> host.pager.likeChannel.receiveAsFlow().collect(QAEventCollector(host, 2)); }; return Unit } }
