/*
 * Exposes the router and navigator holder of one Cicerone instance as singletons, so navigation
 * commands from the router reach whatever navigator is attached through the holder.
 */
package com.zenlera.mobile.domru.di.module

import com.zenlera.mobile.domru.navigation.CustomRouter
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NavigationModule {

    /**
     * Created once per module instance, which keeps the router and holder paired.
     */
    private val cicerone: Cicerone<CustomRouter> = Cicerone.create(CustomRouter())

    @Provides
    @Singleton
    internal fun provideRouter(): CustomRouter {
        return cicerone.router
    }

    @Provides
    @Singleton
    internal fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }
}
