/*
 * Request step that holds the market API service and hands each collect call, together with
 * itself, to RequestUtils.requestAndMap.
 */
package app.market2;

import api.service.MoshiApiMarketService;

import app.auth.ApiServices;

import app.fetch.FlowCollectStep;

import app.search2.RequestUtils;

import kotlin.coroutines.Continuation;

import retrofit2.Call;

import wd.l;

import app.kotlin.j_2;

public final class MarketService implements FlowCollectStep {

   public final MoshiApiMarketService apiService;

   /**
    * ApiServices.moshiApiMarketService must already be set; if it is null, j_2.o gets the field
    * name, and should that return, throw null raises a NullPointerException.
    */
   public MarketService() {
      MoshiApiMarketService service = ApiServices.moshiApiMarketService;
      if (service != null) {
         this.apiService = service;
      } else {
         j_2.o("moshiApiMarketService");
         throw null;
      }
   }

   @Override
   public final Object collect(Call collector, boolean flag, l block, Continuation continuation) {
      return RequestUtils.requestAndMap(this, collector, flag, block, continuation);
   }
}
