/*
 * Binds the two Firebase API interfaces to their implementations in the singleton component.
 * Callers inject FirebaseAuthApi or FirebaseDynamicLinkApi and receive those classes. The bindings
 * add no scope annotation of their own.
 */
package com.obvodor.firebase.di

import com.obvodor.firebase.data.apis.FirebaseAuthApi
import com.obvodor.firebase.data.apis.FirebaseAuthApiImpl
import com.obvodor.firebase.data.apis.FirebaseDynamicLinkApi
import com.obvodor.firebase.data.apis.FirebaseDynamicLinkApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FirebaseModule {

    @Binds
    abstract fun bindFirebaseAuthApi(firebaseAuthApiImpl: FirebaseAuthApiImpl): FirebaseAuthApi

    @Binds
    abstract fun bindFirebaseDynamicLinkApi(firebaseDynamicLinkApiImpl: FirebaseDynamicLinkApiImpl): FirebaseDynamicLinkApi
}
