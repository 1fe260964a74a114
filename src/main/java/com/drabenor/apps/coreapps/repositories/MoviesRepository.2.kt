package com.drabenor.apps.coreapps.repositories

import com.google.firebase.crashlytics.internal.common.f_2
import com.google.gson.Gson
import app.model.BloggerContent
import app.model.ContentItem
import app.model2.Chapter
import app.model2.Content
import app.model2.Movie
import app.model2.PostList
import app.model2.Saga
import app.model2.Serie
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.ViewUtils
import java.util.Locale

class MoviesRepository {
    suspend fun onlyUpdateAllDatas(
        postList: PostList,
        listMovies: ArrayList<Movie>,
        listSagas: ArrayList<Saga>,
        listSerie: ArrayList<Serie>,
        listChapters: ArrayList<Chapter>
    ): Boolean {
        // Rows not yet stored are collected in the caller's lists and written in bulk after the
        // loop, while rows already stored are written at once. The lists are appended to, never
        // cleared.
        postList.items.forEach { post ->
            val bloggerContent = if (post.content.contains("ReleaseDate=")) {
                Gson().fromJson(
                    ViewUtils.unescape(post.content),
                    BloggerContent::class.java
                )
            } else {
                Gson().fromJson(post.content, BloggerContent::class.java)
            }
            // Posts carrying a content id hold their item encrypted in the data field
            val itemCont: ContentItem = if (bloggerContent.contentId.isNotEmpty()) {
                Gson().fromJson(CryptoUtils.decrypt(secretKey = "DECRYPTION_KEY_PLACEHOLDER", bloggerContent.data), ContentItem::class.java)
            } else {
                // Without a content id, the item is parsed from the raw post content, not from the
                // unescaped form.
                Gson().fromJson(post.content, ContentItem::class.java)
            }
            // A non-numeric id throws here. That ends the run before the bulk inserts, though
            // updates to earlier posts are already written.
            val id = itemCont.id.toLong()
            var sagaDe = itemCont.sagaDe
            // An empty sagaDe becomes "0" so that toLong() on it below does not throw. It is
            // written back because Movie reads it from itemCont.
            if (sagaDe.isEmpty()) sagaDe = "0"
            itemCont.sagaDe = sagaDe
            val newContent = Content(
                cod = id,
                title = itemCont.title.replace(" (Saga)", ""),
                type = if (itemCont.genres.contains("Saga")) "Saga" else ViewUtils.formatType(itemCont.typeContent),
                cover = itemCont.cover,
                expirationNewChapter = itemCont.expirationNewChapter,
                durationReleaseDate = itemCont.durationReleaseDate,
                expirationDate = itemCont.expirationDate,
                publicationDate = itemCont.publicationDate
            )
            // A new-content row is inserted once per cod and is never updated afterwards.
            val newOnDB = newContentDao().findNewContentById(newContent.cod)
            if (newOnDB == null && itemCont.expirationDate >= f_2.a()) {
                newContentDao().insertNewContent(newContent)
            }

            if (itemCont.typeContent == "saga" || itemCont.genres == "Saga") {
                val titleSearch = ViewUtils.normalizeTitle(itemCont.title.lowercase(Locale.getDefault()))
                val saga = Saga(
                    id = id,
                    publicationDate = itemCont.publicationDate,
                    title = itemCont.title,
                    titleSearch = titleSearch,
                    cover = itemCont.cover,
                    poster = itemCont.poster
                )
                val dbSaga = sagaDao().findSagaById(saga.id)
                // Actions 1 and 2 add the item or upsert it, and 3 only updates it. Any other
                // value leaves the saga untouched.
                when (itemCont.tipoAccion) {
                    1, 2 -> {
                        if(dbSaga == null) listSagas.add(saga) else sagaDao().upsertSagas(saga)
                    }

                    3 -> sagaDao().updateSagas(saga)
                }
            } else if (itemCont.typeContent == "peliculas") {
                val titleSearch = ViewUtils.normalizeTitle(itemCont.title.lowercase(Locale.getDefault()))
                val movie = Movie(
                    id = id,
                    sagaDe = itemCont.sagaDe.toLong(),
                    title = itemCont.title,
                    originalTitle = itemCont.originalTitle,
                    titleSearch = titleSearch,
                    country = itemCont.country,
                    synopsis = itemCont.synopsis,
                    releaseDate = itemCont.releaseDate,
                    publicationDate = itemCont.publicationDate,
                    cover = itemCont.cover,
                    poster = itemCont.poster,
                    videoUrl = ViewUtils.pickVideoUrl(
                        userPreference().isPremium,
                        itemCont.videoUrl,
                        itemCont.videoSourceURLs
                    ),
                    downloadLink = itemCont.downloadLink,
                    producer = itemCont.producer,
                    trailers = itemCont.trailers,
                    genres = itemCont.genres,
                    typeContent = itemCont.typeContent,
                    cast = itemCont.cast,
                    runningTime = itemCont.runningTime,
                    extraData = itemCont.extraData
                )
                val dbMovie = movieDao().findMovieById(movie.id)
                when (itemCont.tipoAccion) {
                    1, 2 -> {
                        if(dbMovie == null) listMovies.add(movie) else movieDao().upsertMovies(movie)
                    }
                    3 -> movieDao().updateMovies(movie)
                }
            } else if (
                (itemCont.typeContent == "series" || itemCont.typeContent == "novelas" ||
                        itemCont.typeContent == "doramas" || itemCont.typeContent == "animes")
                && itemCont.chapters.isNotEmpty()
            ) {
                // With action 3, neither the series nor its chapters are written.
                if (itemCont.tipoAccion != 3) {
                    val titleSearch = ViewUtils.normalizeTitle(itemCont.title.lowercase(Locale.getDefault()))
                    val serie = Serie(
                        id = id,
                        title = itemCont.title,
                        originalTitle = itemCont.originalTitle,
                        titleSearch = titleSearch,
                        country = itemCont.country,
                        synopsis = itemCont.synopsis,
                        totalSeason = itemCont.totalSeason,
                        releaseDate = itemCont.releaseDate,
                        durationReleaseDate = itemCont.durationReleaseDate,
                        expirationNewChapter = itemCont.expirationNewChapter,
                        publicationDate = itemCont.publicationDate,
                        cover = itemCont.cover,
                        poster = itemCont.poster,
                        producer = itemCont.producer,
                        trailers = itemCont.trailers,
                        genres = itemCont.genres,
                        typeContent = itemCont.typeContent,
                        cast = itemCont.cast,
                        yearsOfSeasons = itemCont.yearsOfSeasons,
                        extraData = itemCont.extraData
                    )
                    val dbSerie = serieDao().findSerieById(serie.id)
                    when (itemCont.tipoAccion) {
                        1, 2 -> {
                            if(dbSerie == null) listSerie.add(serie) else serieDao().updateArray(serie)
                        }

                        3 -> serieDao().updateSeries(serie)

                        // The season's chapters are deleted before the chapter loop below, so the
                        // chapters in this post are added back fresh.
                        4 -> {
                            if (dbSerie == null) {
                                listSerie.add(serie)
                            } else {
                                serieDao().updateArray(serie)
                                if (itemCont.deleteSeason != 0) {
                                    // 1010 removes the chapters of every season
                                    if (itemCont.deleteSeason == 1010) {
                                        chapterDao().deleteBySerie(serie.id)
                                    } else {
                                        chapterDao().deleteBySerieSeason(serie.id, itemCont.deleteSeason)
                                    }
                                }
                            }
                        }
                    }
                    itemCont.chapters.forEach { itemCap ->
                        val chapter = Chapter(
                            chapterId = itemCap.chapterId,
                            serieId = id,
                            season = itemCap.season,
                            chapter = itemCap.chapter,
                            title = itemCap.title,
                            description = itemCap.description,
                            videoUrl = ViewUtils.pickVideoUrl(
                                userPreference().isPremium,
                                itemCap.videoUrl,
                                itemCap.videoSourceURLs
                            ),
                            shareVideo = itemCap.shareVideo,
                            cover = itemCap.cover,
                            extraData = itemCap.extraData,
                            durationReleaseDate = itemCap.durationReleaseDate,
                            runningTime = itemCap.runningTime,
                            timeDisplayed = 0L
                        )
                        // A lookup only sees stored rows. A chapter id repeated within one batch
                        // and absent from the database is added to the list twice, and chapters
                        // just deleted for action 4 come back with timeDisplayed 0.
                        val dbChapter = chapterDao().findChapterById(chapter.id)
                        if (dbChapter == null) {
                            listChapters.add(chapter)
                        } else {
                            // The stored viewing progress is kept so that refreshed data does not
                            // reset it.
                            chapter.timeDisplayed = dbChapter.timeDisplayed
                            chapterDao().upsertChapters(chapter)
                        }
                    }
                }
            }
        }
        // The bulk inserts run only after every post is processed, so an exception stops all of
        // them.
        movieDao().insertMovies(listMovies)
        sagaDao().insertSagas(listSagas)
        serieDao().insertAll(listSerie)
        chapterDao().insertChapters(listChapters)
        // The result is always true, and failures surface only as exceptions.
        return true
    }
}
