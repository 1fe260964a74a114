/*
 * Handles incoming push data messages, where an action code in the payload chooses whether to
 * store content, open a screen, save preferences or watch a flow. Most paths end in a system
 * notification. onMessageReceived passes the data map to handleDataMessage, which sets up a
 * default intent and notification id, lets the action change them, and posts at the end unless the
 * action cleared notify. Actions that clear notify post later from a coroutine. buildNotification
 * either posts at once or leaves posting to BigPictureTarget after Glide loads the image, and the
 * collector job in the companion is the only state kept between messages.
 */
package com.drabenor.apps.pelisnowplus.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.repositories.SagasRepository
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.utils.putObject
import com.drabenor.apps.coreapps.utils.saveNewContentFromFirebaseStorage
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SagaDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SplashAppActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity
import com.drabenor.apps.pelisnowplus.utilities.randomInt
import app.model.BloggerContent
import app.model.ChapterJsonBlogger
import app.model.ContentItem
import app.model2.AppPreferences
import app.model2.Content
import app.model2.Movie
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt injects the three repositories before any message is handled; they are used to save movies,
 * series chapters and backups and to check stored content.
 */
@AndroidEntryPoint
class PelisNowPlusFirebaseMessaging : HiltMessagingService() {

    @Inject
    lateinit var moviesRepository: MoviesRepository
    @Inject
    lateinit var seriesRepository: SeriesRepository
    @Inject
    lateinit var sagasRepository: SagasRepository

    /**
     * Because the job lives in the companion, the reference outlives the service instance that
     * launched it, so a later push handled by a new instance can still cancel it.
     */
    private companion object {
        // Only the collector started by the latest action "8" push is kept.
        var moviesFlowJob: Job? = null
    }

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message whose data map is empty, such as a notification-only push, is ignored
        // entirely.
        if (remoteMessage.data.isNotEmpty()) {
            handleDataMessage(remoteMessage.data)
        }

    }

    /**
     * Payloads come in two shapes. One is a BloggerContent wrapper with a non-empty contentId,
     * whose data field holds encrypted JSON. The other is a plain ContentItem JSON. Parsing as the
     * wrapper first tells the two apart.
     */
    private fun parseContentItem(dataToSave: String): ContentItem {
        val bloggerContent: BloggerContent = Gson().fromJson(dataToSave, BloggerContent::class.java)
        val contentItem: ContentItem =
            if (bloggerContent.contentId.isNotEmpty()) {
                val dataEncryted = CryptoUtils.decrypt("CONTENT_DECRYPTION_KEY", bloggerContent.data)
                 Gson().fromJson(dataEncryted, ContentItem::class.java)
            } else {
                 Gson().fromJson(dataToSave, ContentItem::class.java)
            }
        // An empty sagaDe becomes "0" so that the callers' sagaDe.toLong() does not throw
        // NumberFormatException on "".
        contentItem.sagaDe = contentItem.sagaDe.ifEmpty { "0" }
        return contentItem
    }

    /**
     * Defaults: the intent opens SplashAppActivity and the id comes from randomInt(100, 9000). The
     * branches below may replace either one before the shared post at the end.
     */
    private fun handleDataMessage(data: Map<String, String>) {
        var intent: Intent = Intent(this, SplashAppActivity::class.java)
        var notificationId = randomInt(100, 9000)
        // getValue throws NoSuchElementException for a missing key, so these six keys are required
        // for every action, even actions that never use some of them.
        val bigImageUrl: String = data.getValue("image")
        val messageBody: String = data.getValue("messageBody")
        val messageTitle: String = data.getValue("messageTitle")
        val summaryText: String = data.getValue("summaryText")
        val action: String = data.getValue("action")
        val typeContent: String = data.getValue("typeContent")
        // When notify is true, the shared post at the end runs. Actions "4" and "8" set it false
        // because they post from their own coroutine, if at all.
        var notify = true

        when (action) {
            "1" -> {
                val dataToSave: String = data.getValue("dataToSave")
                // A movie is stored twice: as a full Movie record and as a Content row for
                // listings. The intent then opens the movie detail screen.
                if (typeContent == "1") {
                    val contentItem = parseContentItem(dataToSave)
                    val id = contentItem.id.toLong()
                    val title = contentItem.title
                    val originalTitle = contentItem.originalTitle
                    // The title is lowercased with the device's default locale before
                    // ViewUtils.normalizeTitle, so the result can differ between locales.
                    val normalizedTitle = ViewUtils.normalizeTitle(contentItem.title.lowercase(Locale.getDefault()))
                    // Video URLs are stored encrypted. videoSourceURLs is preferred, and videoUrl
                    // is used only when it is empty.
                    val videoUrls = CryptoUtils.encrypt(
                        "VIDEO_URL_ENCRYPTION_KEY",
                        contentItem.videoSourceURLs.ifEmpty { contentItem.videoUrl }
                    )

                    val movie = Movie(
                        id,
                        contentItem.sagaDe.toLong(),
                        title,
                        originalTitle,
                        normalizedTitle,
                        "",
                        contentItem.synopsis,
                        contentItem.releaseDate,
                        contentItem.durationReleaseDate,
                        contentItem.expirationDate,
                        contentItem.publicationDate,
                        contentItem.cover,
                        contentItem.poster,
                        videoUrls,
                        contentItem.downloadLink,
                        contentItem.producer,
                        contentItem.trailers,
                        contentItem.genres,
                        contentItem.typeContent,
                        contentItem.cast,
                        contentItem.runningTime,
                        contentItem.extraData
                    )

                    // The genre "Saga" overrides the label from ViewUtils.typeLabel, and the "
                    // (Saga)" suffix is removed from the title.
                    val content = Content(
                        contentItem.id.toLong(),
                        contentItem.title.replace(" (Saga)", ""),
                        if(contentItem.genres.contains("Saga")) "Saga" else ViewUtils.typeLabel(contentItem.typeContent),
                        contentItem.cover,
                        contentItem.expirationNewChapter,
                        contentItem.durationReleaseDate,
                        contentItem.expirationDate,
                        contentItem.publicationDate,
                    )

                    moviesRepository.saveMovie(movie)
                    moviesRepository.saveContent(content)

                    intent = Intent(this, MovieDetailActivity::class.java)
                    intent.putExtra("goSplashScreen", true)
                    // The whole movie travels as a Gson JSON string in the intent extras.
                    intent.putExtra("movie", Gson().toJson(movie))

                } else if (typeContent == "5") {
                    //serie
                    val contentId = data.getValue("contentId").toLong()
                    // The id is the first six characters of contentId parsed as an int. For
                    // example, "12345678" gives 123456, so pushes for the same series replace one
                    // notification. A contentId shorter than six characters makes substring throw.
                    notificationId = data.getValue("contentId").substring(0,6).toInt()
                    // For a series, dataToSave is a JSON array of chapters rather than a single
                    // item.
                    val chapters: Array<ChapterJsonBlogger> =
                        Gson().fromJson(dataToSave, Array<ChapterJsonBlogger>::class.java)

                    seriesRepository.saveNewChapters(contentId, chapters)
                    intent = Intent(this, TrailerSeDetailActivity::class.java)
                    intent.putExtra("goSplashScreen", true)
                    intent.putExtra("contentId", contentId)

                }

                // This preference is written for every action "1" message, whatever its
                // typeContent.
                putIntPref("counterShowAppOpenAd", 1)
            }

            "2" -> {
                // typeContent "2" and "3" both open TrailerSeDetailActivity. Any other unlisted
                // value keeps the splash intent, which still receives the contentId extras below.
                when (typeContent) {
                    "1" -> {
                        //pelicula
                        intent = Intent(this, MovieDetailActivity::class.java)
                    }
                    "2" -> {
                        intent = Intent(this, TrailerSeDetailActivity::class.java)
                    }
                    "3" -> {
                        //trailer
                        intent = Intent(this, TrailerSeDetailActivity::class.java)
                    }
                    "4" -> {
                        //saga
                        intent = Intent(this, SagaDetailActivity::class.java)
                    }
                }

                val contentId = data.getValue("contentId").toLong()
                // Same six-character id rule as for series in action "1"; contentId must be
                // numeric and at least six characters long.
                notificationId = data.getValue("contentId").substring(0,6).toInt()

                intent.putExtra("contentId", contentId)
                intent.putExtra("goSplashScreen", true)
            }

            "3" -> {
                //Abrir deeplink
                val deeplink: String = data.getValue("deeplink")
                // The URI from the payload is opened with ACTION_VIEW, so the system chooses which
                // app handles it.
                val uri: Uri = Uri.parse(deeplink)
                intent = Intent(Intent.ACTION_VIEW, uri)
            }

            "4" -> {
                //Verificar si contenido está guardado
                notify = false
                val contentUrl: String = data.getValue("contentUrl")
                // The scope is created here and not tied to the service, so the check keeps
                // running after onMessageReceived returns. The notification is posted only when
                // isContentStored returns true.
                CoroutineScope(Dispatchers.IO).launch {
                    if (isContentStored(contentUrl, typeContent)) {
                        buildNotification(
                            messageTitle,
                            messageBody,
                            summaryText,
                            bigImageUrl,
                            intent,
                            notificationId
                        )
                    }
                }
            }

            "5" -> {
                //Guardar registro de contenido para backup
                val dataToSave: String = data.getValue("dataToSave")
                // Builds the movie the same way as action "1" but writes it only to the backup
                // store. The intent stays on the splash screen, and notify stays true.
                if (typeContent == "1") {
                    //pelicula
                    val contentIt = parseContentItem(dataToSave)
                    val movie = Movie(
                        contentIt.id.toLong(),
                        contentIt.sagaDe.toLong(),
                        contentIt.title,
                        contentIt.originalTitle,
                        ViewUtils.normalizeTitle(contentIt.title.lowercase(Locale.getDefault())),
                        "",
                        contentIt.synopsis,
                        contentIt.releaseDate,
                        contentIt.durationReleaseDate,
                        contentIt.expirationDate,
                        contentIt.publicationDate,
                        contentIt.cover,
                        contentIt.poster,
                        CryptoUtils.encrypt("VIDEO_URL_ENCRYPTION_KEY", contentIt.videoSourceURLs.ifEmpty { contentIt.videoUrl }),
                        contentIt.downloadLink,
                        contentIt.producer,
                        contentIt.trailers,
                        contentIt.genres,
                        contentIt.typeContent,
                        contentIt.cast,
                        contentIt.runningTime,
                        contentIt.extraData
                    )
                    moviesRepository.saveMovieBackup(movie)
                }
            }

            "6" -> {
            }

            "7" -> {
                //Guardar versionDatabaseMovies
                val version: String = data.getValue("metadatas")
                // This is a read-modify-write of the stored AppPreferences object: only
                // versionDatabaseMovies changes, and the other fields are written back as they
                // were read.
                val appPrefs = getObject(AppPreferences::class.java)
                appPrefs.versionDatabaseMovies = version
                putObject(appPrefs)
            }

            "8" -> {
                //Notificar con cada emision del flujo de peliculas
                notify = false
                // The previous collector is cancelled first so that two collectors cannot both
                // post a notification for the same emission.
                moviesFlowJob?.cancel()
                // Collection runs until the job is cancelled or the flow completes. The title,
                // image, intent and id captured now are reused for every emission.
                moviesFlowJob = CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                    moviesRepository.getMoviesFlow().collect(
                        NotificationFlowCollector(
                            this@PelisNowPlusFirebaseMessaging,
                            messageTitle,
                            messageBody,
                            summaryText,
                            bigImageUrl,
                            intent,
                            notificationId
                        )
                    )
                }

            }

            "9" -> {
                //Guardar versionDatabaseComingSoon
                val version: String = data.getValue("metadatas")
                // Same read-modify-write as action "7", but only versionDatabaseComingSoon
                // changes.
                val appPrefs = getObject(AppPreferences::class.java)
                appPrefs.versionDatabaseComingSoon = version
                putObject(appPrefs)
            }

            "10" -> {
                //Guardar peliculas nuevas desde Firebase Storage
                val version: String = data.getValue("metadatas")
                // The pending flag is raised before the save starts and cleared only in the
                // callback, so it stays true if the save never reports back.
                putBooleanPref("isPendingSaveNewContentFromFirebase", true)

                saveNewContentFromFirebaseStorage(version, moviesRepository, seriesRepository) { contentSaved ->
                    putBooleanPref("isPendingSaveNewContentFromFirebase", false)
                    // The extra notification from this callback is posted only when new content
                    // was actually saved.
                    if (contentSaved) {
                        buildNotification(
                            messageTitle,
                            messageBody,
                            summaryText,
                            bigImageUrl,
                            intent,
                            notificationId
                        )
                    }
                }

            }
        }

        // Uses the intent and id as the chosen branch left them, for example the detail screen and
        // the contentId-derived id for action "2".
        if (notify) {
            buildNotification(
                messageTitle,
                messageBody,
                summaryText,
                bigImageUrl,
                intent,
                notificationId
            )
        }

    }


    /**
     * typeContent "1" is checked through the series repository and any other value through the
     * sagas repository. The result comes straight from the download call.
     */
    private suspend fun isContentStored(contentUrl: String, typeContent: String): Boolean {
        return if (typeContent == "1") {
            seriesRepository.downloadSeriesBloggerRss(contentUrl)
        } else {
            sagasRepository.downloadSagaBloggerRss(contentUrl)
        }
    }

    /**
     * Runs both for direct posts and from BigPictureTarget after the image loads. The channel id
     * must match the one given to the builder in buildNotification; both come from
     * default_notification_channel_id.
     */
    internal fun postNotification(notificationBuilder: NotificationCompat.Builder, id: Int) {
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only on API 26 and above. Creating a channel with an existing id does not
        // add a duplicate, so it is repeated before every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                this.getString(R.string.default_notification_channel_id),
                "Noticias - PelisNow",
                NotificationManager.IMPORTANCE_HIGH,
            )
            notificationChannel.setShowBadge(true)
            notificationChannel.lockscreenVisibility =
                NotificationCompat.VISIBILITY_PUBLIC

            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Posting with an id that is already showing replaces that notification instead of adding
        // a new one.
        notificationManager.notify(id, notificationBuilder.build())
    }

    internal fun buildNotification(
        messageTitle: String,
        messageBody: String,
        summaryText: String,
        bigImageUrl: String,
        intent: Intent,
        notificationId: Int
    ) {

        // The flag is added to the caller's Intent object itself. For action "8" the same intent
        // is reused on each emission, where adding the flag again changes nothing.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // PendingIntents are matched by request code and Intent.filterEquals, which ignores
        // extras. The random code from 1000 to 9000 keeps notifications for different content from
        // sharing one PendingIntent, unless two codes happen to be equal. FLAG_IMMUTABLE is
        // required on API 31 and above.
        val pendingIntent = PendingIntent.getActivity(
            this, randomInt(1000, 9000), intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = this.getString(R.string.default_notification_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.movie_filter)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_SOCIAL)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // The literal "none" means the notification has no image and is posted at once. Otherwise
        // Glide loads the image asynchronously, scaled to 700 by 400, and BigPictureTarget posts
        // it. Because that target does not override onLoadFailed, a failed load posts nothing for
        // this message.
        if (bigImageUrl == "none") {
            postNotification(builder, notificationId)
        } else {
            Glide.with(this)
                .asBitmap()
                .load(bigImageUrl)
                .apply(RequestOptions().override(700, 400))
                .into(
                    BigPictureTarget(
                        messageTitle,
                        summaryText,
                        builder,
                        this,
                        notificationId
                    )
                )
        }
    }
}
