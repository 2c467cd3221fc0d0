package unnamed

/**
 * Extra facts of an uploaded material that the server keeps as the material's extraInfo JSON
 * (the lists read its "duration" back).
 */
data class ExtraContent(
    var duration: Float = 0f
)
