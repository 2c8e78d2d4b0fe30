package tw.com.norsatix.norsatix.ec.data

/** How a curation bar's discount threshold is counted, from its condition_type. */
enum class ConditionKind {
    QuantityOfItem,
    AmountOfMoney,
    Unknown
}
