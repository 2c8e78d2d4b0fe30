package bk

/** Posted on the event hub to show the page label of the curation banners again, for the current page. */
class PageInfoShowEvent
