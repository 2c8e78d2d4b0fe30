/*
 * Handler that receives values through k for CdpUnitViewModel: BrandId values set the unit id, and
 * Boolean values may start two sync tasks. Every path returns Unit.INSTANCE.
 */
package app.profile;

import androidx.lifecycle.y0_2;

import dispatch.b0_2;

import kotlin.Unit;

import app.model2.BrandId;

import app.kotlin.j_2;

public final class ChannelEventHandler implements le.e_2
{
    // 0 handles BrandId events, any other value handles Boolean events.
    public final int branch;
    public final CdpUnitViewModel owner;
    
    public ChannelEventHandler(final CdpUnitViewModel owner, final int branch) {
        this.branch = branch;
        this.owner = owner;
    }
    
    @Override
    public final Object k(final Object o, final kotlin.coroutines.Continuation continuation) {
        switch (this.branch) {
            case 0: {
                // A value that is not a BrandId throws ClassCastException, and null throws
                // NullPointerException on brandId.value.
                final BrandId brandId = (BrandId)o;
                j_2.f("msg", "id = " + brandId.value);
                // setCdpUnitId chooses the logged-in or logged-out path itself.
                this.owner.setCdpUnitId(brandId.value);
                return Unit.INSTANCE;
            }
            default: {
                // false is ignored. true starts StartupSyncTask case 6, then case 5, both on
                // kotlinx.coroutines.Dispatchers.getIO().
                if ((Boolean)o) {
                    // Fetched once and reused for both launches.
                    final kotlinx.coroutines.CoroutineDispatcher r = kotlinx.coroutines.Dispatchers.getIO();
                    b0_2.q(y0_2.g(this.owner), r, null, new StartupSyncTask(this.owner, null, 6), 2);
                    b0_2.q(y0_2.g(this.owner), r, null, new StartupSyncTask(this.owner, null, 5), 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
