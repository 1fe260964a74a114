package com.drabenor.apps.coreapps.players

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class VideoPlayerForSerieActivity {
    private class BackPressHandler(
        private val reloadRequested: Boolean,
        private val activity: VideoPlayerForSerieActivity
    ) : () -> Unit {
        override fun invoke() {
            when {
                reloadRequested -> activity.reloadSourceFrom()
                // A pending reload comes first. Otherwise, a count of two or more leaves the
                // screen, and anything lower restarts playback.
                activity.getInfoDialogCount() >= 2 -> activity.onBackPressed()
                else -> activity.restartPlaybackFrom()
            }
        }
    }

    private class DefaultViewModelFactoryProvider(
        private val owner: ComponentActivity
    ) : () -> ViewModelProvider.Factory {
        /**
         * Uses the activity's own factory, so ViewModels are built as the activity would build
         * them.
         */
        override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
    }

    private class CreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val owner: ComponentActivity
    ) : () -> CreationExtras {
        /**
         * When no producer is given, the activity's default extras are used.
         */
        override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }

    private class ViewModelStoreProvider(
        private val owner: ComponentActivity
    ) : () -> ViewModelStore {
        /**
         * Scoping to the activity's store keeps ViewModels across configuration changes.
         */
        override fun invoke(): ViewModelStore = owner.viewModelStore
    }
}
