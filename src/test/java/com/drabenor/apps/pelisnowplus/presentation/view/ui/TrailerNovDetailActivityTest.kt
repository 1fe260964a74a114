package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.model.BloggerContent
import app.model.ChapterJsonBlogger
import app.model.ContentItem
import app.model2.PostList
import com.drabenor.apps.coreapps.repositories.AppData
import com.drabenor.apps.pelisnowplus.R
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrailerNovDetailActivityTest {

    @Test
    fun showsTheStoredChaptersThroughPaging() {
        val novela = ContentItem(id = "700", title = "Amores", typeContent = "novelas", tipoAccion = 1,
            chapters = ArrayList((1..3).map { ChapterJsonBlogger(chapterId = "700-1-$it", season = 1, chapter = it) }))
        runBlocking { AppData().movies.saveContent(PostList(listOf(PostList.Post(content = Gson().toJson(BloggerContent(contentId = "700", data = Gson().toJson(novela))))))) }
        val screen = open(TrailerNovDetailActivity::class.java, Intent().putExtra("contentId", 700L)).get()
        val chapters = screen.findViewById<RecyclerView>(R.id.rv_capitulos)
        until { chapters.adapter?.itemCount == 3 }
    }
}
