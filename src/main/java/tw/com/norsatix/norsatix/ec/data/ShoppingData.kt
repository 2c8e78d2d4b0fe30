package tw.com.norsatix.norsatix.ec.data

/** Envelope of a shopping API answer: its "data" part, absent on an empty answer. */
class ShoppingData<T>(val data: T? = null)
