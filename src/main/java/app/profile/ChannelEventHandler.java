package app.profile;

import androidx.lifecycle.y0_2;

import dispatch.b0_2;

import jd.m_2;

import app.model2.BrandId;

import app.kotlin.j_2;

/**
 * branch 0 expects BrandId events and any other value expects Boolean. A wrong pairing fails at
 * the cast.
 */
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
    public final Object k(final Object o, final nd.f_2 continuation) {
        switch (this.branch) {
            case 0: {
                final BrandId brandId = (BrandId)o;
                j_2.f("msg", "id = " + brandId.id);
                // setCdpUnitId decides by login state whether the id goes to the task or to local
                // preferences.
                this.owner.setCdpUnitId(brandId.id);
                return m_2.a;
            }
            default: {
                // false is ignored. true starts StartupSyncTask case 6, then case 5, both on
                // pe.d_2.r.
                if ((Boolean)o) {
                    final pe.d_2 r = pe.d_2.r;
                    b0_2.q(y0_2.g(this.owner), r, null, new StartupSyncTask(this.owner, null, 6), 2);
                    b0_2.q(y0_2.g(this.owner), r, null, new StartupSyncTask(this.owner, null, 5), 2);
                }
                return m_2.a;
            }
        }
    }
}
