package com.drabenor.apps.coreapps.repositories

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.drabenor.apps.coreapps.playeractual.dao.MovieDao
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao
import com.drabenor.apps.coreapps.playeractual.dao.SerieDao
import com.drabenor.apps.coreapps.utils.CryptoUtils
import kotlinx.coroutines.channels.e0_2
import app.model.BloggerContent
import app.model.ContentItem
import app.model.SpecialContent
import app.model.SpecialContentRConfig
import app.model2.Movie
import app.model2.PreferencesServer

class MoviesRepository {

    private lateinit var movieDao: MovieDao
    private lateinit var sagaDao: SagaDao
    private lateinit var serieDao: SerieDao
    private lateinit var localContent: e0_2<Any?>

    /*
      Busca cada contenido especial en la tabla de su tipo (20 pelicula, 21 serie, otro saga)
      y publica la lista con titulo y portada
    */
    private suspend fun getSpecialContent(contents: List<SpecialContentRConfig>, m: MutableLiveData<List<SpecialContent>>, list: ArrayList<SpecialContent>){
        var parsedId = 0L

        for (item in contents) {
            parsedId = item.id.toLong()

            // Type 20 is looked up as a movie and 21 as a series; any other value, including
            // unknown ones, is looked up as a saga.
            when (item.type) {

                20 -> {

                    movieDao.findMovieById(parsedId).let { c ->
                        s9.b_2.a.H("Timber").a("Id: "+parsedId + " - Movie: "+c)

                        if (c != null) {
                            list.add(SpecialContent(c.id, c.title, c.typeContent, c.genres, c.cover))
                        }
                    }
                }

                21 -> {

                    serieDao.findSerieById(parsedId)?.let { c ->
                        list.add(SpecialContent(c.id, c.title, c.typeContent, c.genres, c.cover))
                    }
                }

                else -> {

                    sagaDao.findSagaById(parsedId)?.let { c ->
                        list.add(SpecialContent(c.id, c.title, "Saga", "...", c.cover))
                    }
                }
            }
        }

        // The list goes to m once, after every lookup. Entries already in list stay ahead of the
        // new ones. Ids that are not found are left out.
        m.n(list)


    }

    /*
      Carga el contenido local segun el tipo de origen de datos del servidor
    */
    fun handlePreferencesServer(data: PreferencesServer){

        // Any dataST other than 1, 2 or 3 passes null to localContent.y.
        when(data.dataST) {
            1 -> loadFromPreferences( localContent, data)
            2 -> loadFromNContent( data.nContentDS, localContent)
            3 -> {
                // The file id is placed between fixed path parts; for example, id 42 gives
                // ".../file/42/core_contents.json/file".
                val url = "https://www.mediafire.com/file/" + data.mediaFFileCoreId.toString() + "/core_contents.json/file"
                loadFromUrl( localContent, url)
            }
            else -> localContent.y(null)

        }
    }

    private fun loadFromUrl(localContent : e0_2<Any?>, LiorlContents: String?) {
    }

    /*
         Inserta el movie recibido o lo actualiza si ya existe
     */
    private suspend fun insertMovie(movie: Movie) {
        // An existing id goes to upsertMovies and a new id goes to insertMovie.
        movieDao.findMovieById(movie.id)?.let { c ->
            // update current movie
            movieDao.upsertMovies(movie)
        } ?: run {
            // insert current movie
            movieDao.insertMovie(movie)
        }
    }

    /*
            actualiza si el movie existe
        */
    private suspend fun updateMovie(movie: Movie) {
        // Does nothing when no movie has this id.
        movieDao.findMovieById(movie.id)?.let { c ->
            // update current movie
            movieDao.upsertMovies(movie)
        }
    }

    private suspend fun insertContent(item: ContentItem) {
    }

    /**
     *   Descifra cada contenido e inserta los que tienen un id de post valido
     */
    private suspend fun insertContentsFromJsonString(clear : Boolean, filterData : Array<BloggerContent>) : Boolean {
        // Clearing runs before the loop, so the items inserted below replace all earlier content
        // instead of being wiped along with it.
        if (clear) {
            clearLocalContent()
        }

        filterData.forEach { bloggerContent ->

            // evitar ejecucion si es contenido vacio
            if (bloggerContent.contentId.isNotEmpty()) {

                // try to transform data
                // form Json string
                val s = CryptoUtils.decrypt("YOUR_CONTENT_KEY", bloggerContent.data)

                var cI = Gson().fromJson(s, ContentItem::class.java)

                // Items whose id still contains the placeholder marker text are skipped; all
                // others are inserted.
                if (!cI.id.contains("AQUI ID DEL POST PUBLICADO")) {

                    insertContent(cI)

                }
            }

        }
        // Returns true every time, however many items were skipped or inserted.
        return true

    }

    /**
     * Remove all contents until now
     */

    private suspend fun clearLocalContent() {
    }

    private fun loadFromPreferences(
        _ldata: e0_2<Any?>,
        data: PreferencesServer
    ){
    }

    private fun loadFromNContent(
        ndb: Any?,
        _ldata: e0_2<Any?>
    ){
    }
}
