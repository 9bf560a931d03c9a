/*
 * Holds one feed in LiveData. The lazy property starts the fetch on first access, subscribes on
 * the IO scheduler and sets the value on the main thread.
 */
package store

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * One of the backend's feeds, fetched once, on the first call to items(). A failed load leaves the
 * value unset and is logged.
 */
open class FeedStore<T>(private val tag: String, private val fetch: () -> Single<Map<String, Array<T>>>) {
    private val items: MutableLiveData<Map<String, Array<T>>> by lazy {
        MutableLiveData<Map<String, Array<T>>>().also { data ->
            fetch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data.value = it }) { Log.e(tag, "Error loading the feed", it) }
        }
    }

    /**
     * Every call returns the same LiveData. Observers added later see the value once it has
     * loaded, and no second request is made.
     */
    fun items(): LiveData<Map<String, Array<T>>> = items
}
