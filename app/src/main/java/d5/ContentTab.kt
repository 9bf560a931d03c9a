/*
 * Two constants in fixed order: CHARTS has ordinal 0 and NEWS has ordinal 1.
 */
package d5

enum class ContentTab {
    CHARTS,
    NEWS,
}
