/*
 * Hilt module installed in the app-wide singleton component, declaring no bindings.
 */
package com.obvodor.auth.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object ObvoDorConnectivityModule
