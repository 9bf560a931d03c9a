/*
 * Builds Retrofit clients for two HTTP services, each decoded by Moshi and returned as RxJava
 * Singles, so a request goes out only when a Single is subscribed. The search service takes a term
 * and returns one response. The backend offers a chart feed and a news feed, and each maps section
 * names to item arrays.
 */
package api

import com.altavex.gaon.Application
import com.altavex.gaon.R
import com.altavex.gaon.model.ChartItem
import com.altavex.gaon.model.NewsItem
import com.altavex.gaon.network.model.iTunesServiceResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Base URLs are the settings backend_base_url and itunes_base_url.
 */
object ApiClient {
    fun iTunesService(): iTunesService = create(R.string.itunes_base_url)

    fun backendService(): BackendService = create(R.string.backend_base_url)

    /**
     * The URL is read through Application.instance, so AppInitializer.init must run first. Every
     * call builds a new Retrofit. Retrofit rejects a base URL whose path does not end in a slash.
     */
    private inline fun <reified T> create(baseUrl: Int): T = Retrofit.Builder()
        .baseUrl(Application.instance.getString(baseUrl))
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(T::class.java)
}

interface iTunesService {
    @GET("search?media=music&entity=song")
    fun search(@Query("term") term: String): Single<iTunesServiceResponse>
}

/** Each feed maps a section name to its items, in the feed's order. */
interface BackendService {
    @GET("charts")
    fun charts(): Single<Map<String, Array<ChartItem>>>

    @GET("news")
    fun news(): Single<Map<String, Array<NewsItem>>>
}
