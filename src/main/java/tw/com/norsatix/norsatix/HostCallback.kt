package tw.com.norsatix.norsatix

/**
 * Implemented by the activity that hosts the main tabs; a tab fragment keeps it from onAttach
 * when its context is one.
 */
interface HostCallback
