package tw.com.norsatix.norsatix.view.recyclerview

/** The older screens' names for the load-more listener and footer of ui.loadmore. */
typealias OnLoadMoreListener = ui.loadmore.LoadMoreListener

typealias DefaultItemDecorationSpec = ui.loadmore.DefaultLoadMoreView
