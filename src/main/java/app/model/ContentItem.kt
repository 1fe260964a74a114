/*
 * Holds one content entry as Gson reads it from JSON: ids, titles, several Long and Int values,
 * image, video and download links, a chapters list and free-text fields such as cast and genres.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson starts from
 * these values: a key missing from the JSON keeps its default, such as "1" for the ids or "." for
 * trailers. Several properties read differently named keys, for example synopsis from description,
 * releaseDate from year, poster from coverImage, cover from smallCoverImage and expirationDate
 * from newUpToThreeMonths.
 */
data class ContentItem(
	@SerializedName("id")  var id:String="1",
	@SerializedName("contentId") var contentId:String="1",
			@SerializedName("title") val title: String="",
	@SerializedName("originalTitle") var originalTitle: String="_____",
			@SerializedName("description") val synopsis: String="",
	@SerializedName("country") var country: String="",
	@SerializedName("newUpToThreeMonths") val expirationDate:Long=0,
	@SerializedName("expirationNewChapter") val expirationNewChapter:Long=0,
	@SerializedName("durationReleaseDate") val durationReleaseDate:Long=0,
	@SerializedName("publicationDate") val publicationDate:Long=0,
	@SerializedName("totalSeason") val totalSeason:Int=1,
			@SerializedName("year") val releaseDate: String="",
			@SerializedName("colorPrimary") val colorPrimary: String="",
			@SerializedName("coverImage") val poster: String="",
			@SerializedName("smallCoverImage") val cover: String="",
	@SerializedName("chapters") val chapters: ArrayList<ChapterJsonBlogger> = arrayListOf(),
			@SerializedName("urlSource") val videoUrl: String="",
	@SerializedName("videoSourceURLs") var videoSourceURLs: String="",
			@SerializedName("downloadLink") val downloadLink: String="",
	@SerializedName("shareVideo") val shareVideo: String="",
	@SerializedName("share") val share: String="",
			@SerializedName("producer") val producer: String="",
			@SerializedName("trailers") val trailers: String=".",
			@SerializedName("category") val genres: String=".",
			@SerializedName("type") val typeContent: String=".",
			@SerializedName("likes") val likes: Int=0,
			@SerializedName("cast") val cast: String="",
			@SerializedName("yearsOfSeasons") var yearsOfSeasons: String=".",
			@SerializedName("deleteSeason") var deleteSeason: Int=0,
			@SerializedName("tipoAccion") val tipoAccion: Int=0,
			@SerializedName("sagaDe") var sagaDe: String="1",
			@SerializedName("extraData") val extraData: String="",
			@SerializedName("runningTime") val runningTime: Int=0
)
