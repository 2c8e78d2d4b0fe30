package tw.com.norsatix.norsatix.model

/**
 * Optional request data sent as JSON in the "opt" header of every API call: the life phase and the
 * baby ages the user is interested in.
 */
class OptHeader {
    var lifePhase: String? = null
    var interestedBabyAge: Set<Int>? = null
}
