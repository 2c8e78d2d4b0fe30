package tw.com.norsatix.norsatix.abtesting

/**
 * The A/B testing setup handed to the main screen's view model. Nothing reads an experiment from
 * it yet.
 */
class AbTesting
