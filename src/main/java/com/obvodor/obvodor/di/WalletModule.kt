/*
 * Wires four wallet API interfaces to their implementations in the app-wide singleton component.
 * Code that injects ChangeMyUpiIApi, CouponsApi, JoinPrimeApi or WalletTransactionApi receives the
 * paired Impl class built by Hilt.
 */
package com.obvodor.obvodor.di

import com.obvodor.obvodor.wallet.data.apis.ChangeMyUpiIApi
import com.obvodor.obvodor.wallet.data.apis.ChangeMyUpiIDApiImpl
import com.obvodor.obvodor.wallet.data.apis.CouponsApi
import com.obvodor.obvodor.wallet.data.apis.CouponsApiImpl
import com.obvodor.obvodor.wallet.data.apis.JoinPrimeApi
import com.obvodor.obvodor.wallet.data.apis.JoinPrimeApiImpl
import com.obvodor.obvodor.wallet.data.apis.WalletTransactionApi
import com.obvodor.obvodor.wallet.data.apis.WalletTransactionApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class WalletModule {
    /**
     * Each parameter type must be a subtype of the return type; Dagger checks this when it
     * generates the component.
     */
    @Binds
    abstract fun bindChangeMyUpiIdApi(changeMyUpiIDApiImpl: ChangeMyUpiIDApiImpl): ChangeMyUpiIApi

    @Binds
    abstract fun bindCouponApi(couponsApiImpl: CouponsApiImpl): CouponsApi

    @Binds
    abstract fun bindJoinPrimeApi(joinPrimeApiImpl: JoinPrimeApiImpl): JoinPrimeApi

    @Binds
    abstract fun bindWalletTransactionApi(walletTransactionApiImpl: WalletTransactionApiImpl): WalletTransactionApi
}
