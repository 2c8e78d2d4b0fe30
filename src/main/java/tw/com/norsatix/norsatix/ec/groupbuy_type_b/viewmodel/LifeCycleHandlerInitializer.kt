/*
 * Each invocation constructs and returns a new LifecycleHandler through its no-argument
 * constructor.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import tw.com.norsatix.norsatix.base.LifecycleHandler

internal object LifeCycleHandlerInitializer : () -> LifecycleHandler {
    override fun invoke(): LifecycleHandler = LifecycleHandler()
}
