package tw.com.norsatix.norsatix.view.recyclerview.diff

/**
 * Kind of change applied to the adapter's list; each constant's comment gives its scope.
 */
enum class DiffAction {
    ADD, //新增
    SET, //取代全部資料
    SET_WITHOUT_SCROLL_TO_START, //取代全部資料但不自動捲動到頂端
    REMOVE, //刪除指示資料
    UPDATE, //更新指定資料
    UPDATE_RANGE, //更新指定範圍資料
}
