/*
 * Maps the wallet, payments and passes API interfaces to their concrete classes so Hilt can inject
 * them application-wide.
 */
package com.obvodor.payments.di

import com.obvodor.payments.data.apis.PaymentsApi
import com.obvodor.payments.data.apis.PaymentsApiImpl
import com.obvodor.payments.data.apis.WalletApi
import com.obvodor.payments.data.apis.WalletApiImpl
import com.obvodor.payments.passes.data.apis.ClarityPassesApi
import com.obvodor.payments.passes.data.apis.ClarityPassesApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentModule {

    /**
     * Dagger must be able to build each implementation class itself, or these bindings fail at
     * compile time.
     */
    @Binds
    abstract fun bindWalletApi(walletApiImpl: WalletApiImpl): WalletApi

    @Binds
    abstract fun bindPaymentsApi(paymentsApiImpl: PaymentsApiImpl): PaymentsApi

    @Binds
    abstract fun bindClarityPassesApi(clarityPassesApiImpl: ClarityPassesApiImpl): ClarityPassesApi
}
