package store

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import com.altavex.gaon.model.ChartItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The charts are fetched once, on the first call to items(). A failed load leaves the value unset.
 */
class ChartStore {
    private val items: MutableLiveData<Map<String, Array<ChartItem>>> by lazy {
        MutableLiveData<Map<String, Array<ChartItem>>>().also { data ->
            ApiClient.backendService().charts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data.value = it }) { Log.e(TAG, "Error loading charts", it) }
        }
    }

    fun items(): LiveData<Map<String, Array<ChartItem>>> = items

    companion object {
        private const val TAG = "ChartStore"
    }
}
