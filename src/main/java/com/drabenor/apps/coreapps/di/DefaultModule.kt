package com.drabenor.apps.coreapps.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 *  Este DefaultModule le pide a Hilt que instale este Modulo en el SingletonComponent
 *  lo que significa que cualquier cosa definida en este modulo (en esta clase) estará
 *  Disponible a traves de toda la app
 */

@Module
@InstallIn(SingletonComponent::class)
object DefaultModule
