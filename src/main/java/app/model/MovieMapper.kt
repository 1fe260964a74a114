/*
 * Converts database Movie records into MoviePresentation objects one to one, keeping the input
 * order.
 */
package app.model

import app.model2.Movie

object MovieMapper {
    fun fromDbToPresentation(movies: List<Movie>): List<MoviePresentation> {
        // Sized to the input up front; an empty input gives an empty list.
        val moviePresentationList = ArrayList<MoviePresentation>(movies.size)
        for (movieDb: Movie in movies) {
            // Arguments are positional, so their order must match MoviePresentation's constructor.
            moviePresentationList.add(
                MoviePresentation(
                    movieDb.id,
                    movieDb.title,
                    movieDb.durationReleaseDate,
                    movieDb.expirationDate,
                    movieDb.cover,
                    movieDb.releaseDate,
                    movieDb.poster,
                    movieDb.genres
                )
            )
        }
        return moviePresentationList
    }
}
