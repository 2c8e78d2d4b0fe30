package app.market2;

import api.service.MoshiApiMarketService;

import app.auth.ApiServices;

import app.fetch.FlowCollectStep;

import app.search2.RequestUtils;

import nd.f_2;

import sf.d_2;

import wd.l;

import app.kotlin.j_2;

public final class MarketService implements FlowCollectStep {

   public final MoshiApiMarketService apiService;

   /**
    * ApiServices.moshiApiMarketService must be set before this is constructed.
    */
   public MarketService() {
      MoshiApiMarketService service = ApiServices.moshiApiMarketService;
      if (service != null) {
         this.apiService = service;
      } else {
         j_2.o("moshiApiMarketService");
         // If reached, this throws NullPointerException, so construction never completes without a
         // service.
         throw null;
      }
   }

   @Override
   public final Object collect(d_2 collector, boolean flag, l block, f_2 continuation) {
      return RequestUtils.requestAndMap(this, collector, flag, block, continuation);
   }
}
