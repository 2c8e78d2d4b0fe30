package tw.com.norsatix.norsatix.analytics.target

/**
 * The mParticle target type. AnalyticsManager keeps such a target only for notifyAnalyticTargets
 * and sends it no direct calls.
 */
interface Mparticle : AnalyticTarget
