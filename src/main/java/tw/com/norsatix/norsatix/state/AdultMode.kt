package tw.com.norsatix.norsatix.state

/**
 * Whether the user has confirmed the adult-content bridge dialog in this session; adult products
 * stay masked until then.
 */
object AdultMode {
    @JvmStatic
    var enabled: Boolean = false
}
