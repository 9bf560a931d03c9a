/*
 * Constant names must match the feed's type strings exactly, as STREAMING does.
 */
package chart

/** The chart types that the backend's feed names in each item's "type". */
enum class ChartType {
    DIGITAL,
    STREAMING,
    DOWNLOAD,
    ALBUM,
}
