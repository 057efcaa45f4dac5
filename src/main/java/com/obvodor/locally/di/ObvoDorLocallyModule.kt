package com.obvodor.locally.di

import android.content.Context
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorLocallyAuth
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object ObvoDorLocallyModule {

    /**
     * No scope annotation, so every injection builds a new ObvoDorLocally over the same
     * SharedPreferences files and the shared external CoroutineScope.
     */
    @Provides
    fun providesObvoDorLocallyAuth(
        @ApplicationContext context: Context,
        obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
        externalCoroutineScope: CoroutineScope
    ): ObvoDorLocallyAuth = ObvoDorLocally(context, obvoDorSharedPrefKeys, externalCoroutineScope)


}
