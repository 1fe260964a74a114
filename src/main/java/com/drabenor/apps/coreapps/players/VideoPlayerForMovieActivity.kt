package com.drabenor.apps.coreapps.players

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class VideoPlayerForMovieActivity {

    private class BackPressHandler(
        private val requestSourceReload: Boolean,
        private val host: VideoPlayerForMovieActivity
    ) : () -> Unit {
        override fun invoke() {
            when {
                requestSourceReload -> host.onReloadSourceRequested()
                // A pending source reload comes first. Otherwise, two or more retries leave the
                // screen, and fewer restart the player.
                host.getRetryCountOf() >= 2 -> host.onBackPressed()
                else -> host.restartPlayerRequested()
            }
        }
    }

    private class DefaultViewModelFactoryProvider(
        private val ownerActivity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {
        /**
         * Uses the activity's own factory, so ViewModels are built as the activity would build
         * them.
         */
        override fun invoke(): ViewModelProvider.Factory = ownerActivity.defaultViewModelProviderFactory
    }

    private class CreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerActivity: ComponentActivity
    ) : () -> CreationExtras {
        /**
         * When no producer is given, the activity's default extras are used.
         */
        override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerActivity.defaultViewModelCreationExtras
    }

    private class ViewModelStoreProvider(
        private val ownerActivity: ComponentActivity
    ) : () -> ViewModelStore {
        /**
         * Scoping to the activity's store keeps ViewModels across configuration changes.
         */
        override fun invoke(): ViewModelStore = ownerActivity.viewModelStore
    }
}
