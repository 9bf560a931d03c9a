package store

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import com.altavex.gaon.model.NewsItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The news sections are fetched once, on the first call to items(). A failed load leaves the value unset.
 */
class NewsStore {
    private val items: MutableLiveData<Map<String, Array<NewsItem>>> by lazy {
        MutableLiveData<Map<String, Array<NewsItem>>>().also { data ->
            ApiClient.backendService().news()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data.value = it }) { Log.e(TAG, "Error loading news", it) }
        }
    }

    fun items(): LiveData<Map<String, Array<NewsItem>>> = items

    companion object {
        private const val TAG = "NewsStore"
    }
}
