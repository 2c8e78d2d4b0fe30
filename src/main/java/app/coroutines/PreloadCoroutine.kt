package app.coroutines

/**
 * Collects one of the pager's state flows into a [QAEventCollector]; [value] picks the flow and
 * the collector's mode.
 */
suspend fun PreloadCoroutine(host: QAPostSearchViewModel, value: Int) { when (value) { 0 -> {
                // Modes 0, 1 and 2 follow footer, load and retry state; any other value collects
                // retryState.
                le.h0_2.i(host.pager.footerState).collect(QAEventCollector(host, 0)) }
                                1 -> le.h0_2.i(host.pager.loadState).collect(QAEventCollector(host, 1));
else -> le.h0_2.i(host.pager.retryState).collect(QAEventCollector(host, 2)); } }
