package com.drabenor.apps.coreapps.repositories

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.RuntimeEnvironment
import app.video.VideoContentLoader
import com.drabenor.apps.coreapps.di.DatabaseProvider
import com.drabenor.apps.coreapps.di.ProvideChapterDaoFactory
import com.drabenor.apps.coreapps.di.ProvideFavoriteDaoFactory
import com.drabenor.apps.coreapps.di.ProvideMovieDaoFactory
import com.drabenor.apps.coreapps.di.ProvideMovieUtilityDaoFactory
import com.drabenor.apps.coreapps.di.ProvideNewContentDaoFactory
import com.drabenor.apps.coreapps.di.ProvideSagaDaoFactory
import com.drabenor.apps.coreapps.di.ProvideSerieDaoFactory
import com.drabenor.apps.coreapps.di.ProvideSerieUtilityDaoFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** The database and repositories joined as the app's singleton component joins them. */
class AppData {
    val context: Context = RuntimeEnvironment.getApplication()
    val db = DatabaseProvider.provideDatabase(context)
    val chapters = ProvideChapterDaoFactory.provideDao(db)
    val movies = MoviesRepository(
        context, VideoContentLoader(VideoSourceRepository()), db, ProvideNewContentDaoFactory.provideDao(db),
        ProvideMovieDaoFactory.provideDao(db), ProvideMovieUtilityDaoFactory.provideDao(db),
        ProvideSagaDaoFactory.provideDao(db), ProvideSerieDaoFactory.provideDao(db), chapters
    )
    val series = SerieRepositoryFactory.newInstance(
        context, ProvideNewContentDaoFactory.provideDao(db), ProvideSerieUtilityDaoFactory.provideDao(db),
        ProvideSerieDaoFactory.provideDao(db), chapters
    )
    val sagas = SagaRepositoryFactory.newInstance(
        context, ProvideSagaDaoFactory.provideDao(db), ProvideNewContentDaoFactory.provideDao(db), ProvideMovieDaoFactory.provideDao(db)
    )
    val favorites = FavoritesRepositoryFactory.newInstance(context, ProvideFavoriteDaoFactory.provideDao(db))
}

/** Tells the app's network callbacks that the device is online, as Android does when they are registered. */
fun announceNetwork() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
}

/** Runs the main looper (where Rx and LiveData deliver) until [done], for at most thirty seconds (slow machines). */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** The first value of this LiveData that passes [accept]. */
fun <T> LiveData<T>.await(accept: (T) -> Boolean = { true }): T {
    var value: T? = null
    val observer = Observer<T> { if (it != null && accept(it)) value = it }
    observeForever(observer)
    awaitMain { value != null }
    removeObserver(observer)
    return value!!
}

/** The first value of this flow, collected on the main thread. */
fun <T> Flow<T>.firstOnMain(): T {
    var result: Result<T>? = null
    CoroutineScope(Dispatchers.Main).launch { result = runCatching { first() } }
    awaitMain { result != null }
    return result!!.getOrThrow()
}
