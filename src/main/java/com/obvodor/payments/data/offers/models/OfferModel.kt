/*
 * Base type for offers, with a factory that turns a list of string-keyed maps into offer objects.
 * getOffersModelList passes each map to createOfferModel, which reads the "ot" key and hands the
 * map to the subclass factory for that type. A map whose type has no factory yields null and is
 * dropped, so the result keeps input order but can be shorter than the input.
 */
package com.obvodor.payments.data.offers.models

import com.obvodor.payments.data.offers.enums.OfferType

import java.util.HashMap

abstract class OfferModel(
    open val offerId: String,
    open val offerTitle: String,
    open val couponCode: String,
    open val offerType: OfferType?
){
      companion object{
          private const val TAG = "OfferModel"
            fun  getOffersModelList(hashMapList: List<HashMap<String, Any>>):List<OfferModel>{
                val offerList :ArrayList<OfferModel>  = ArrayList<OfferModel>()
                hashMapList.forEach { offerHashMap->
                  val offerModel =   createOfferModel(offerHashMap)
                    if (offerModel!= null){
                        offerList.add(offerModel)
                    }
                }
                return offerList
            }




          private fun createOfferModel(map: HashMap<String,Any>): OfferModel? {
                // An "ot" text that names no OfferType throws from valueOf, which stops the whole
                // list rather than skipping one entry.
                val offerType =
                    map["ot"]
                    ?.let { otString ->
                         otString.toString()
                            .let { safeOtString ->
                                OfferType.valueOf(safeOtString) } } ?: OfferType.NONE

              return when(offerType){
                  OfferType.WRITE_SENTENCE_OFFER ->  {
                          GamifiedRechargeOfferModel.create(map)
                      }
                  OfferType.THREE_RECHARGE_OFFER ->{
                      PendingRechargeOffersModel.create(HashMap<String, Any?>(map))
                  }else ->{
                      offerType.toString()
                    null
                  }
              }
          }
      }
}
