/*
 * The news feed, fetched from the backend's news endpoint, with errors logged under NewsStore.
 */
package store

import api.ApiClient
import com.altavex.gaon.model.NewsItem

class NewsStore : FeedStore<NewsItem>("NewsStore", { ApiClient.backendService().news() })
