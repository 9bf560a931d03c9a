/*
 * The chart feed, fetched from the backend's charts endpoint, with errors logged under ChartStore.
 */
package store

import api.ApiClient
import com.altavex.gaon.model.ChartItem

class ChartStore : FeedStore<ChartItem>("ChartStore", { ApiClient.backendService().charts() })
