package tw.com.norsatix.norsatix.view.recyclerview.diff

/**
 * 此為 RecyclerView 分頁載入狀態
 * LOAD_MORE_COMPLETE 等待載入更多
 * NO_MORE_DATA 沒有更多數據
 * RESET_LOAD_MORE_STATE 重置狀態
 */
enum class RecyclerViewLoadMoreState{
    LOAD_MORE_COMPLETE,
    NO_MORE_DATA,
    RESET_LOAD_MORE_STATE
}
