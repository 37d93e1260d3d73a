package app.translate

/**
 * Caption text sizes of the live-translate screen: the spoken (source) line and its translation,
 * in sp. The ordinal is what the settings store, so the order of the constants is fixed.
 */
enum class TextSize(@JvmField val sourceSp: Int, @JvmField val translationSp: Int) {
    SMALL(14, 16),
    MEDIUM(16, 20),
    LARGE(18, 24),
    XLARGE(22, 28)
}
